package unnamed;

/** The kind of a field value an Orderable reports (the pieces only pass it along). */
public interface ValueKind {
}
