package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps single characters to single characters: keys holds the source characters in ascending
 * order and values the character each maps to, at the same position.
 */
public final class CharTable {
    public final char[] keys;
    public final char[] values;

    public CharTable(char[] keys, char[] values) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(values, "values");
        if (keys.length != values.length) {
            throw new IllegalArgumentException("Got " + keys.length + " keys for " + values.length + " values");
        }
        this.keys = keys;
        this.values = values;
    }

    /**
     * Builds the table from pairs sorted by their first character, which is the key.
     */
    public CharTable(List<? extends CharPair> sortedPairs) {
        this(firstChars(sortedPairs), secondChars(sortedPairs));
    }

    private static char[] firstChars(List<? extends CharPair> pairs) {
        Intrinsics.checkNotNullParameter(pairs, "sortedPairs");
        char[] chars = new char[pairs.size()];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = pairs.get(i).getFirst();
        }
        return chars;
    }

    private static char[] secondChars(List<? extends CharPair> pairs) {
        char[] chars = new char[pairs.size()];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = pairs.get(i).getSecond();
        }
        return chars;
    }

    /**
     * The character c maps to, or 0 when the table has no entry for it.
     */
    public final char lookup(char c) {
        int index = Arrays.binarySearch(this.keys, c);
        return index >= 0 ? this.values[index] : '\u0000';
    }
}
