/*
 * Sizes the OkHttp disk cache from the free space of the volume, clamped between MIN_SIZE and
 * MAX_SIZE.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

import okhttp3.Cache;

/** Makes the OkHttp disk cache for image downloads: cacheDir/image_cache, 2% of the disk, 10 MB to 250 MB. */
public final class CacheFactory {
    private static final long MIN_SIZE = 10L * 1024 * 1024;
    private static final long MAX_SIZE = 250L * 1024 * 1024;

    private CacheFactory() {
    }

    public static Cache createCache(Context context) {
        File directory = new File(context.getCacheDir(), "image_cache");
        directory.mkdirs();
        long size;
        try {
            StatFs statFs = new StatFs(directory.getAbsolutePath());
            // Example: 2% of a 64 GB volume is about 1.3 GB, which is capped to 250 MB. On a 256
            // MB volume, 2% is about 5 MB, which is raised to 10 MB.
            size = (long) (0.02d * statFs.getBlockCountLong() * statFs.getBlockSizeLong());
        } catch (IllegalArgumentException e) {
            size = MIN_SIZE;
        }
        return new Cache(directory, Math.max(MIN_SIZE, Math.min(MAX_SIZE, size)));
    }
}
