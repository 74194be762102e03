package unnamed;

/** A change applied to a loaded image. */
public interface Transformation {
}
