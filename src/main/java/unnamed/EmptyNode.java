package unnamed;

/**
 * The leading entry of an alphabet list that has an offset: it stands before the letters and
 * carries the list's offset, its maximum count and its script, but no letter.
 */
public final class EmptyNode implements Marker2 {
    public final int offset;
    public final int maxCount;
    public final AlphabetEntry2 options;
    public final String label;

    public EmptyNode(int offset, int maxCount, AlphabetEntry2 options, String label) {
        this.offset = offset;
        this.maxCount = maxCount;
        this.options = options;
        this.label = label;
    }
}
