package unnamed;

/** Stand-in for an ad SDK internal: the SDK's flags that the bundled ad pieces read, each at its default (no server config is loaded). */
public final class FlagNames {
    private FlagNames() {
    }

    /** The flag the show-data signal task passes to the SDK's signal method. */
    public static final FlagKey<Boolean> TASK_FLAG = new FlagKey<>(Boolean.FALSE);
    /** Whether the display-metrics signal task also asks for its extra string result. */
    public static final FlagKey<Boolean> extraResultEnabled = new FlagKey<>(Boolean.FALSE);
    /** The URLs whose requests may be answered from Google Play services' assets: none by default. */
    public static final FlagKey<String> X1 = new FlagKey<>("");
    /** Whether signals are encoded the old way (padded blocks and a hash) instead of with the hybrid encrypter. */
    public static final FlagKey<Boolean> legacyEncodingFlag = new FlagKey<>(Boolean.FALSE);
    /** Whether signal sessions keep their programs in the newer store (ConfigStore) instead of LegacyConfigStore. */
    public static final FlagKey<Boolean> CONFIG_STORE_ENABLED = new FlagKey<>(Boolean.FALSE);
}
