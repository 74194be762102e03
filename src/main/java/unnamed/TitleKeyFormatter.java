/*
 * Formats one match pair as text. It uses the second item's key when both that item and its key
 * are non-null, and otherwise falls back to the first element's toString, so a pair with no item
 * still yields text.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleKeyFormatter extends Lambda<CharSequence> implements Function1<Pair<? extends KeyType, ? extends LabeledItem>, CharSequence> {
    public static final TitleKeyFormatter INSTANCE = new TitleKeyFormatter();

    public TitleKeyFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Pair<? extends KeyType, ? extends LabeledItem> it) {
    String title;
    Intrinsics.checkNotNullParameter(it, "it");
    SourceChar item = it.getSecond();
    return (item == null || (title = item.getKey()) == null) ? it.getFirst().toString() : title;
    }
}
