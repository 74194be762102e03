package unnamed;

import android.view.View;

/**
 * A row of the letter list with 5 letter keys.
 */
public final class Row5Holder extends KeyRowsView {

    public Row5Holder(View parent) {
        // The key count is fixed at 5 for every row this holder binds.
        super(parent, 5);
    }
}
