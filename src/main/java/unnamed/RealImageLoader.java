/*
 * Each load first looks in the ImageCache under a key taken from the request; a hit is delivered
 * at once. Otherwise the work goes to a pool of four threads, which turns the data into a
 * Drawable, and the result or failure is posted to the main thread. Only bitmaps decoded from
 * bytes are written to the cache. The returned LoadTask links the caller to the work: disposing it
 * cancels any HTTP call and stops delivery.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The ImageLoader ImageLoader.Builder builds. Each load runs on a background thread: the data (an
 * http(s) URL string, Uri or HttpUrl, a File, a content/file/resource Uri, a drawable resource id,
 * a Drawable or a Bitmap) is read and decoded, kept in the ImageCache under its key, and handed to
 * the request's target and listener on the main thread.
 */
public final class RealImageLoader implements ImageLoader {
    private static final String TAG = "RealImageLoader";

    public final Context context;
    public final CachePolicy defaultCachePolicy;
    public final MemoryCache memoryCache;
    public final MemoryPolicy memoryPolicy;
    public final ImageCache imageCache;
    public final DiskCache diskCache;
    public final Call.Factory callFactory;
    public final LoaderSettings.Config settings;
    public final Logger logger;
    public final Scope scope;
    /**
     * Up to four images load at once, and further requests wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because load reads it on the caller's thread and shutdown may set it on another.
     */
    private volatile boolean shutdown;

    public RealImageLoader(Context context, CachePolicy defaultCachePolicy, MemoryCache memoryCache, MemoryPolicy memoryPolicy,
            ImageCache imageCache, DiskCache diskCache, Call.Factory callFactory, LoaderSettings.Config settings, Logger logger,
            Scope scope) {
        this.context = context;
        this.defaultCachePolicy = defaultCachePolicy;
        this.memoryCache = memoryCache;
        this.memoryPolicy = memoryPolicy;
        this.imageCache = imageCache;
        this.diskCache = diskCache;
        this.callFactory = callFactory;
        this.settings = settings;
        this.logger = logger;
        this.scope = scope;
    }

    @Override
    public ImageTask load(final ImageRequest request) {
        final LoadTask task = new LoadTask();
        if (this.shutdown) {
            throw new IllegalStateException("The image loader is shut down.");
        }
        final Target target = request.getTarget();
        final ImageRequest.Listener listener = request.getListener();
        if (listener != null) {
            // The listener hears onStart before the cache lookup. On a hit the target's onStart
            // and placeholder are skipped.
            listener.onStart(request);
        }
        final String key = cacheKey(request);
        Bitmap cached = key != null && request.getMemoryCachePolicy().getReadEnabled() ? this.imageCache.get(key) : null;
        if (cached != null) {
            // When load runs on the main thread, runOnMain delivers this before load returns.
            deliverSuccess(task, request, new BitmapDrawable(request.getContext().getResources(), cached), DataSource.MEMORY_CACHE);
            return task;
        }
        if (target != null) {
            target.onStart(request.getPlaceholder());
        }
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                // The task may have been disposed while waiting in the queue. Checking first saves
                // the read and the decode.
                if (task.isDisposed()) {
                    return;
                }
                try {
                    Object data = request.getData();
                    Drawable drawable;
                    DataSource dataSource;
                    if (data instanceof Drawable) {
                        drawable = (Drawable) data;
                        dataSource = DataSource.MEMORY;
                    } else if (data instanceof Bitmap) {
                        drawable = new BitmapDrawable(request.getContext().getResources(), (Bitmap) data);
                        dataSource = DataSource.MEMORY;
                    } else if (data instanceof Integer) {
                        drawable = ContextCompat.getDrawable(request.getContext(), (Integer) data);
                        // Drawable and Bitmap data are used as they are, and resource ids are
                        // resolved directly. None of these has a cache key, so none of them is
                        // cached.
                        dataSource = DataSource.DISK;
                        if (drawable == null) {
                            throw new IOException("No drawable for resource " + data);
                        }
                    } else {
                        dataSource = isHttp(data) ? DataSource.NETWORK : DataSource.DISK;
                        Bitmap bitmap = decode(request, readBytes(task, request, data));
                        if (key != null && request.getMemoryCachePolicy().getWriteEnabled()) {
                            RealImageLoader.this.imageCache.put(key, bitmap);
                        }
                        drawable = new BitmapDrawable(request.getContext().getResources(), bitmap);
                    }
                    deliverSuccess(task, request, drawable, dataSource);
                } catch (Throwable throwable) {
                    deliverError(task, request, throwable);
                }
            }
        });
        return task;
    }

    @Override
    public void shutdown() {
        this.shutdown = true;
        // Tasks already queued still run, but new calls to load throw.
        this.executor.shutdown();
        this.imageCache.clear();
    }

    private static boolean isHttp(Object data) {
        if (data instanceof HttpUrl) {
            return true;
        }
        String text = data instanceof String || data instanceof Uri ? data.toString() : null;
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }

    /** The memory cache key: the one set on the request, else the data's text (files add their modification time). */
    private String cacheKey(ImageRequest request) {
        MemoryCache.Key key = request.getMemoryCacheKey();
        if (key != null) {
            return key.value;
        }
        Object data = request.getData();
        if (data instanceof File) {
            File file = (File) data;
            // With the setting on, a file that changes gets a new key, for example "/a/b.png:42"
            // rather than "/a/b.png", so a stale cached bitmap is not reused.
            return this.settings.addLastModifiedToFileCacheKey ? file.getPath() + ":" + file.lastModified() : file.getPath();
        }
        if (data instanceof String || data instanceof Uri || data instanceof HttpUrl) {
            return data.toString();
        }
        // A null key turns off both the cache read and the cache write for this request.
        return null;
    }

    private byte[] readBytes(LoadTask task, ImageRequest request, Object data) throws IOException {
        if (data instanceof File) {
            return readStream(new java.io.FileInputStream((File) data));
        }
        if (isHttp(data)) {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(data.toString()).headers(request.getHeaders());
            CachePolicy network = request.getNetworkCachePolicy();
            CachePolicy disk = request.getDiskCachePolicy();
            // Mapping of cache policies to OkHttp: with network reads off, FORCE_CACHE answers
            // only from the HTTP cache (OkHttp gives 504 otherwise, which fails below). With disk
            // reads off but writes on, FORCE_NETWORK fetches anew and may still store. With both
            // off, the response is neither read from the cache nor stored in it.
            if (!network.getReadEnabled()) {
                builder.cacheControl(CacheControl.FORCE_CACHE);
            } else if (!disk.getReadEnabled()) {
                builder.cacheControl(disk.getWriteEnabled() ? CacheControl.FORCE_NETWORK : new CacheControl.Builder().noCache().noStore().build());
            }
            Call call = this.callFactory.newCall(builder.build());
            // The call is stored before execute, so dispose on another thread can cancel it.
            // execute then throws, and the error path finds the task disposed.
            task.call = call;
            // try-with-resources closes the response, and with it the body, whether bytes()
            // succeeds or throws.
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + ": " + response.message());
                }
                return body.bytes();
            }
        }
        // A String that is not http(s) is parsed as a Uri. Other data types, or text without a
        // scheme, end here as an IOException.
        Uri uri = data instanceof Uri ? (Uri) data : data instanceof String ? Uri.parse((String) data) : null;
        if (uri == null || uri.getScheme() == null) {
            throw new IOException("Unsupported image data: " + data);
        }
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return readStream(new java.io.FileInputStream(uri.getPath()));
        }
        // Other schemes, such as content and android.resource, go through the ContentResolver.
        InputStream input = request.getContext().getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("Cannot open " + uri);
        }
        return readStream(input);
    }

    private static byte[] readStream(InputStream input) throws IOException {
        try {
            java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        } finally {
            input.close();
        }
    }

    private static Bitmap decode(ImageRequest request, byte[] bytes) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap.Config config = request.getBitmapConfig();
        // A HARDWARE config is applied only when the request allows it; otherwise BitmapFactory
        // keeps its default config.
        if (config != null && (config != Bitmap.Config.HARDWARE || request.getAllowHardware())) {
            options.inPreferredConfig = config;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // BitmapFactory returns null rather than throwing on data it cannot decode. The exception
        // sends that case to deliverError.
        if (bitmap == null) {
            throw new IOException("Cannot decode image data (" + bytes.length + " bytes)");
        }
        return bitmap;
    }

    private void deliverSuccess(final LoadTask task, final ImageRequest request, final Drawable drawable, final DataSource dataSource) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Checked on the main thread, just before the callbacks, so a dispose that happens
                // after the work finishes but before this runs still suppresses delivery.
                if (task.isDisposed()) {
                    return;
                }
                Target target = request.getTarget();
                if (target != null) {
                    target.onSuccess(drawable);
                }
                ImageRequest.Listener listener = request.getListener();
                if (listener != null) {
                    listener.onSuccess(request, new ImageResult.SuccessResult(drawable, request, dataSource));
                }
            }
        });
    }

    private void deliverError(final LoadTask task, final ImageRequest request, final Throwable throwable) {
        // Logged on the calling thread, before the hop to the main thread, so disposed tasks are
        // logged too.
        if (this.logger != null) {
            this.logger.log(TAG, Log.INFO, "Failed - " + request.getData() + " - " + throwable, null);
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (task.isDisposed()) {
                    return;
                }
                Target target = request.getTarget();
                if (target != null) {
                    // The target receives the request's error drawable, while the listener
                    // receives the actual throwable.
                    target.onError(request.getError());
                }
                ImageRequest.Listener listener = request.getListener();
                if (listener != null) {
                    listener.onError(request, throwable);
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // On the main thread the callbacks run inline, without the extra post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            this.mainHandler.post(runnable);
        }
    }

    /**
     * The handle that load returns. The worker and the main-thread callbacks check its flag, and
     * readBytes sets its call, so both fields are volatile.
     */
    private static final class LoadTask implements ImageTask {
        volatile boolean disposed;
        volatile Call call;

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            Call current = this.call;
            if (current != null) {
                current.cancel();
            }
        }
    }
}
