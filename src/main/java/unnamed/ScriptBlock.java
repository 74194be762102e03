package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The characters of a Unicode block outside the basic plane, each written as a surrogate pair:
 * the block's high surrogate followed by one of the listed low surrogates. A character's index is
 * the place of its low surrogate in the list, so the list gives the order of the block's items.
 */
public final class ScriptBlock implements CharTrie {
    /**
     * The Phoenician block in the order of PhoenicianBlock's items: the 22 letters U+10900 to
     * U+10915, the numerals by value (one U+10916, two U+1091A, three U+1091B, ten U+10917, twenty
     * U+10918, hundred U+10919), then the word separator U+1091F.
     */
    public static final ScriptBlock PHOENICIAN = new ScriptBlock('\uD802',
            "\uDD00\uDD01\uDD02\uDD03\uDD04\uDD05\uDD06\uDD07\uDD08\uDD09\uDD0A"
            + "\uDD0B\uDD0C\uDD0D\uDD0E\uDD0F\uDD10\uDD11\uDD12\uDD13\uDD14\uDD15"
            + "\uDD16\uDD1A\uDD1B\uDD17\uDD18\uDD19"
            + "\uDD1F");

    public final char leadChar;
    public final String lowChars;

    public ScriptBlock(char leadChar, String lowChars) {
        Intrinsics.checkNotNullParameter(lowChars, "lowChars");
        this.leadChar = leadChar;
        this.lowChars = lowChars;
    }

    @Override
    public boolean matchesPair(CharSequence str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Only a string of exactly two chars can match; a lone char or a longer string never does.
        return str.length() == 2 && matchesChars(str.charAt(0), str.charAt(1));
    }

    @Override
    public boolean matchesChars(char lead, char secondChar) {
        return lead == leadChar && lowChars.indexOf(secondChar) >= 0;
    }

    @Override
    public int getIndex(CharSequence str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Call only after matchesPair: just the second char is read, and a string shorter than two
        // chars throws.
        return indexOf(str.charAt(1));
    }

    @Override
    public int indexOf(char element) {
        return lowChars.indexOf(element);
    }
}
