package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text-to-text transliteration table (Cyrillic to Latin, compound jamo to their parts), looked
 * up through a matcher that also finds the keys along a text.
 */
public final class StringMap {
    public final CharacterMatcher<String> table;

    public StringMap(Pair<String, String>[] pairs) {
        // Rejects a null array at once, before the matcher is built from the pairs.
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        this.table = LengthIndexKt.fromArray(pairs);
    }

    public final CharacterMatcher<String> getTable() {
        return this.table;
    }
}
