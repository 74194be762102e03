package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder of one item view in a list; told when its view is recycled.
 */
public abstract class BaseKeyView extends RecyclerView.ViewHolder {
    public BaseKeyView(View itemView) {
        // RecyclerView.ViewHolder rejects a null itemView with IllegalArgumentException.
        super(itemView);
    }

    /** The view is about to be reused for another item. */
    public abstract void onRecycle();
}
