package unnamed;

import android.view.ViewGroup;

/**
 * A panel of more keys shown over the keyboard.
 */
public interface MoreKeysPanel {
    /** Shows the panel in the given container (the drawing preview placer). */
    void show(ViewGroup container);

    /**
     * Removes the panel from the container it was shown in.
     */
    void dismiss();
}
