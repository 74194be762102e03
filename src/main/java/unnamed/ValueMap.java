package unnamed;

/** The value map an Orderable reports (the pieces only pass it along). */
public interface ValueMap {
}
