/*
 * Opens and closes a single more-keys panel for a host that records which panel is showing.
 * Showing a panel first closes whatever the host has open, then suspends the gesture tracker,
 * attaches the panel to the given view group and records it on the host. cancel resumes the
 * tracker. The two scale factors are only stored and returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class MoreKeysPanelController implements MoreKeysController {
    public final GestureTrackerHolder gestureContext;
    public final MoreKeysHost previewPlacer;
    public final ViewGroup drawingPreviewPlacerView;
    public final float scaleX;
    public final float scaleY;

    public MoreKeysPanelController(GestureTrackerHolder gestureContext,
                                   MoreKeysHost previewPlacer,
                                   ViewGroup mDrawingPreviewPlacerView,
                                   float scaleX,
                                   float scaleY) {
        super();
        Intrinsics.checkNotNullParameter(gestureContext, "g");
        Intrinsics.checkNotNullParameter(previewPlacer, "previewPlacer");
        Intrinsics.checkNotNullParameter(mDrawingPreviewPlacerView, "mDrawingPreviewPlacerView");
        this.gestureContext = gestureContext;
        this.previewPlacer = previewPlacer;
        this.drawingPreviewPlacerView =  mDrawingPreviewPlacerView;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** Kotlin default arguments: bit 8 and bit 16 of the mask leave scaleX and scaleY at 1. */
    public MoreKeysPanelController(GestureTrackerHolder gestureContext, MoreKeysHost previewPlacer, ViewGroup mDrawingPreviewPlacerView,
                                   float scaleX, float scaleY, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(gestureContext, previewPlacer, mDrawingPreviewPlacerView, (mask & 8) != 0 ? 1.0F : scaleX, (mask & 16) != 0 ? 1.0F : scaleY);
    }

    @Override
    public float getScaleX() {
        return this.scaleX;
    }

    @Override
    public void showPanel(MoreKeysPanel moreKeysPanel) {
        Intrinsics.checkNotNullParameter(moreKeysPanel, "moreKeysPanel");
        // Both the host's own dismissal and dismissCurrentPanel run before the new panel is shown,
        // so an earlier panel is dismissed before the new one is attached.
        this.previewPlacer.dismissMoreKeysPanel();
        this.dismissCurrentPanel();

        GestureTrackerUtil.suspend(this.gestureContext.getGestureTracker());

         moreKeysPanel.show(drawingPreviewPlacerView);
         // Recording the panel on the host after showing it is what lets a later
         // dismissCurrentPanel find and dismiss it.
         this.previewPlacer.setMoreKeysPanel(moreKeysPanel);
    }

    /**
     * Only resumes the gesture tracker that showPanel suspended; the panel stays recorded on the
     * host.
     */
    @Override
    public void cancel() {
        GestureTrackerUtil.resume(this.gestureContext.getGestureTracker());
    }

    @Override
    public float getScaleY() {
        return this.scaleY;
    }

    @Override
    public void dismissCurrentPanel() {
        MoreKeysHost panel = this.previewPlacer;
        // Nothing happens unless the host reports a panel showing; then the host's record is
        // cleared even when getMoreKeysPanel returns null.
        if (panel.isShowingMoreKeys()) {
            MoreKeysPanel moreKeysPanel = panel.getMoreKeysPanel();
            if (moreKeysPanel != null) {
                moreKeysPanel.dismiss();
            }
            panel.setMoreKeysPanel(null);
        }
    }
}
