/*
 * Keeps decoded bitmaps in memory by key in an LruCache that drops least recently used entries
 * once their bytes exceed maxSize; with maxSize 0 or below there is no cache, so get answers null
 * and put and clear do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The loaded images an ImageLoader keeps in memory, by cache key, up to maxSize bytes (none when maxSize is 0). */
public class ImageCache {
    public static final Factory Companion = new Factory();

    public final DiskCache diskCache;
    public final MemoryPolicy memoryPolicy;
    public final Scope scope;
    private final LruCache<String, Bitmap> cache;

    public ImageCache(DiskCache diskCache, MemoryPolicy memoryPolicy, int maxSize, Scope scope) {
        this.diskCache = diskCache;
        this.memoryPolicy = memoryPolicy;
        this.scope = scope;
        // A negative maxSize also leaves the cache null, which LruCache would reject.
        this.cache = maxSize > 0 ? new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Sizes count bytes, not entries: a 100 by 100 ARGB_8888 bitmap counts 40,000
                // toward maxSize.
                return value.getAllocationByteCount();
            }
        } : null;
    }

    public Bitmap get(String key) {
        return this.cache != null ? this.cache.get(key) : null;
    }

    public void put(String key, Bitmap bitmap) {
        if (this.cache != null) {
            this.cache.put(key, bitmap);
        }
    }

    public void clear() {
        if (this.cache != null) {
            this.cache.evictAll();
        }
    }

    public static final class Factory {
        public ImageCache create(DiskCache diskCache, MemoryPolicy memoryPolicy, int maxSize, Scope scope) {
            return new ImageCache(diskCache, memoryPolicy, maxSize, scope);
        }
    }
}
