/*
 * Runnable that installs a touch delegate on the stored view for the button, built by
 * ViewUtils.createTouchDelegate from the given width and an 8 dp measure converted to pixels with
 * the button's resources.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;

public final class TouchDelegateRunnable implements Runnable {
    public final ImageButton button;
    public final View view;
    public final int width;

    public TouchDelegateRunnable(ImageButton button, View view, int width) {
        this.button = button;
        this.view = view;
        this.width = width;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Resources resources = this.button.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        float dp8 = ViewUnitsKt.dpToPx(resources, 8);
        // The pixel value is truncated toward zero by the int cast before it is passed on.
        this.view.setTouchDelegate(ViewUtils.createTouchDelegate(this.button, this.width, (int) dp8));
    }
}
