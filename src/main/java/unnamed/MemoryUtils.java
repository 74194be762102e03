package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/** Sizes an ImageLoader's in-memory caches from the app's memory class. */
public final class MemoryUtils {
    public static final MemoryUtils INSTANCE = new MemoryUtils();

    private MemoryUtils() {
    }

    /** Share of the app's memory class given to image caches: 15% on low-RAM devices, else 20%. */
    public double getDiskCacheFraction(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no ActivityManager the device counts as not low-RAM, giving 20%.
        return activityManager != null && activityManager.isLowRamDevice() ? 0.15d : 0.2d;
    }

    /** Share of that cache budget kept for reusable bitmaps: none from API 26, else half. */
    public double getMemoryCacheFraction() {
        // 26 is Android 8.0.
        return Build.VERSION.SDK_INT >= 26 ? 0.0d : 0.5d;
    }

    /** fraction of the app's memory class (large heap if requested), in bytes. */
    public long getCacheSize(Context context, double fraction) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 256 MB is assumed when no ActivityManager is available.
        int memoryClassMegabytes = 256;
        if (activityManager != null) {
            boolean largeHeap = (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            memoryClassMegabytes = largeHeap ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        }
        // For example, 0.2 of 256 MB is 0.2 * 268,435,456 = 53,687,091.2, which the cast truncates
        // to 53,687,091 bytes.
        return (long) (fraction * memoryClassMegabytes * 1024L * 1024L);
    }
}
