/*
 * Layout callback that, on a global layout pass, posts a TouchDelegateSetup to the given view's
 * queue with the button and that view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

public final class ButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ImageButton button;

    public ButtonLayoutListener(View view, ImageButton button) {
        this.view = view;
        this.button = button;
    }

    @Override
    public final void onGlobalLayout() {
        View parentView = this.view;
        // Posting defers the work until the current layout pass has finished and sizes are
        // settled.
        parentView.post(new TouchDelegateSetup(this.button, this.view));
    }
}
