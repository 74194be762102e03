package unnamed;

/** A StreamItem standing for no item: marks where a LazyObjectIterator ran out. */
public final class EofMarker implements StreamItem {
    public final String type;

    public EofMarker(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // A marker prints as the type it was made with.
        return this.type;
    }
}
