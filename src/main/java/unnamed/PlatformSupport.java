package unnamed;

/** Holds the shared ThrowableHelper, the platform support layer LayoutHolder takes its default instance from. */
public final class PlatformSupport {
    /**
     * One shared instance, created when the class is first used.
     */
    public static final ThrowableHelper INSTANCE = new ThrowableHelper();

    private PlatformSupport() {
    }
}
