package unnamed;

/** Stand-in for an ad SDK internal: the SDK's flag registry. No server config is loaded here, so every flag reads its default. */
public final class RegistryHolder {
    private static final RegistryHolder INSTANCE = new RegistryHolder();

    public static RegistryHolder getInstance() {
        return INSTANCE;
    }

    /** {@link #getInstance()} under the name the signal tasks call. */
    public static RegistryHolder getFlags() {
        return INSTANCE;
    }

    public <T> T get(FlagKey<T> key) {
        return key.defaultValue;
    }

    /** {@link #get} under the name the signal session calls. */
    public <T> T getFlag(FlagKey<T> key) {
        return get(key);
    }

    /** {@link #get} under the name AdRequestInterceptor calls. */
    public <T> T c(FlagKey<T> key) {
        return get(key);
    }
}
