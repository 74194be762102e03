package unnamed;

/**
 * A sound together with the ways it is written: its transliterations and transcriptions.
 */
public interface CharacterRef {
    KeySource getIpa();

    String[] getTransliterations();

    String[] getTranscriptions();
}
