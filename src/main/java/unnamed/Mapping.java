package unnamed;

/**
 * A Cyrillic letter as the phoneme mappers see it: its case pair, names and up to three sounds.
 */
public interface Mapping extends SourceChar, PhoneticMarker {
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
}
