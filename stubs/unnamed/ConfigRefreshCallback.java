package unnamed;

/** Stand-in for an ad SDK internal: the signal session's ConfigCallback, with the registry it reports to. */
public final class ConfigRefreshCallback implements ConfigCallback {
    public final SignalSession session;
    public final CallbackRegistry registry;

    public ConfigRefreshCallback(SignalSession session, CallbackRegistry registry) {
        this.session = session;
        this.registry = registry;
    }
}
