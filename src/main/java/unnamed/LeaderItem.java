package unnamed;

/**
 * The leading row of a character list: the alphabet it describes (title, map image) and the
 * alphabet's script entry (code, time period). Either may be null.
 */
public interface LeaderItem {
    EventSource getEventSource();

    AlphabetEntry2 getAlphabetEntry();
}
