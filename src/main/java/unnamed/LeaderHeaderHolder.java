package unnamed;

import android.view.View;

/**
 * The letter list header drawn with a leader before its title (layout
 * letter_list_header_with_leader); it is bound like any other header.
 */
public final class LeaderHeaderHolder extends HeaderViewHolder {

    /**
     * Adds nothing to HeaderViewHolder. Only the inflated layout differs.
     */
    public LeaderHeaderHolder(View iv) {
        super(iv);
    }
}
