/*
 * Returns an item's alphabet code: a non-null code from an ExplicitAlphabet item wins, otherwise
 * the code of the item's alphabet entry, or null when neither exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AlphabetCodeKt {
    public static final String alphabetCode(LeaderItem item) {
        Intrinsics.checkNotNullParameter(item, "$this$alphabetCode");

        String s = null;

        ExplicitAlphabet explicit = item instanceof ExplicitAlphabet ? (ExplicitAlphabet) item : null;
        if (explicit != null) {
            String code = explicit.getCode();
            if (code != null) {
                return code;
            }
        }
        // Reached for non-explicit items and for explicit items whose own code is null.
        AlphabetEntry2 entry = item.getAlphabetEntry();

        if (entry != null) {
            s = entry.getCode();
        }

        return s;
    }
}
