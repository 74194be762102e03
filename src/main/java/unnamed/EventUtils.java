package unnamed;

/** Helpers over the list of events of a transliteration. */
public final class EventUtils {

    private EventUtils() {
    }

    /**
     * True when the event at position starts from the same source character as the event before
     * it (one character written as several letters), so its row does not show the source again.
     */
    public static boolean indexFor(SourceEvent<?, ?>[] events, int position) {
        // Position 0 never repeats. Roots are compared by identity, so equal but separate roots
        // count as different characters.
        return position > 0 && events[position].getRootEvent() == events[position - 1].getRootEvent();
    }
}
