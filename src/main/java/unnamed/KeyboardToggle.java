package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The in-app keyboard under a text field with the button that shows and hides it.
 */
public interface KeyboardToggle extends View.OnClickListener {
    /** Shows or hides the keyboard for the current alphabets; true when a keyboard is available. */
    boolean updateKeyboardVisibility();

    /**
     * Gives the letters keyboard, the symbols keyboard and the further keyboards to offer.
     */
    void setKeyboards(Context context, DetailDefaults letters, DetailDefaults symbols, KeyboardProvider<? extends DetailDefaults>[] subKeyboards);

    /** Shows the keyboard when hidden, hides it when shown. */
    void toggle(Activity activity);
}
