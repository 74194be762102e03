package unnamed;

/**
 * Base of the bundled Tink key factories that work on {@link KeyMessage}s: checks a key format,
 * makes a key from it, and parses a key format from bytes.
 */
public abstract class KeyManagerBase {
    /** The class of the key format messages this factory takes. */
    protected final Class keyFormatClass;

    public KeyManagerBase(Class keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    /**
     * Declares no checked exception, unlike KeyManager.validateKeyFormat, so a rejection here must
     * be unchecked.
     */
    public abstract void validateKey(KeyMessage keyFormat);

    public abstract Object createKey(KeyMessage keyFormat);

    public abstract KeyMessage parseKey(ByteString bytes);
}
