package unnamed;

/** A field value that Orderable.merge combines (the pieces only pass it along). */
public interface MutableValue {
}
