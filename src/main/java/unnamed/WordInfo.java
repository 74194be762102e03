package unnamed;

/**
 * A named entry that is a word: besides its names and index it has a label and its own code (-1
 * when it has none, and the shared name code is used instead).
 */
public abstract class WordInfo extends NamedEntry implements Labeled {
    protected WordInfo() {
        super();
    }

    /**
     * Compare with -1 before use; -1 means the shared name code applies.
     */
    public abstract int getCode();
}
