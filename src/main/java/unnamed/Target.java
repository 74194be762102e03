package unnamed;

import android.graphics.drawable.Drawable;

/** Receives the drawables of an image load: the placeholder, the result, or the error image. */
public interface Target {
    void onStart(Drawable placeholder);

    void onSuccess(Drawable result);

    void onError(Drawable error);
}
