package unnamed;

/**
 * Names a letter by its alphabet and its letter name.
 */
public interface LanguageScheme {
    String getAlphabet();

    String getLetter();
}
