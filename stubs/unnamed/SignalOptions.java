package unnamed;

/** Stand-in for an ad SDK internal: the options a signal session is made with, the app's key and whether events are logged. */
public final class SignalOptions {
    public final String key;
    public final boolean loggingEnabled;

    SignalOptions(String key, boolean loggingEnabled) {
        this.key = key;
        this.loggingEnabled = loggingEnabled;
    }

    public static SignalOptionsBuilder newBuilder() {
        return new SignalOptionsBuilder();
    }
}
