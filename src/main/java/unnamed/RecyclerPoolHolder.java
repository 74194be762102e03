/*
 * Hands a RecyclerView recycled view pool and a parent view straight to RecyclerPoolBase, adding
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPoolHolder extends RecyclerPoolBase {
    public RecyclerPoolHolder(RecyclerView.RecycledViewPool pool, View parent) {
        super(pool, parent);
    }
}
