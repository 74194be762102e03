/*
 * Runnable that reads the width of the button's current parent and posts a TouchDelegateRunnable
 * with that width to the button's own queue; nothing is posted when the parent is not a View.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;

public final class TouchDelegateSetup implements Runnable {
    public final ImageButton button;
    public final View view;

    public TouchDelegateSetup(ImageButton button, View view) {
        this.button = button;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageButton btn = this.button;
        ViewParent parent = btn.getParent();
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            // The width is read at run time, after the layout pass, so it reflects the laid-out
            // parent rather than an earlier zero size.
            final int parentWidth = view.getWidth();
            btn.post(new TouchDelegateRunnable(this.button, this.view, parentWidth));
        }
    }
}
