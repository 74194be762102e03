package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for an ad SDK internal: reads the app's ConfigSource from its package. */
public final class ConfigSourceLoader {
    public final Context context;
    public final Metrics metrics;

    public ConfigSourceLoader(Context context, Metrics metrics) {
        this.context = context;
        this.metrics = metrics;
    }

    /** The version code is -1 when the package can't be read. */
    public ConfigSource load() {
        String packageName = context.getPackageName();
        long versionCode = -1L;
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The version stays unknown.
        }
        return new ConfigSource(packageName, versionCode);
    }
}
