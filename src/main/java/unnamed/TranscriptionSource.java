package unnamed;

/**
 * A letter that has a second written form, used in place of its usual text where that form is
 * wanted (for instance for a lowercase-first source).
 */
public interface TranscriptionSource {
    /**
     * Used in place of the usual text, not alongside it.
     */
    String getAlternateValue();
}
