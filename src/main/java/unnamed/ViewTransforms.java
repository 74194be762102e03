package unnamed;

import android.view.View;

/**
 * Small transforms applied to a view.
 */
public final class ViewTransforms {
    private ViewTransforms() {
    }

    /** Scales the view by the same factor in both directions; a null view is left alone. */
    public static void setScale(View view, float scale) {
        if (view != null) {
            // The scale is applied around the view's pivot point, which is its center by default.
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
