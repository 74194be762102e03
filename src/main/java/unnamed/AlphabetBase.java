package unnamed;

/**
 * An item shown in the alphabet card lists; its view type picks the card layout.
 */
public interface AlphabetBase {
    int getViewType();

    /**
     * The owner part of the row ids this item's rows get (see CacheKey): equal items share it, so
     * the ids stay the same when the list is rebuilt from new but equal items.
     */
    default int getSerial() {
        // Keeps serials stable only while equal items hash equally, so equals and hashCode must be
        // overridden together.
        return hashCode();
    }
}
