/*
 * Unchecked exception that passes its message unchanged to RuntimeException.
 */
package unnamed;

public final class LetterLookupException extends RuntimeException {
    public LetterLookupException(String message) {
        super(message);
    }
}
