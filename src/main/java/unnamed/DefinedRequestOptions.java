/*
 * Bundles the request options in final fields, each returned unchanged by its getter. It adds
 * lifecycle, size resolver and scale to what DefaultRequestOptions carries, and it has no
 * drawables. The two allow flags are boxed Booleans so that they too can be null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.CoroutineDispatcher;

/** The options an ImageRequest's builder set explicitly; null means unset. */
public final class DefinedRequestOptions {
    public final Lifecycle lifecycle;
    public final SizeResolver sizeResolver;
    public final Scale scale;
    public final CoroutineDispatcher dispatcher;
    public final Transition transition;
    public final Precision precision;
    public final Bitmap.Config bitmapConfig;
    /**
     * Boxed so it can be null. Unboxing a null value into a boolean throws NullPointerException,
     * so test it for null before use.
     */
    public final Boolean allowHardware;
    public final Boolean allowRgb565;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * There are no null checks here because null is the legal "unset" value for every field.
     */
    public DefinedRequestOptions(Lifecycle lifecycle, SizeResolver sizeResolver, Scale scale, CoroutineDispatcher dispatcher,
            Transition transition, Precision precision, Bitmap.Config bitmapConfig, Boolean allowHardware, Boolean allowRgb565,
            CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.lifecycle = lifecycle;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.dispatcher = dispatcher;
        this.transition = transition;
        this.precision = precision;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    public SizeResolver getSizeResolver() {
        return this.sizeResolver;
    }

    public Scale getScale() {
        return this.scale;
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

    /**
     * Returns the box itself, which may be null; the same holds for getAllowRgb565.
     */
    public Boolean getAllowHardware() {
        return this.allowHardware;
    }

    public Boolean getAllowRgb565() {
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
}
