package unnamed;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Picks the drawable an ImageRequest shows: the one set, else the resource set, else the default. */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable resolve(ImageRequest request, Drawable drawable, Integer resId, Drawable defaultDrawable) {
        if (drawable != null) {
            return drawable;
        }
        if (resId != null) {
            // A resource id of 0 means no drawable. It gives null and does not fall back to the
            // default.
            return resId == 0 ? null : ContextCompat.getDrawable(request.getContext(), resId);
        }
        return defaultDrawable;
    }
}
