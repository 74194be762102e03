package unnamed;

import java.security.GeneralSecurityException;

/**
 * Base of the bundled Tink key factories that work on {@link Message3}s: checks a key format,
 * makes a key from it, and parses a key format from bytes.
 */
public abstract class KeyManager {
    /** The class of the key format messages this factory takes. */
    protected final Class keyFormatClass;

    public KeyManager(Class keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    /**
     * A format this factory will not take fails with GeneralSecurityException.
     */
    public abstract void validateKeyFormat(Message3 keyFormat) throws GeneralSecurityException;

    /**
     * What the key is, is left to the subclass.
     */
    public abstract Object createKey(Message3 keyFormat);

    public abstract Message3 parseKey(Node2 bytes);
}
