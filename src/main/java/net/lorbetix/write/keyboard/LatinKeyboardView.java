/*
 * Keyboard view that turns a popup key whose first code is -3 into a key press with code -100 sent
 * to the listener. It leaves every other popup key to the parent view.
 */
package net.lorbetix.write.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.KeyInput;
import unnamed.KeyboardListener;

public final class LatinKeyboardView extends MyKeyboardView {
    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean handlePopupKey(KeyInput popupKey) {
        boolean z;
        int[] codes = popupKey.getCodes();
        // A null or empty code array falls through to the parent, and the key counts as handled
        // even when no listener is set.
        if (codes != null && (!(codes.length == 0)) && codes[0] == -3) {
            KeyboardListener listener = getOnKeyboardActionListener();
            if (listener != null) {
                listener.onKeyPress(-100, null);
            }
            z = true;
        } else {
            z = super.handlePopupKey(popupKey);
        }
        return z;
    }
}
