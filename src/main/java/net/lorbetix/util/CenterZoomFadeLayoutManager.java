package net.lorbetix.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal row whose items shrink the further they are from its centre. With fade on, they
 * also fade with distance, except the focused item, which always stays opaque.
 */
public class CenterZoomFadeLayoutManager extends LinearLayoutManager {
    private static final float SHRINK_AMOUNT = 0.3f;
    private static final float SHRINK_DISTANCE = 0.9f;

    private final boolean fade;
    private int focusPosition = RecyclerView.NO_POSITION;

    public CenterZoomFadeLayoutManager(Context context) {
        this(context, false);
    }

    public CenterZoomFadeLayoutManager(Context context, boolean fade) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.fade = fade;
    }

    /** The adapter position of the item that stays opaque; the next layout or scroll applies it. */
    public void setFocusPosition(int position) {
        this.focusPosition = position;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaled after super has moved the children, so distances use their new places.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float midpoint = getWidth() / 2f;
        float maxDistance = SHRINK_DISTANCE * midpoint;
        // Width is 0 before the first layout. Nothing is scaled then, which also avoids dividing
        // by zero below.
        if (maxDistance <= 0f) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distance = Math.min(maxDistance, Math.abs(midpoint - childMidpoint));
            // Width 1000 gives midpoint 500 and maxDistance 450. A child centred at 725 is 225
            // away, so scale is 1 - 0.3 × 0.5 = 0.85 and alpha 1 - 0.5 × 0.6 = 0.7. From 450 away
            // on, scale stays 0.7 and alpha 0.4.
            float scale = 1f - SHRINK_AMOUNT * distance / maxDistance;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (fade) {
                boolean focused = getPosition(child) == focusPosition;
                child.setAlpha(focused ? 1f : 1f - distance / maxDistance * 0.6f);
            }
        }
    }
}
