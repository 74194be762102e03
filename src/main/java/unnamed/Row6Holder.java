package unnamed;

import android.view.View;

/**
 * A row of the letter list with 6 letter keys.
 */
public final class Row6Holder extends KeyRowsView {

    public Row6Holder(View parent) {
        // The key count is fixed at 6 for every row this holder binds.
        super(parent, 6);
    }
}
