package unnamed;

/**
 * A set of characters, such as a Unicode block.
 */
public interface CharPredicate {
    /**
     * Tests one UTF-16 unit, so a code point above U+FFFF is seen as two surrogates.
     */
    boolean contains(char c);
}
