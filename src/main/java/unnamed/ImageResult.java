/*
 * Carries the outcome of an image load together with the request it answers: SuccessResult holds
 * the drawable and the source it came from, ErrorResult the drawable to show and the throwable
 * that ended the load.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** The outcome of an image load. */
public abstract class ImageResult {
    public final ImageRequest request;

    /**
     * Protected: a result is built through a subclass, which passes on the request it answers.
     */
    protected ImageResult(ImageRequest request) {
        this.request = request;
    }

    public ImageRequest getRequest() {
        return this.request;
    }

    public static final class SuccessResult extends ImageResult {
        public final Drawable drawable;
        public final DataSource dataSource;

        public SuccessResult(Drawable drawable, ImageRequest request, DataSource dataSource) {
            super(request);
            this.drawable = drawable;
            this.dataSource = dataSource;
        }

        public Drawable getDrawable() {
            return this.drawable;
        }

        public DataSource getDataSource() {
            return this.dataSource;
        }
    }

    /**
     * Also holds a drawable, so a failed load can still show an image, while the throwable keeps
     * the cause.
     */
    public static final class ErrorResult extends ImageResult {
        public final Drawable drawable;
        public final Throwable throwable;

        public ErrorResult(Drawable drawable, ImageRequest request, Throwable throwable) {
            super(request);
            this.drawable = drawable;
            this.throwable = throwable;
        }

        public Drawable getDrawable() {
            return this.drawable;
        }

        public Throwable getThrowable() {
            return this.throwable;
        }
    }
}
