package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The letter list. Its rows may be zoomed by a pinch; the screen moves the pivot of zoomed rows
 * while it scrolls (see the scroll listener of the list screen).
 */
public class ScaledRecyclerView extends RecyclerView {

    /**
     * The three constructors mirror RecyclerView's, so the list can be built in code or inflated
     * from a layout, with or without a default style.
     */
    public ScaledRecyclerView(Context context) {
        super(context);
    }

    public ScaledRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaledRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
