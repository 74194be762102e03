package unnamed;

/** A position in a Moment (the pieces only pass it along). */
public interface Offset {
}
