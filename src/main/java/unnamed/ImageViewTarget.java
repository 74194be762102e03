package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Shows each drawable of an image load in an ImageView; a null error image leaves the view as it is. */
public class ImageViewTarget implements ViewTarget<ImageView> {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public ImageView getView() {
        return this.view;
    }

    @Override
    public void onStart(Drawable placeholder) {
        // Set even when null, which clears any image the view showed before.
        this.view.setImageDrawable(placeholder);
    }

    @Override
    public void onSuccess(Drawable result) {
        this.view.setImageDrawable(result);
    }

    @Override
    public void onError(Drawable error) {
        // A null error keeps the placeholder or earlier image in view.
        if (error != null) {
            this.view.setImageDrawable(error);
        }
    }
}
