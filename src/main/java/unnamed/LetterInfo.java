package unnamed;

/**
 * A letter described by up to three sounds (each with its transliterations), an extra form, its
 * Latin name, its place in the sort order, and the entries of its title and alternative symbol.
 */
public interface LetterInfo {
    /**
     * The first of up to three sounds, with its transliterations.
     */
    CharacterRef getPrimaryPhoneme();

    CharacterRef getSecondaryPhoneme();

    CharacterRef getTertiaryPhoneme();

    CharacterRef getExtraForm();

    String getLatinName();

    int getSortIndex();

    TitledEntry getTitleForm();

    TitledEntry getAltSymbol();
}
