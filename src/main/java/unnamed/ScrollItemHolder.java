package unnamed;

import android.view.View;

/** A list row that scrolls sideways: the touch listener hands it the row's horizontal moves. */
public interface ScrollItemHolder {
    /**
     * The view that is moved sideways, which need not be the whole row.
     */
    View getScrollView();
}
