package unnamed;

/** {@link ExtensionRegistryLite} under the name AbstractParser and MessageSetSchema use. */
public final class ExtensionRegistry extends ExtensionRegistryLite {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getEmptyRegistry() {
        // Always the one shared instance; the private constructor allows no other.
        return EMPTY;
    }
}
