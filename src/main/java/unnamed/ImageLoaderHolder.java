package unnamed;

import android.content.Context;

/**
 * The app's one ImageLoader, made on first use from the application context.
 */
public final class ImageLoaderHolder {
    private static ImageLoader imageLoader;

    private ImageLoaderHolder() {
    }

    /**
     * Synchronized so that two first callers cannot each create a loader.
     */
    public static synchronized ImageLoader get(Context context) {
        ImageLoader loader = imageLoader;
        if (loader == null) {
            // Built from the application context, so the loader holds no activity.
            loader = ImageLoader.Factory.INSTANCE.create(context.getApplicationContext());
            imageLoader = loader;
        }
        return loader;
    }
}
