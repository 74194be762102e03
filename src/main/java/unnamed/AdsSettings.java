package unnamed;

/**
 * Whether the app may show ads at all; switched on when the ads SDK is initialized.
 */
public final class AdsSettings {
    /**
     * volatile, so a value set on the SDK init thread is seen by every other thread.
     */
    private static volatile boolean enabled;

    private AdsSettings() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

}
