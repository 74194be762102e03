package unnamed;

/**
 * Groups the alphabet, transliteration and naming contracts into one type.
 */
public interface KeySource extends AlphabetBase, Transliterable, Named, TitledItem {
    String getTitle();

    /** The name of the symbol's recording without its ".m4a" extension, which the player adds. */
    default String getSoundKey() {
        String fileName = getFileName();
        return fileName == null ? null : kotlin.text.StringsKt.removeSuffix(fileName, ".m4a");
    }
}
