package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Usage:
 * This class can be used to add spacing around the child views
 * of a RecyclerView, on all sides of each view.
 */
public class SpacingItemDecoration extends RecyclerView.o {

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
        this(context.getResources().getDimensionPixelSize(spacingResId));
        Preconditions.checkNotNullParameter(context, "context");
    }

    @Override
    public void e(Rect outRect, View view, RecyclerView parent, RecyclerView.b0 state) {
        Preconditions.checkNotNullParameter(outRect, "outRect");
        Preconditions.checkNotNullParameter(view, "view");
        Preconditions.checkNotNullParameter(parent, "parent");
        Preconditions.checkNotNullParameter(state, "state");
        super.e(outRect, view, parent, state);
        outRect.set(this.left, this.top, this.right, this.bottom);
    }
}
