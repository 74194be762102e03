package unnamed;

/**
 * Marker parameter of the constructors by which ListFieldSchema's list schemas call its constructor
 * (as the compiler's access marker did); never instantiated, always passed as null.
 */
public final class ListFieldSchemaMarker {
    /**
     * Private and never called, so no instance exists and the marker is always null.
     */
    private ListFieldSchemaMarker() {
    }
}
