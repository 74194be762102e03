/*
 * Matches two-character sequences whose first char is a fixed lead and whose second char falls in
 * an inclusive range, and maps that second char to a zero-based index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class CharRangeMatcher implements CharTrie {
    public final char leadChar;
    public final char minChar;
    public final char maxChar;
    public final int rangeSize;

    public CharRangeMatcher(String title, char leadChar, char minChar, char maxChar) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.leadChar = leadChar;
        this.minChar = minChar;
        this.maxChar = maxChar;
        // Inclusive count, e.g. min 'a' and max 'z' give 26.
        this.rangeSize = (maxChar - minChar) + 1;
    }

    @Override
    public boolean matchesPair(CharSequence str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Any length other than two fails before charAt is called.
        return (str.length() == 2) && matchesChars(str.charAt(0), str.charAt(1));
    }

    @Override
    public boolean matchesChars(char lead, char secondChar) {
        boolean leadMatches = lead == leadChar;
        boolean afterMin = Intrinsics.compare((int) secondChar, (int) minChar) >= 0;
        boolean beforeMax = Intrinsics.compare((int) secondChar, (int) maxChar) <= 0;
        return leadMatches && afterMin && beforeMax;
    }

    public int size() {
        return rangeSize;
    }

    @Override
    public int getIndex(CharSequence str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Reads only the second char and does not check the lead; a sequence shorter than two
        // chars throws.
        return indexOf(str.charAt(1));
    }

    @Override
    public int indexOf(char element) {
        // No range check, so a char below minChar gives a negative result.
        return element - minChar;
    }
}
