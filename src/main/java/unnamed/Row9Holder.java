package unnamed;

import android.view.View;

/**
 * A row of the letter list with 9 letter keys.
 */
public final class Row9Holder extends KeyRowsView {

    public Row9Holder(View parent) {
        // The key count is fixed at 9 for every row this holder binds.
        super(parent, 9);
    }
}
