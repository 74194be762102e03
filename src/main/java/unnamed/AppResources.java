package unnamed;

/** The app-wide {@link ResourceLookup}. */
public final class AppResources {

    /**
     * Created once when the class loads and shared across the app.
     */
    public static final ResourceLookup instance = new ResourceLookup();

    private AppResources() {
    }
}
