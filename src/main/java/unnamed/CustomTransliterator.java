package unnamed;

/**
 * A script that writes text from another mapper entirely by its own means, without the shared
 * event conversion (e.g. a letter-shift cipher).
 */
public interface CustomTransliterator {
    /**
     * Handles the whole of src in one call, with no shared event conversion around it.
     */
    TransliterationSink transliterate(Named2 mapperLanguageFrom, CharSequence src, Transcription opts);
}
