package unnamed;

import android.content.Context;

/**
 * A view holding a keyboard that the alphabet factory styles: it is set up again for the given
 * context once the keyboard style is chosen.
 */
public interface KeyboardHostCallbacks {
    /**
     * Called after the keyboard style is chosen; build the styled parts from ctx here.
     */
    void setUp(Context ctx);
}
