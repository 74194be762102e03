/*
 * Caches a list row's child views by id so repeated lookups can skip findViewById, and carries
 * selected and activated flags that callers set and read. The constructor seeds the cache with the
 * standard title, summary, icon and icon-frame ids, and getCachedView fills it lazily for any
 * other id.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    
    public boolean selected;
    public boolean activated;
    /**
     * The constructor puts five entries, so the initial capacity of 4 grows at once; an id the
     * layout lacks is stored with a null value.
     */
    public final SparseArray<View> views = new SparseArray<>(4);

    public PreferenceViewHolder(View itemView) {
        super(itemView);
        views.put(android.R.id.title, itemView.findViewById(android.R.id.title));
        views.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        views.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        //noinspection ResourceType
        views.put(androidx.preference.R.id.icon_frame, itemView.findViewById(androidx.preference.R.id.icon_frame));
        views.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
    }

    public View getCachedView(final int viewId) {
        // A null from get covers both a never-cached id and a seeded id whose view was absent, so
        // both fall through to a fresh search.
        View v = views.get(viewId);
        if (v != null) {
            return v;
        }
        v = itemView.findViewById(viewId);
        // Misses are not cached, so an id the row lacks is searched again on each call.
        if (v != null) {
            views.put(viewId, v);
        }
        return v;
    }

    public boolean getSelected() {return selected;}

    public boolean getActivated() {return activated;}

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public void setActivated(final boolean activated) {
        this.activated = activated;
    }
}
