package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * A letter-detail card with a header: a title, the letter drawn as its icon, and an overflow
 * button for the card's actions.
 */
public abstract class UncoloredCardView extends TitledCardView {

    public UncoloredCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subclasses supply the three header views from their own layouts.
     */
    public abstract TextView getTitle();

    public abstract TextView getCharIcon();

    public abstract ImageButton getOverflow();

    /** The icon is drawn before the title; iconText is the letter shown in the header's icon. */
    public void bindHeader(int title, int icon, CharSequence iconText) {
        // title and icon are resource ids, and iconText is plain text.
        getTitle().setText(title);
        // The icon goes on the title's left side, and the zeros leave the other three sides
        // without a drawable.
        getTitle().setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        getCharIcon().setText(iconText);
    }

    /** The overflow shows the lock icon until unlocked and runs listener when clicked. */
    public final void bindOverflow(boolean unlocked, View.OnClickListener listener) {
        setupActionButton(getOverflow(), unlocked, listener);
    }
}
