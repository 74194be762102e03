package unnamed;

/**
 * The written forms of a letter's sound in up to four schemes; any of them may be null.
 */
public class PhonemeProperties {
    public final String primaryPhoneme;
    public final String secondaryPhoneme;
    public final String tertiaryPhoneme;
    public final String altPhoneme;

    /**
     * No argument is checked: a scheme with no written form is stored as null, and its getter
     * returns null.
     */
    public PhonemeProperties(String primaryPhoneme, String secondaryPhoneme, String tertiaryPhoneme, String altPhoneme) {
        this.primaryPhoneme = primaryPhoneme;
        this.secondaryPhoneme = secondaryPhoneme;
        this.tertiaryPhoneme = tertiaryPhoneme;
        this.altPhoneme = altPhoneme;
    }

    public final String getPrimaryPhoneme() {
        return this.primaryPhoneme;
    }

    public final String getSecondaryPhoneme() {
        return this.secondaryPhoneme;
    }

    public final String getTertiaryPhoneme() {
        return this.tertiaryPhoneme;
    }

    public final String getAltPhoneme() {
        return this.altPhoneme;
    }
}
