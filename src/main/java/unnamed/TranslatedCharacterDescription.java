package unnamed;

/**
 * A leading row that has no titled entry but its own (translated) title.
 */
public interface TranslatedCharacterDescription extends LeaderItem {
    /**
     * The row's own title, since it has no titled entry to take one from.
     */
    String getTitle();
}
