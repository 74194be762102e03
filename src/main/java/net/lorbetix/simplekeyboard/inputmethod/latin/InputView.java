package net.lorbetix.simplekeyboard.inputmethod.latin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the input method's view: holds the candidate strip, the keyboard view and the
 * premium mask.
 */
public class InputView extends FrameLayout {
    /**
     * The constructor layout inflation calls; no code-only constructor exists.
     */
    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
