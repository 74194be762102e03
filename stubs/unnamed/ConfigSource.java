package unnamed;

/** Stand-in for an ad SDK internal: who asks for signal programs, the app's package and version code. */
public final class ConfigSource {
    public final String packageName;
    public final long versionCode;

    public ConfigSource(String packageName, long versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }
}
