package unnamed;

/**
 * Groups the alphabet, transliteration and naming contracts into one type.
 */
public interface KeySource extends AlphabetBase, Transliterable, Named, TitledItem {
    String getTitle();
}
