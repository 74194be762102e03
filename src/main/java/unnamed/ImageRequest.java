/*
 * Holds every option of one image load as an immutable value. Its Builder gathers options, with
 * null meaning unset. Builder.build() resolves each unset option in a fixed order: an explicit
 * value, then a lifecycle, size resolver or scale inherited from a copied request, then one
 * computed from the target's view or the context, and finally the DefaultRequestOptions in use.
 * The raw builder values are kept in defined, so newBuilder can copy a request while leaving
 * defaulted options unset. Placeholder, error and fallback drawables are resolved on each read
 * through DrawableResolver.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import kotlin.Pair;
import unnamed.MemoryCache.Key;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Headers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;


import java.util.List;

public final class ImageRequest {
	/**
	 * Fills in an omitted context for newBuilder. When bit 1 of i is set, the context argument is
	 * replaced by this request's own context, so i = 1 copies the request onto the context it
	 * already has.
	 */
	public static Builder newBuilderDefault(ImageRequest imageRequest, Context context, int i, Object obj) {
		if ((i & 1) != 0) {
			context = imageRequest.context;
		}
		return imageRequest.newBuilder(context);
	}

	/**
	 * These static getters expose the raw resource id and drawable fields, unlike getPlaceholder,
	 * getError and getFallback, which resolve them. The Builder copy constructor reads these, so a
	 * copy keeps exactly what was set.
	 */
	public static final Integer getErrorResId(ImageRequest imageRequest) {
		return imageRequest.errorResId;
	}

	public static final Drawable getErrorDrawable(ImageRequest imageRequest) {
		return imageRequest.errorDrawable;
	}

	public static final Drawable getFallbackDrawable(ImageRequest imageRequest) {
		return imageRequest.fallbackDrawable;
	}

	public static final Integer getFallbackResId(ImageRequest imageRequest) {
		return imageRequest.fallbackResId;
	}

	public static final Drawable getPlaceholderDrawable(ImageRequest imageRequest) {
		return imageRequest.placeholderDrawable;
	}

	public static final Integer getPlaceholderResId(ImageRequest imageRequest) {
		return imageRequest.placeholderResId;
	}

	public final Context context;
	public final Object data;
	/**
	 * The options as the builder held them, nulls included. A later Builder uses this to tell
	 * options that were set apart from ones that were defaulted.
	 */
	public final DefinedRequestOptions defined;
	/**
	 * The DefaultRequestOptions that supplied every unset option when this request was built.
	 */
	public final DefaultRequestOptions defaults;
	public final Target target;
	public final Listener listener;
	public final Key memoryCacheKey;
	public final Key placeholderMemoryCacheKey;
	public final ColorSpace colorSpace;
	public final Pair<Keyer<?>, Class<?>> fetcher;
	public final Decoder decoder;
	public final List<Transformation> transformations;
	public final Headers headers;
	public final Parameters parameters;
	public final Lifecycle lifecycle;
	public final SizeResolver sizeResolver;
	public final Scale scale;
	public final CoroutineDispatcher dispatcher;
	public final Transition transition;
	public final Precision precision;
	public final Bitmap.Config bitmapConfig;
	/**
	 * Resolved flags: the builder's boxed value when it was set, otherwise the defaults' value.
	 */
	public final boolean allowHardware;
	public final boolean allowRgb565;
	public final CachePolicy memoryCachePolicy;
	public final CachePolicy diskCachePolicy;
	public final CachePolicy networkCachePolicy;
	/**
	 * Raw placeholder, error and fallback inputs, any of which may be null; the matching get
	 * methods return them resolved.
	 */
	public final Integer placeholderResId;
	public final Drawable placeholderDrawable;
	public final Integer errorResId;
	public final Drawable errorDrawable;
	public final Integer fallbackResId;
	public final Drawable fallbackDrawable;

	/**
	 * Ignores the trailing marker, which build() passes as null, and forwards every other argument
	 * unchanged.
	 */
	public ImageRequest(Context context, Object data, Target target, Listener listener, Key memoryCacheKey, Key placeholderMemoryCacheKey, ColorSpace colorSpace, Pair<? extends Keyer<?>, ? extends Class<?>> fetcher, Decoder decoder, List<? extends Transformation> transformations, Headers headers, Parameters parameters, Lifecycle lifecycle, SizeResolver sizeResolver, Scale scale, CoroutineDispatcher dispatcher, Transition transition, Precision precision, Bitmap.Config bitmapConfig, boolean isAllowHardware, boolean isAllowRgb565, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Integer placeholderResId, Drawable placeholderDrawable, Integer errorResId, Drawable errorDrawable, Integer fallbackResId, Drawable fallbackDrawable, DefinedRequestOptions defined, DefaultRequestOptions defaults, DefaultConstructorMarker marker) {
		this(context, data, target, listener, memoryCacheKey, placeholderMemoryCacheKey, colorSpace, fetcher, decoder, transformations, headers, parameters, lifecycle, sizeResolver, scale, dispatcher, transition, precision, bitmapConfig, isAllowHardware, isAllowRgb565, memoryCachePolicy, diskCachePolicy, networkCachePolicy, placeholderResId, placeholderDrawable, errorResId, errorDrawable, fallbackResId, fallbackDrawable, defined, defaults);
	}

	/**
	 * Stores each argument as given, with no null checks and no copies; build() resolves the
	 * values it passes in.
	 */
	public ImageRequest(Context context, Object data, Target target, Listener listener, Key memoryCacheKey, Key placeholderMemoryCacheKey, ColorSpace colorSpace, Pair<? extends Keyer<?>, ? extends Class<?>> fetcher, Decoder decoder, List<? extends Transformation> transformations, Headers headers, Parameters parameters, Lifecycle lifecycle, SizeResolver sizeResolver, Scale scale, CoroutineDispatcher dispatcher, Transition transition, Precision precision, Bitmap.Config bitmapConfig, boolean allowHardware, boolean allowRgb565, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Integer placeholderResId, Drawable placeholderDrawable, Integer errorResId, Drawable errorDrawable, Integer fallbackResId, Drawable fallbackDrawable, DefinedRequestOptions defined, DefaultRequestOptions defaults) {
		this.context = context;
		this.data = data;
		this.target = target;
		this.listener = listener;
		this.memoryCacheKey = memoryCacheKey;
		this.placeholderMemoryCacheKey = placeholderMemoryCacheKey;
		this.colorSpace = colorSpace;
		// The unchecked casts only narrow the wildcard generic types for storage. The objects are
		// kept by reference, so the list passed in is the same list this request holds.
		this.fetcher = (Pair<Keyer<?>, Class<?>>) (Pair) fetcher;
		this.decoder = decoder;
		this.transformations = (List<Transformation>) transformations;
		this.headers = headers;
		this.parameters = parameters;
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
		this.placeholderResId = placeholderResId;
		this.placeholderDrawable = placeholderDrawable;
		this.errorResId = errorResId;
		this.errorDrawable = errorDrawable;
		this.fallbackResId = fallbackResId;
		this.fallbackDrawable = fallbackDrawable;
		this.defined = defined;
		this.defaults = defaults;
	}

	public final Parameters getParameters() {
		return this.parameters;
	}

	public final Precision getPrecision() {
		return this.precision;
	}

	public final Scale getScale() {
		return this.scale;
	}

	public final SizeResolver getSizeResolver() {
		return this.sizeResolver;
	}

	public final Target getTarget() {
		return this.target;
	}

	public final List<Transformation> getTransformations() {
		return this.transformations;
	}

	public final Transition getTransition() {
		return this.transition;
	}

	/**
	 * Starts a Builder from this request. With a different context, the copy does not inherit this
	 * request's lifecycle, size resolver and scale, and build() recomputes them.
	 */
	public final Builder newBuilder(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return new Builder(this, context);
	}

	/**
	 * Compares every field: enums by identity and the rest with Intrinsics.areEqual, which treats
	 * two nulls as equal.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ImageRequest)) {
			return false;
		}
		Context other = this.context;
		ImageRequest selfb = (ImageRequest) object;
		return Intrinsics.areEqual(other, selfb.context) && Intrinsics.areEqual(this.data, selfb.data) && Intrinsics.areEqual(this.target, selfb.target) && Intrinsics.areEqual(this.listener, selfb.listener) && Intrinsics.areEqual(this.memoryCacheKey, selfb.memoryCacheKey) && Intrinsics.areEqual(this.placeholderMemoryCacheKey, selfb.placeholderMemoryCacheKey) && Intrinsics.areEqual(this.colorSpace, selfb.colorSpace) && Intrinsics.areEqual(this.fetcher, selfb.fetcher) && Intrinsics.areEqual(this.decoder, selfb.decoder) && Intrinsics.areEqual(this.transformations, selfb.transformations) && Intrinsics.areEqual(this.headers, selfb.headers) && Intrinsics.areEqual(this.parameters, selfb.parameters) && Intrinsics.areEqual(this.lifecycle, selfb.lifecycle) && Intrinsics.areEqual(this.sizeResolver, selfb.sizeResolver) && this.scale == selfb.scale && Intrinsics.areEqual(this.dispatcher, selfb.dispatcher) && Intrinsics.areEqual(this.transition, selfb.transition) && this.precision == selfb.precision && this.bitmapConfig == selfb.bitmapConfig && this.allowHardware == selfb.allowHardware && this.allowRgb565 == selfb.allowRgb565 && this.memoryCachePolicy == selfb.memoryCachePolicy && this.diskCachePolicy == selfb.diskCachePolicy && this.networkCachePolicy == selfb.networkCachePolicy && Intrinsics.areEqual(this.placeholderResId, selfb.placeholderResId) && Intrinsics.areEqual(this.placeholderDrawable, selfb.placeholderDrawable) && Intrinsics.areEqual(this.errorResId, selfb.errorResId) && Intrinsics.areEqual(this.errorDrawable, selfb.errorDrawable) && Intrinsics.areEqual(this.fallbackResId, selfb.fallbackResId) && Intrinsics.areEqual(this.fallbackDrawable, selfb.fallbackDrawable) && Intrinsics.areEqual(this.defined, selfb.defined) && Intrinsics.areEqual(this.defaults, selfb.defaults);
	}

	public final boolean getAllowHardware() {
		return this.allowHardware;
	}

	public final boolean getAllowRgb565() {
		return this.allowRgb565;
	}

	/**
	 * Combines fields in the same order as equals with the 31 multiplier, so equal requests hash
	 * alike. A nullable field adds 0 when null, a resource id adds its int value, and a boolean
	 * adds Boolean.hashCode, which is 1231 for true and 1237 for false. Fields hashed without a
	 * null check, such as headers and lifecycle, must be non-null or this throws
	 * NullPointerException.
	 */
	@Override
	public int hashCode() {
		int result = this.context.hashCode() * 31 + this.data.hashCode();
		result = result * 31 + (this.target != null ? this.target.hashCode() : 0);
		result = result * 31 + (this.listener != null ? this.listener.hashCode() : 0);
		result = result * 31 + (this.memoryCacheKey != null ? this.memoryCacheKey.hashCode() : 0);
		result = result * 31 + (this.placeholderMemoryCacheKey != null ? this.placeholderMemoryCacheKey.hashCode() : 0);
		result = result * 31 + (this.colorSpace != null ? this.colorSpace.hashCode() : 0);
		result = result * 31 + (this.fetcher != null ? this.fetcher.hashCode() : 0);
		result = result * 31 + (this.decoder != null ? this.decoder.hashCode() : 0);
		result = result * 31 + this.transformations.hashCode();
		result = result * 31 + this.headers.hashCode();
		result = result * 31 + this.parameters.hashCode();
		result = result * 31 + this.lifecycle.hashCode();
		result = result * 31 + this.sizeResolver.hashCode();
		result = result * 31 + this.scale.hashCode();
		result = result * 31 + this.dispatcher.hashCode();
		result = result * 31 + this.transition.hashCode();
		result = result * 31 + this.precision.hashCode();
		result = result * 31 + this.bitmapConfig.hashCode();
		result = result * 31 + Boolean.hashCode(this.allowHardware);
		result = result * 31 + Boolean.hashCode(this.allowRgb565);
		result = result * 31 + this.memoryCachePolicy.hashCode();
		result = result * 31 + this.diskCachePolicy.hashCode();
		result = result * 31 + this.networkCachePolicy.hashCode();
		result = result * 31 + (this.placeholderResId != null ? this.placeholderResId.intValue() : 0);
		result = result * 31 + (this.placeholderDrawable != null ? this.placeholderDrawable.hashCode() : 0);
		result = result * 31 + (this.errorResId != null ? this.errorResId.intValue() : 0);
		result = result * 31 + (this.errorDrawable != null ? this.errorDrawable.hashCode() : 0);
		result = result * 31 + (this.fallbackResId != null ? this.fallbackResId.intValue() : 0);
		result = result * 31 + (this.fallbackDrawable != null ? this.fallbackDrawable.hashCode() : 0);
		result = result * 31 + this.defined.hashCode();
		result = result * 31 + this.defaults.hashCode();
		return result;
	}

	public final Bitmap.Config getBitmapConfig() {
		return this.bitmapConfig;
	}

	public final ColorSpace getColorSpace() {
		return this.colorSpace;
	}

	public final Context getContext() {
		return this.context;
	}

	public final Object getData() {
		return this.data;
	}

	public final Decoder getDecoder() {
		return this.decoder;
	}

	public final DefaultRequestOptions getDefaults() {
		return this.defaults;
	}

	public final DefinedRequestOptions getDefined() {
		return this.defined;
	}

	public final CachePolicy getDiskCachePolicy() {
		return this.diskCachePolicy;
	}

	public final CoroutineDispatcher getDispatcher() {
		return this.dispatcher;
	}

	/**
	 * Passes the explicit drawable, the resource id and the defaults' error drawable to
	 * DrawableResolver on every call; nothing is cached in this class.
	 */
	public final Drawable getError() {
		return DrawableResolver.resolve(this, this.errorDrawable, this.errorResId, this.defaults.getError());
	}

	/**
	 * Same resolution as getError, using the fallback inputs and the defaults' fallback.
	 */
	public final Drawable getFallback() {
		return DrawableResolver.resolve(this, this.fallbackDrawable, this.fallbackResId, this.defaults.getFallback());
	}

	public final Pair<Keyer<?>, Class<?>> getFetcher() {
		return this.fetcher;
	}

	public final Headers getHeaders() {
		return this.headers;
	}

	public final Lifecycle getLifecycle() {
		return this.lifecycle;
	}

	public final Listener getListener() {
		return this.listener;
	}

	public final Key getMemoryCacheKey() {
		return this.memoryCacheKey;
	}

	public final CachePolicy getMemoryCachePolicy() {
		return this.memoryCachePolicy;
	}

	public final CachePolicy getNetworkCachePolicy() {
		return this.networkCachePolicy;
	}

	public final Key getPlaceholderMemoryCacheKey() {
		return this.placeholderMemoryCacheKey;
	}

	/**
	 * Same resolution as getError, using the placeholder inputs and the defaults' placeholder.
	 */
	public final Drawable getPlaceholder() {
		return DrawableResolver.resolve(this, this.placeholderDrawable, this.placeholderResId, this.defaults.getPlaceholder());
	}

	/**
	 * Prints every field, including defined and defaults, through each value's own toString.
	 */
	@Override
	public String toString() {
		return "ImageRequest(context=" + this.context + ", data=" + this.data + ", target=" + this.target + ", listener=" + this.listener + ", memoryCacheKey=" + this.memoryCacheKey + ", placeholderMemoryCacheKey=" + this.placeholderMemoryCacheKey + ", colorSpace=" + this.colorSpace + ", fetcher=" + this.fetcher + ", decoder=" + this.decoder + ", transformations=" + this.transformations + ", headers=" + this.headers + ", parameters=" + this.parameters + ", lifecycle=" + this.lifecycle + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", dispatcher=" + this.dispatcher + ", transition=" + this.transition + ", precision=" + this.precision + ", bitmapConfig=" + this.bitmapConfig + ", allowHardware=" + this.allowHardware + ", allowRgb565=" + this.allowRgb565 + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderResId=" + this.placeholderResId + ", placeholderDrawable=" + this.placeholderDrawable + ", errorResId=" + this.errorResId + ", errorDrawable=" + this.errorDrawable + ", fallbackResId=" + this.fallbackResId + ", fallbackDrawable=" + this.fallbackDrawable + ", defined=" + this.defined + ", defaults=" + this.defaults + ')';
	}

	/**
	 * Collects options, where null means unset. build() resolves unset ones from a copied request,
	 * from the target or context, or from DefaultRequestOptions.
	 */
	public static final class Builder {
		/**
		 * Boxed so that null marks an unset flag; build() then takes the defaults' value.
		 */
		public Boolean allowHardware;
		public Boolean allowRgb565;
		public Bitmap.Config bitmapConfig;
		public ColorSpace colorSpace;
		public CoroutineDispatcher dispatcher;
		/**
		 * Fixed for the life of this builder. It backs defaultLifecycle and defaultSizeResolver
		 * when the target is not a ViewTarget.
		 */
		public final Context context;
		public Decoder decoder;
		public Object data;
		public DefaultRequestOptions defaults;
		public Drawable errorDrawable;
		public Integer errorResId;
		public Pair<? extends Keyer<?>, ? extends Class<?>> fetcher;
		public Drawable fallbackDrawable;
		public Integer fallbackResId;
		/**
		 * Held as builders and turned into immutable values only in build(); null means none were
		 * given.
		 */
		public Headers.Builder headers;
		public Lifecycle lifecycle;
		public CachePolicy memoryCachePolicy;
		public Key memoryCacheKey;
		public CachePolicy networkCachePolicy;
		public Listener listener;
		public Parameters.Builder parameters;
		public Drawable placeholderDrawable;
		public Integer placeholderResId;
		public Key placeholderMemoryCacheKey;
		public Precision precision;

		/**
		 * Lifecycle, size resolver and scale inherited from a copied request that used the same
		 * context. build() uses them before computing fresh ones, and setting a target clears
		 * them.
		 */
		public Lifecycle defaultLifecycle;
		public SizeResolver defaultSizeResolver;
		public Scale defaultScale;
		public SizeResolver sizeResolver;
		public Scale scale;
		public Target target;
		public Transition transition;
		/**
		 * Never null from either constructor: the plain constructor starts it as an empty list.
		 */
		public List<? extends Transformation> transformations;

		public CachePolicy diskCachePolicy;

		/**
		 * Starts with DefaultRequestOptions.DEFAULT as defaults and no inherited values, so
		 * build() computes lifecycle, size resolver and scale from the target or this context.
		 */
		public Builder(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			this.context = context;
			this.defaults = DefaultRequestOptions.DEFAULT;
			this.data = null;
			this.target = null;
			this.listener = null;
			this.memoryCacheKey = null;
			this.placeholderMemoryCacheKey = null;
			// ColorSpace exists only from API 26, so the field is touched only there; on older
			// versions it stays at its default of null.
			if (Build.VERSION.SDK_INT >= 26) {
				this.colorSpace = null;
			}
			this.fetcher = null;
			this.decoder = null;
			this.transformations = CollectionsKt.emptyList();
			this.headers = null;
			this.parameters = null;
			this.lifecycle = null;
			this.sizeResolver = null;
			this.scale = null;
			this.dispatcher = null;
			this.transition = null;
			this.precision = null;
			this.bitmapConfig = null;
			this.allowHardware = null;
			this.allowRgb565 = null;
			this.memoryCachePolicy = null;
			this.diskCachePolicy = null;
			this.networkCachePolicy = null;
			this.placeholderResId = null;
			this.placeholderDrawable = null;
			this.errorResId = null;
			this.errorDrawable = null;
			this.fallbackResId = null;
			this.fallbackDrawable = null;
			this.defaultLifecycle = null;
			this.defaultSizeResolver = null;
			this.defaultScale = null;
		}

		/**
		 * Copies a built request back into a builder. Target, listener, keys, fetcher, decoder and
		 * transformations are copied as built. Every option that build() resolves is read from
		 * defined instead, so an option that came from the old defaults stays null and is resolved
		 * again against the copied defaults.
		 */
		public Builder(ImageRequest imageRequest, Context context) {
			Intrinsics.checkNotNullParameter(imageRequest, "request");
			Intrinsics.checkNotNullParameter(context, "context");
			this.context = context;
			this.defaults = imageRequest.getDefaults();
			this.data = imageRequest.getData();
			this.target = imageRequest.getTarget();
			this.listener = imageRequest.getListener();
			this.memoryCacheKey = imageRequest.getMemoryCacheKey();
			this.placeholderMemoryCacheKey = imageRequest.getPlaceholderMemoryCacheKey();
			if (Build.VERSION.SDK_INT >= 26) {
				this.colorSpace = imageRequest.getColorSpace();
			}
			this.fetcher = imageRequest.getFetcher();
			this.decoder = imageRequest.getDecoder();
			this.transformations = imageRequest.getTransformations();
			// OkHttp's Headers.newBuilder returns a new builder holding the names and values, so
			// header edits here do not reach the original request; parameters are turned back into
			// a builder the same way.
			this.headers = imageRequest.getHeaders().newBuilder();
			this.parameters = imageRequest.getParameters().newBuilder();
			this.lifecycle = imageRequest.getDefined().getLifecycle();
			this.sizeResolver = imageRequest.getDefined().getSizeResolver();
			this.scale = imageRequest.getDefined().getScale();
			this.dispatcher = imageRequest.getDefined().getDispatcher();
			this.transition = imageRequest.getDefined().getTransition();
			this.precision = imageRequest.getDefined().getPrecision();
			this.bitmapConfig = imageRequest.getDefined().getBitmapConfig();
			this.allowHardware = imageRequest.getDefined().getAllowHardware();
			this.allowRgb565 = imageRequest.getDefined().getAllowRgb565();
			this.memoryCachePolicy = imageRequest.getDefined().getMemoryCachePolicy();
			this.diskCachePolicy = imageRequest.getDefined().getDiskCachePolicy();
			this.networkCachePolicy = imageRequest.getDefined().getNetworkCachePolicy();
			// Reads the raw inputs rather than getPlaceholder and the other resolving getters, so
			// the copy keeps nulls instead of fixing resolved drawables in place.
			this.placeholderResId = ImageRequest.getPlaceholderResId(imageRequest);
			this.placeholderDrawable = ImageRequest.getPlaceholderDrawable(imageRequest);
			this.errorResId = ImageRequest.getErrorResId(imageRequest);
			this.errorDrawable = ImageRequest.getErrorDrawable(imageRequest);
			this.fallbackResId = ImageRequest.getFallbackResId(imageRequest);
			this.fallbackDrawable = ImageRequest.getFallbackDrawable(imageRequest);
			Scale scale = null;
			// Identity check: the resolved lifecycle, size resolver and scale carry over as
			// defaults only for the very same Context object. A request copied with any other
			// context gets all three recomputed in build().
			if (imageRequest.getContext() == context) {
				this.defaultLifecycle = imageRequest.getLifecycle();
				this.defaultSizeResolver = imageRequest.getSizeResolver();
				scale = imageRequest.getScale();
			} else {
				this.defaultLifecycle = null;
				this.defaultSizeResolver = null;
			}
			this.defaultScale = scale;
		}

		/**
		 * Resolves unset options and builds a new ImageRequest. The builder itself is left
		 * unchanged, so build() can be called again.
		 */
		public final ImageRequest build() {
			Object obj;
			Context context = this.context;
			Object resultData = this.data;
			// Null data becomes NullRequestData.INSTANCE, so the request's data field is never
			// null; hashCode relies on this.
			if (resultData == null) {
				obj = NullRequestData.INSTANCE;
			} else {
				obj = resultData;
			}
			DefaultRequestOptions defaults = this.defaults;
			Target target = this.target;
			Listener listener = this.listener;
			Key memoryCacheKey = this.memoryCacheKey;
			Key placeholderMemoryCacheKey = this.placeholderMemoryCacheKey;
			ColorSpace colorSpace = this.colorSpace;
			Pair<? extends Keyer<?>, ? extends Class<?>> fetcher = this.fetcher;
			Decoder decoder = this.decoder;
			List<? extends Transformation> transformations = this.transformations;
			Headers.Builder headersBuilder = this.headers;
			// A missing headers builder passes null to RequestUtils.toHeaders. The result must be
			// non-null, or the check on the next line throws.
			Headers headers = RequestUtils.toHeaders(headersBuilder != null ? headersBuilder.build() : null);
			Intrinsics.checkNotNullExpressionValue(headers, "headers?.build().orEmpty()");
			Parameters.Builder parametersBuilder = this.parameters;
			// Parameters take the same null-to-RequestUtils path as headers, but without a check.
			Parameters parameters = RequestUtils.toParameters(parametersBuilder != null ? parametersBuilder.build() : null);
			// Lifecycle, size resolver and scale each resolve in three steps: the explicit value,
			// then the inherited default, then one computed from the target or context. For
			// example, after target(...) the inherited values are null, so the lifecycle comes
			// from the new target's view context.
			Lifecycle lifecycle = this.lifecycle;
			if (lifecycle == null) {
				lifecycle = this.defaultLifecycle;
			}
			if (lifecycle == null) {
				lifecycle = defaultLifecycle();
			}
			SizeResolver sizeResolver = this.sizeResolver;
			if (sizeResolver == null) {
				sizeResolver = this.defaultSizeResolver;
			}
			if (sizeResolver == null) {
				sizeResolver = defaultSizeResolver();
			}
			Scale scale = this.scale;
			if (scale == null) {
				scale = this.defaultScale;
			}
			if (scale == null) {
				scale = defaultScale();
			}
			// The remaining options fall back directly to the DefaultRequestOptions instance.
			CoroutineDispatcher dispatcher = this.dispatcher;
			if (dispatcher == null) {
				dispatcher = defaults.getDispatcher();
			}
			Transition transition = this.transition;
			if (transition == null) {
				transition = defaults.getTransition();
			}
			Precision precision = this.precision;
			if (precision == null) {
				precision = defaults.getPrecision();
			}
			Bitmap.Config dconfig = this.bitmapConfig;
			if (dconfig == null) {
				dconfig = defaults.getBitmapConfig();
			}
			// A null box falls back to the defaults, so an explicit false still wins over a
			// default of true.
			boolean allowHardware = this.allowHardware != null ? this.allowHardware.booleanValue() : defaults.getAllowHardware();
			boolean allowRgb565 = this.allowRgb565 != null ? this.allowRgb565.booleanValue() : defaults.getAllowRgb565();
			CachePolicy memoryCachePolicy = this.memoryCachePolicy;
			if (memoryCachePolicy == null) {
				memoryCachePolicy = defaults.getMemoryCachePolicy();
			}
			CachePolicy diskCachePolicy = this.diskCachePolicy;
			if (diskCachePolicy == null) {
				diskCachePolicy = defaults.getDiskCachePolicy();
			}
			CachePolicy networkCachePolicy = this.networkCachePolicy;
			if (networkCachePolicy == null) {
				networkCachePolicy = defaults.getNetworkCachePolicy();
			}
			// Built from the raw builder fields, nulls included, not from the resolved locals.
			// This is what lets the copy constructor restore only the options that were set.
			DefinedRequestOptions definedOptions =
				new DefinedRequestOptions(
					this.lifecycle,
					this.sizeResolver,
					this.scale,
					this.dispatcher,
					this.transition,
					this.precision,
					this.bitmapConfig,
					this.allowHardware,
					this.allowRgb565,
					this.memoryCachePolicy,
					this.diskCachePolicy,
					this.networkCachePolicy);
			Integer placeholderResId = this.placeholderResId;
			Drawable placeholderDrawable = this.placeholderDrawable;
			Integer errorResId = this.errorResId;
			Drawable errorDrawable = this.errorDrawable;
			Integer fallbackResId = this.fallbackResId;
			Drawable fallbackDrawable = this.fallbackDrawable;
			// The trailing null fills the DefaultConstructorMarker slot.
			return new ImageRequest(
				context,
				obj,
				target,
				listener,
				memoryCacheKey,
				placeholderMemoryCacheKey,
				colorSpace,
				fetcher,
				decoder,
				transformations,
				headers,
				parameters,
				lifecycle,
				sizeResolver,
				scale,
				dispatcher,
				transition,
				precision,
				dconfig,
				allowHardware,
				allowRgb565,
				memoryCachePolicy,
				diskCachePolicy,
				networkCachePolicy,
				placeholderResId,
				placeholderDrawable,
				errorResId,
				errorDrawable,
				fallbackResId,
				fallbackDrawable,
				definedOptions,
				defaults,
				null);
		}

		/**
		 * Null is accepted; build() replaces it with NullRequestData.INSTANCE.
		 */
		public final Builder data(Object obj) {
			this.data = obj;
			return this;
		}

		/**
		 * Changing defaults clears only the inherited scale; an inherited lifecycle and size
		 * resolver stay in place.
		 */
		public final Builder defaults(DefaultRequestOptions defaults) {
			Intrinsics.checkNotNullParameter(defaults, "defaults");
			this.defaults = defaults;
			resetDefaultScale();
			return this;
		}

		/**
		 * Sets the resource id and clears any placeholder drawable, so only the id is left as the
		 * placeholder input.
		 */
		public final Builder placeholder(int i) {
			this.placeholderResId = i;
			this.placeholderDrawable = null;
			return this;
		}

		public final void resetDefaultScale() {
			this.defaultScale = null;
		}

		/**
		 * Clears all three inherited values, so build() computes them from the current target or
		 * context.
		 */
		public final void resetDefaults() {
			this.defaultLifecycle = null;
			this.defaultSizeResolver = null;
			this.defaultScale = null;
		}

		/**
		 * Uses the context of a ViewTarget's view, otherwise this builder's context, and asks
		 * ContextUtils for its Lifecycle. When none is found it uses GlobalLifecycle.INSTANCE, so
		 * the result is never null.
		 */
		public final Lifecycle defaultLifecycle() {
			Lifecycle lifecycle2;
			Object target = this.target;
			Context baseContext = target instanceof ViewTarget ? ((ViewTarget) target).getView().getContext() : this.context;
			Lifecycle lifecycle = ContextUtils.getLifecycle(baseContext);
			if (lifecycle != null) {
				lifecycle2 = lifecycle;
			} else {
				lifecycle2 = GlobalLifecycle.INSTANCE;
			}
			return lifecycle2;
		}

		/**
		 * Reads the explicit sizeResolver field, not the one build() may compute. An ImageView
		 * reached through a ViewSizeResolver wins; otherwise the ViewTarget's view is tried. When
		 * neither is an ImageView, the result is Scale.FILL.
		 */
		public final Scale defaultScale() {
			SizeResolver sizeResolver = this.sizeResolver;
			View view;
			// Falls back to the target's view when the size resolver has no ImageView
			if (!(sizeResolver instanceof ViewSizeResolver) || !((view = ((ViewSizeResolver) sizeResolver).getView()) instanceof ImageView)) {
				Object target = this.target;
				if (!(target instanceof ViewTarget)) {
					return Scale.FILL;
				}
				view = ((ViewTarget) target).getView();
				if (!(view instanceof ImageView)) {
					return Scale.FILL;
				}
			}
			return RequestUtils.getScale((ImageView) view);
		}

		/**
		 * A ViewTarget gets a ViewSizeResolver built from its view through the companion's
		 * defaultFor. Any other target, or no target, gets a ContextSizeResolver over this
		 * builder's context.
		 */
		public final SizeResolver defaultSizeResolver() {
			Target target = this.target;
			if (target instanceof ViewTarget) {
				return ViewSizeResolver.Companion.defaultFor(ViewSizeResolver.DEFAULT, ((ViewTarget) target).getView(), false, 2, null);
			}
			return new ContextSizeResolver(context);
		}

		/**
		 * Wraps the view in an ImageViewTarget and goes through target(), so the inherited values
		 * are reset as well.
		 */
		public final Builder targetView(ImageView imageView) {
			Intrinsics.checkNotNullParameter(imageView, "imageView");
			return target(new ImageViewTarget(imageView));
		}

		/**
		 * Clears the inherited lifecycle, size resolver and scale, which were taken for the
		 * previous setup; passing null also clears them.
		 */
		public final Builder target(Target target) {
			this.target = target;
			resetDefaults();
			return this;
		}
	}

	/**
	 * Callbacks for the stages of a request, each receiving the request; onSuccess also gets the
	 * SuccessResult and onError the Throwable.
	 */
	public interface Listener {
		void onCancel(ImageRequest imageRequest);
		void onError(ImageRequest imageRequest, Throwable throwable);
		void onStart(ImageRequest imageRequest);
		void onSuccess(ImageRequest imageRequest, ImageResult.SuccessResult successResult);
	}
}
