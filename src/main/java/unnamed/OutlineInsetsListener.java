package unnamed;

import android.graphics.Outline;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The outline of the input view: it starts at the visible top inset the service last computed, so
 * the shadow is drawn above the keys rather than above the empty part of the window. Until insets
 * are known the view's background gives the outline.
 */
public final class OutlineInsetsListener extends ViewOutlineProvider implements InsetsListener {
    /**
     * -1 marks that no insets have arrived yet.
     */
    private static final int NO_DATA = -1;

    private final View view;
    private int lastVisibleTopInsets = NO_DATA;

    public OutlineInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public void applyInsets(InputMethodService.Insets insets) {
        int visibleTopInsets = insets.visibleTopInsets;
        // The outline is rebuilt only when the inset changes, since each invalidate triggers a new
        // outline query.
        if (lastVisibleTopInsets != visibleTopInsets) {
            lastVisibleTopInsets = visibleTopInsets;
            view.invalidateOutline();
        }
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (lastVisibleTopInsets == NO_DATA) {
            ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
            return;
        }
        // Example: inset 300 in a view at left 0, right 1080 and bottom 800 gives the rect 0, 300,
        // 1080, 800.
        outline.setRect(view.getLeft(), lastVisibleTopInsets, view.getRight(), view.getBottom());
    }
}
