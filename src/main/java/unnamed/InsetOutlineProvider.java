/*
 * Clips a view's outline so it begins at the top inset reported through applyInsets. The
 * constructor installs itself as the view's outline provider. Only a real change of the inset
 * invalidates the outline, which makes the view ask getOutline again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.TargetApi;
import android.graphics.Outline;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(21)
public final class InsetOutlineProvider extends ViewOutlineProvider implements InsetsListener {
    public int insetTop;
    public final View mView;

    public InsetOutlineProvider(View view) {
        Intrinsics.checkNotNullParameter(view, "mView");
        this.mView = view;
        // -1 marks that no inset has been received yet; getOutline then falls back to the
        // background outline.
        this.insetTop = -1;
        view.setOutlineProvider(this);
    }

    @Override // unnamed.InsetsListener
    public void applyInsets(InputMethodService.Insets insets) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        setInsetTop(insets.visibleTopInsets);
    }

    public final void setInsetTop(int i) {
        if (this.insetTop != i) {
            this.insetTop = i;
            this.mView.invalidateOutline();
        }
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        if (this.insetTop == -1) {
            BACKGROUND.getOutline(view, outline);
        } else {
            // The rectangle keeps the view's left, right and bottom edges and moves only the top
            // down to the inset.
            outline.setRect(view.getLeft(), this.insetTop, view.getRight(), view.getBottom());
        }
    }
}
