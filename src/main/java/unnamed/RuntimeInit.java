package unnamed;

/**
 * Run by the static parts of the keyboard's utility files before their own start: the build's
 * clock check (BuildExpiry) is made once, before any of them is used.
 */
public final class RuntimeInit {
    private RuntimeInit() {
    }

    public static void ensureInitialized() {
        // The call is what runs the check; its result is not used here.
        BuildExpiry.getExpired();
    }
}
