package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same margin on every side of each card of a detail page.
 */
public final class CardMarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public CardMarginDecoration(Context context, int marginRes) {
        // Resolved once to whole pixels at construction.
        this.margin = context.getResources().getDimensionPixelSize(marginRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every side gets the full margin, so two adjacent cards are 2 x margin apart.
        outRect.set(margin, margin, margin, margin);
    }
}
