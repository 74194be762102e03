/*
 * Item decoration that gives each child the same fixed left, top, right and bottom offsets in
 * pixels.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Usage:
 * This class can be used to add spacing around the child views
 * of a RecyclerView, on all sides of each view.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SpacingItemDecoration(int spacing) {
        this(spacing, spacing, spacing, spacing);
    }

    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public SpacingItemDecoration(Context context, int spacingResId) {
        // getDimensionPixelSize turns the dimension resource into whole pixels, which are used for
        // all four sides.
        this(context.getResources().getDimensionPixelSize(spacingResId));
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites the rect that the superclass call zeroed; since neighbours both get offsets,
        // the vertical gap between two items is bottom plus top, for example 8 + 8 = 16 pixels.
        outRect.set(this.left, this.top, this.right, this.bottom);
    }
}
