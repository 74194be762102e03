/*
 * Holds one fixed set of fallback values for image requests in final fields, each returned
 * unchanged by its getter. DEFAULT is the shared instance. Unlike DefinedRequestOptions, the two
 * allow flags here are primitives and cannot be unset, and the three drawables sit here rather
 * than there.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The values an ImageRequest takes for every option its builder left unset. */
public final class DefaultRequestOptions {
    /**
     * DEFAULT uses the IO dispatcher, no transition, automatic precision and ARGB_8888. It allows
     * hardware bitmaps but not RGB_565, enables all three cache policies, and leaves placeholder,
     * error and fallback null.
     */
    public static final DefaultRequestOptions DEFAULT = new DefaultRequestOptions(Dispatchers.getIO(), null, Precision.AUTOMATIC,
            Bitmap.Config.ARGB_8888, true, false, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, null, null, null);

    public final CoroutineDispatcher dispatcher;
    public final Transition transition;
    public final Precision precision;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    /**
     * DEFAULT leaves this and the next two drawables null.
     */
    public final Drawable placeholder;
    public final Drawable error;
    public final Drawable fallback;

    /**
     * Stores each argument as given, with no null checks, so a null dispatcher or policy is kept
     * and returned by its getter.
     */
    public DefaultRequestOptions(CoroutineDispatcher dispatcher, Transition transition, Precision precision, Bitmap.Config bitmapConfig,
            boolean allowHardware, boolean allowRgb565, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy, Drawable placeholder, Drawable error, Drawable fallback) {
        this.dispatcher = dispatcher;
        this.transition = transition;
        this.precision = precision;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
    }

    public CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    public Transition getTransition() {
        return this.transition;
    }

    public Precision getPrecision() {
        return this.precision;
    }

    public Bitmap.Config getBitmapConfig() {
        return this.bitmapConfig;
    }

    public boolean getAllowHardware() {
        return this.allowHardware;
    }

    public boolean getAllowRgb565() {
        return this.allowRgb565;
    }

    public CachePolicy getMemoryCachePolicy() {
        return this.memoryCachePolicy;
    }

    public CachePolicy getDiskCachePolicy() {
        return this.diskCachePolicy;
    }

    public CachePolicy getNetworkCachePolicy() {
        return this.networkCachePolicy;
    }

    public Drawable getPlaceholder() {
        return this.placeholder;
    }

    public Drawable getError() {
        return this.error;
    }

    public Drawable getFallback() {
        return this.fallback;
    }
}
