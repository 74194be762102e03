/*
 * Declares an image loader that accepts requests and can be shut down, with a Builder that gathers
 * caching, network and logging options and a Factory that builds one with defaults. The Builder
 * takes its starting cache fractions from MemoryUtils for the application context. build() splits
 * one computed cache budget between a memory cache and an image cache, and uses no-op caches when
 * a flag is off. Options that were never set fall back at build time to a lazily created OkHttp
 * client, the default loader config and a new Logger.
 */
package unnamed;


import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public interface ImageLoader {

    // shared factory instance
    Factory Companion = Factory.INSTANCE;

    ImageTask load(ImageRequest imageRequest);

    void shutdown();

    final class Builder {

        public Call.Factory callFactory;

        public CachePolicy policy;

        public double diskCacheFraction;

        public double memoryCacheFraction;

        public boolean memoryCacheEnabled;

        public boolean networkCacheEnabled;

        public Scope scope;

        public LoaderSettings.Config cacheConfig;

        public Logger logger;

        public final Context appContext;

        public Builder(@NonNull Context context) {
            // Keeps the application context rather than the one passed in, so a short-lived
            // context given to the builder is not retained.
            appContext = context.getApplicationContext();
            policy = CachePolicy.DEFAULT;
            MemoryUtils instance = MemoryUtils.INSTANCE;
            Context context2 = appContext;
            diskCacheFraction = instance.getDiskCacheFraction(context2);
            memoryCacheFraction = instance.getMemoryCacheFraction();
            memoryCacheEnabled = true;
            networkCacheEnabled = true;
        }

        @NonNull
        public static final Context getAppContext(@NonNull Builder builder) {
            return builder.appContext;
        }

        // creates the OkHttp client lazily, on first use
        @NonNull
        public final Call.Factory createDefaultCallFactory() {
            final class CallFactoryInitializer extends Lambda<Call.Factory> implements Function0<Call.Factory> {
                CallFactoryInitializer() {
                    super(0);
                }

                @Override
                @NonNull
                public final Call.Factory invoke() {
                    // Builds an OkHttpClient whose HTTP cache comes from CacheFactory, reaching
                    // the outer builder's application context through Builder.this.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    Context context = getAppContext(Builder.this);
                    builder.cache(CacheFactory.createCache(context));
                    OkHttpClient it = builder.build();
                    return it;
                }
            }
            return CallFactories.lazy(new CallFactoryInitializer());
        }

        @NonNull
        public final ImageLoader build() {
            MemoryUtils instance = MemoryUtils.INSTANCE;
            Context context = appContext;
            long cacheSize = instance.getCacheSize(context, diskCacheFraction);
            // Example: a cacheSize of 100000000 with memoryCacheFraction 0.25 gives memorySize
            // 25000000 and a remainder of 75000000. With the memory cache disabled, memorySize is
            // 0 and the remainder is the whole budget.
            int memorySize = (int) ((((memoryCacheEnabled) ? memoryCacheFraction : 0.0d) * ((double) cacheSize)));
            int diskSize = (int) (cacheSize - memorySize);
            MemoryCache weakCache = new MemoryCache(memorySize, null, null, scope, 6, null);
            // With networkCacheEnabled off, the no-op disk cache is chosen, and that is also the
            // disk cache that MemoryCacheImpl wraps below.
            DiskCache diskCache = (networkCacheEnabled) ? new DiskCacheImpl(scope) : NoOpDiskCache.INSTANCE;
            // When memoryCacheEnabled is false, the no-op memory cache replaces MemoryCacheImpl.
            // The zero-sized MemoryCache is still created and passed to RealImageLoader.
            MemoryPolicy weakCache2 = (memoryCacheEnabled) ? new MemoryCacheImpl(diskCache, weakCache, scope) : NoOpMemoryCache.INSTANCE;
            ImageCache realImageCache = ImageCache.Companion.create(diskCache, weakCache2, diskSize, scope);
            Context context2 = appContext;
            CachePolicy memoryCachePolicy = policy;
            // Fallbacks are resolved here rather than in the constructor, so setting a field at
            // any time before build() takes effect. Because they go into locals, the builder's own
            // fields stay unchanged.
            Call.Factory callFactory = (this.callFactory != null) ? this.callFactory : createDefaultCallFactory();
            LoaderSettings.Config cacheSettings = (cacheConfig != null) ? cacheConfig : LoaderSettings.Config.DEFAULT;
            Logger logger2 = (logger != null) ? logger : new Logger();
            return new RealImageLoader(context2, memoryCachePolicy, weakCache, weakCache2, realImageCache, diskCache, callFactory, cacheSettings, logger2, scope);
        }
    }

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        @NonNull
        public final ImageLoader create(@NonNull Context context) {
            // Uses every default, so there is no custom call factory, config or logger, and scope
            // stays null.
            return new Builder(context).build();
        }
    }
}
