package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for an ad SDK internal: the SDK's checks of the device's Google Play services. */
public final class hs0 {
    /** Whether Google Play services is installed at minVersion or later. */
    public static boolean t(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
