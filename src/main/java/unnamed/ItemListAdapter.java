/*
 * Extends Android's Adapter with an item count, typed lookup by index, and a ViewRenderer for the
 * same item type.
 */
package unnamed;

import android.widget.Adapter;

public interface ItemListAdapter<T extends LanguageOption> extends Adapter {
    int getTotalItems();
    ViewRenderer<T> getDataSource();
    T get(int index);
}
