package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the main screen's list; it lets go of what it was bound to when it is recycled. */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * This row keeps no state of its own. Subclasses that keep references clear them in unbind.
     */
    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    /** Releases listeners and references taken in binding; rows that take none keep this. */
    public void unbind() {
    }
}
