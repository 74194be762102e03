/*
 * Turns a key-type/item pair into display text, preferring the item's label and falling back to
 * the key type's toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairTextMapper extends Lambda<CharSequence> implements Function1<Pair<? extends KeyType, ? extends LabeledItem>, CharSequence>
{
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final PairTextMapper INSTANCE = new PairTextMapper();

    public PairTextMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Pair<? extends KeyType, ? extends LabeledItem> p1) {
        Intrinsics.checkNotNull(p1, "p");
        Labeled2 item = p1.getSecond();
        String string;
        if (item == null) {
            string = null;
        } else {
            string = item.getLabel();
        }
        // A null item and a null label both fall back; e.g. (type, item labelled "ab") gives "ab",
        // (type, null) gives type.toString().
        return string == null ? p1.getFirst().toString() : string;
    }
}
