package unnamed;

/**
 * A set of one- or two-character keys, asked whether a text or a character pair is in it and
 * where.
 */
public interface CharTrie {
    boolean matchesPair(CharSequence str);

    /**
     * Tests the pair lead, secondChar without building a string.
     */
    boolean matchesChars(char lead, char secondChar);

    int getIndex(CharSequence str);

    int indexOf(char element);
}
