package unnamed;

/** Stand-in for an ad SDK internal: the builder of SignalOptions. */
public final class SignalOptionsBuilder {
    private String key;
    private boolean loggingEnabled;

    public SignalOptionsBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public SignalOptionsBuilder setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    public SignalOptions build() {
        return new SignalOptions(key, loggingEnabled);
    }
}
