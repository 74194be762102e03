package unnamed;

/**
 * A letter or sign of a fixed character block: its text, code point, title and the label it is
 * shown with.
 */
public interface LetterKind extends SourceChar, CombinedLoadable {
    String getTitle();

    /**
     * Also serves as the item's index; see getIndex below.
     */
    int getCodePoint();

    /**
     * Also serves as the transliteration; see getTransliteration below.
     */
    String getLabel();

    /** As a table item, a block letter is indexed by its code point. */
    @Override
    default int getIndex() {
        return getCodePoint();
    }

    /** As a table item, a block letter's transliteration is its label. */
    @Override
    default String getTransliteration() {
        return getLabel();
    }
}
