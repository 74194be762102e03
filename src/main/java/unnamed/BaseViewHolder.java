package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the letter list. It records whether it is bound to an item and whether it is active;
 * when the list recycles it, it drops its listeners (onUnbind) and its own state (reset).
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set true once a letter or the unknown row is shown.
     */
    private boolean bound;
    private boolean active;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public final boolean isBound() {
        return bound;
    }

    public final void setBound(boolean bound) {
        this.bound = bound;
    }

    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /** Drops what was set for the bound item, e.g. its listeners. */
    public void onUnbind() {
    }

    /** Puts the holder's own view state back to its start. */
    public void reset() {
    }

    /** Called by the list adapter when the holder is recycled. */
    public void onRecycle() {
        // Listeners are dropped before the view state is reset, and the flags are cleared last, so
        // a recycled holder always reads as unbound and inactive.
        onUnbind();
        reset();
        bound = false;
        active = false;
    }
}
