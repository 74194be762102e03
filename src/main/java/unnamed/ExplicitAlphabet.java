package unnamed;

/**
 * An item that names its alphabet code itself; alphabetCode prefers this code, when not null, to
 * the one of the item's alphabet entry.
 */
public interface ExplicitAlphabet {
    /**
     * Null means the code of the item's alphabet entry is used.
     */
    String getCode();
}
