package unnamed;

/**
 * A range of indexes: start and end.
 */
public interface IndexBounds {
    int getStart();

    int getEnd();
}
