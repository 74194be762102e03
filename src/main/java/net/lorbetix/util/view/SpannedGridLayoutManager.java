package net.lorbetix.util.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical grid for the letter list; the list screen scrolls it to a position without an
 * offset.
 */
public class SpannedGridLayoutManager extends GridLayoutManager {

    public SpannedGridLayoutManager(Context context, int spanCount) {
        // Always vertical and not reversed; only the span count varies.
        super(context, spanCount, RecyclerView.VERTICAL, false);
    }
}
