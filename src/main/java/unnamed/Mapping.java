package unnamed;

/**
 * A Cyrillic letter as the phoneme mappers see it: its case pair, names and up to three sounds.
 */
public interface Mapping extends SourceChar, PhoneticMarker, CharacterItem, AlternateTarget {
    TitledEntry getResolved();

    TitledEntry getFallback();

    String getCharKey();

    String getTitle();

    int getOrder();

    int getFlags();

    String getTranscriptionOverride();

    CharacterRef getPhoneme();

    CharacterRef getSecondaryPhoneme();

    CharacterRef getTertiaryPhoneme();

    CharacterRef getPhonemeFallback();

    /** The letter's first sound, by which the sound tables index it. */
    @Override
    default CharacterRef getPrimaryPhoneme() {
        return getPhoneme();
    }

    /**
     * The extra form that other views ask for is the phoneme fallback.
     */
    @Override
    default CharacterRef getExtraForm() {
        return getPhonemeFallback();
    }

    /** The unicode text is the capital letter; the small letter is its alternate. */
    @Override
    default String getAlternateValue() {
        return getCharKey();
    }
}
