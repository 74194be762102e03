package unnamed;

/**
 * The leading entry of an alphabet list that has an offset: it stands before the letters and
 * carries the list's offset, its maximum count and its script, but no letter.
 */
public final class EmptyNode implements Marker2, LeaderItem {
    public final int offset;
    public final int maxCount;
    public final AlphabetEntry2 options;
    public final String label;
    /** The alphabet the list belongs to, when the list knows it; else null. */
    public final EventSource eventSource;

    /**
     * eventSource is left null, so getEventSource reports that the alphabet is not known.
     */
    public EmptyNode(int offset, int maxCount, AlphabetEntry2 options, String label) {
        this(offset, maxCount, options, label, null);
    }

    public EmptyNode(int offset, int maxCount, AlphabetEntry2 options, String label, EventSource eventSource) {
        // No checks: offset and maxCount are stored as given, even when they are zero or negative.
        this.offset = offset;
        this.maxCount = maxCount;
        this.options = options;
        this.label = label;
        this.eventSource = eventSource;
    }

    @Override
    public EventSource getEventSource() {
        return this.eventSource;
    }

    @Override
    public AlphabetEntry2 getAlphabetEntry() {
        return this.options;
    }
}
