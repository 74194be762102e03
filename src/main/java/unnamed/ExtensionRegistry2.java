package unnamed;

/** {@link ExtensionRegistryLite} under the name the bundled Tink pieces use. */
public final class ExtensionRegistry2 extends ExtensionRegistryLite {
    private static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2();

    private ExtensionRegistry2() {
    }

    public static ExtensionRegistry2 getEmptyRegistry() {
        // The one instance; the private constructor allows no other.
        return EMPTY;
    }
}
