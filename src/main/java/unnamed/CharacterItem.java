package unnamed;

/**
 * A character with the sounds it stands for, each with the ways it is written; all but the
 * primary one may be null.
 */
public interface CharacterItem {
    /**
     * Never null; the secondary, tertiary and extra forms may be null.
     */
    CharacterRef getPrimaryPhoneme();

    CharacterRef getSecondaryPhoneme();

    CharacterRef getTertiaryPhoneme();

    CharacterRef getExtraForm();
}
