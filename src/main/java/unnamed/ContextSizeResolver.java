/*
 * Reports the width and height of the context's display, read from its resources' display metrics
 * on each call.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** A SizeResolver giving the size of the context's display. */
public final class ContextSizeResolver implements SizeResolver {
    public final Context context;

    public ContextSizeResolver(Context context) {
        this.context = context;
    }

    public int getWidth() {
        // The value is in raw pixels, as is heightPixels below; no density conversion is applied.
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getHeight() {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
