package unnamed;

import android.view.View;

/** Row of the main screen's list that shows the main_flag layout; it binds nothing. */
public final class FlagHolder extends BaseViewHolder2 {

    public FlagHolder(View itemView) {
        // Nothing to bind: the row's content is all in its layout.
        super(itemView);
    }
}
