package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Whether gesture input is handled for a keyboard: only with a keyboard set, the main dictionary
 * available, and gestures allowed by both the input field and the user.
 */
public final class GestureEnabler {
    public final Keyboard2 keyboard;
    public final boolean mainDictionaryAvailable;
    public final boolean enabledByInputField;
    public final boolean enabledByUser;
    /**
     * Whether a gesture is under way; not one of the four conditions for handling gestures.
     */
    public final boolean inGesture;

    public GestureEnabler(Keyboard2 keyboard, boolean mainDictionaryAvailable, boolean enabledByInputField, boolean enabledByUser, boolean inGesture) {
        this.keyboard = keyboard;
        this.mainDictionaryAvailable = mainDictionaryAvailable;
        this.enabledByInputField = enabledByInputField;
        this.enabledByUser = enabledByUser;
        this.inGesture = inGesture;
    }

    // Default-argument constructor: each set bit of the mask takes the default for its argument
    public GestureEnabler(Keyboard2 keyboard, boolean mainDictionaryAvailable, boolean enabledByInputField, boolean enabledByUser, boolean inGesture, int mask, DefaultConstructorMarker marker) {
        // Bit 1 makes keyboard null, and bits 2, 4, 8 and 16 make the flags false. A mask of 31
        // gives an enabler with no keyboard and every flag false.
        this((mask & 1) != 0 ? null : keyboard, (mask & 2) == 0 && mainDictionaryAvailable, (mask & 4) == 0 && enabledByInputField,
                (mask & 8) == 0 && enabledByUser, (mask & 16) == 0 && inGesture);
    }
}
