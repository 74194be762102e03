package unnamed;

import android.view.View;

/** Reacts to a tap on the output of the main screen. */
public interface OnOutputActionListener {
    /**
     * Called with the view that was tapped.
     */
    void onAction(View view);
}
