package unnamed;

/**
 * Registry of the extensions a bundled protobuf-lite parser may meet. None of the bundled messages
 * declares an extension, so the one registry is the empty one.
 */
public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    /**
     * Protected so the two named subclasses can exist; each keeps its own empty instance.
     */
    protected ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
