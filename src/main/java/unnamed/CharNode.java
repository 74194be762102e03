package unnamed;

/** A leaf of the character tree: one character and the value stored for it. */
public final class CharNode implements NodeSet {
    /**
     * Both fields are final: a leaf never changes once built.
     */
    private final char character;
    /**
     * May be null; nothing here checks it.
     */
    private final Object value;

    public CharNode(char character, Object value) {
        this.character = character;
        this.value = value;
    }

    public final char getChar() {
        return character;
    }

    public final Object getValue() {
        return value;
    }
}
