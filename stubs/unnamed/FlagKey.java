package unnamed;

/** Stand-in for an ad SDK internal: one of the SDK's server-set flags, with the value it has when no server config is loaded. */
public final class FlagKey<T> {
    public final T defaultValue;

    public FlagKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
