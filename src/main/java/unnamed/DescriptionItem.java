package unnamed;

/**
 * A letter that carries a full written description of itself (may be null).
 */
public interface DescriptionItem {
    /**
     * May return null when the letter has no written description.
     */
    String getDescriptionText();
}
