package unnamed;

/** Marks the activity that hosts the transliteration screen. */
public interface TransliterationHost {
}
