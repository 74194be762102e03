package unnamed;

/**
 * Receives each letter of an alphabet as it is registered; returns the row id given to it.
 */
public interface LetterSink {
    /**
     * Called once for each letter registered; the return value is the row id it was given.
     */
    long register(String word, String definition, String alphabet, String title);
}
