package unnamed;

import android.widget.ImageView;

/**
 * Clears an image view that a recycled holder may still show a previous image in. The image
 * loader keeps no request per view, so there is nothing to cancel: the shown image is dropped.
 */
public final class ImageCleaner {

    private ImageCleaner() {
    }

    public static void clear(ImageView imageView) {
        // Drops only the shown drawable; the view's other settings stay as they are.
        imageView.setImageDrawable(null);
    }
}
