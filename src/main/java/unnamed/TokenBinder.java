package unnamed;

import android.os.IBinder;

/**
 * Switches between the subtypes of this input method for the language switch key.
 */
public final class TokenBinder {
    public IBinder lastToken;

    /** Moves to the next subtype of this input method (not to other input methods). */
    public void bind(IBinder token, ImeController controller) {
        lastToken = token;
        // true limits the switch to this input method's own subtypes.
        controller.switchToNextInputMethod(token, true);
    }
}
