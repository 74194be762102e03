package net.lorbetix.simplekeyboard.inputmethod.keyboard.layout.morekeys;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.BaseKeyboardView;
import unnamed.KeyboardPositioner;

/**
 * The view of a more keys keyboard (the keys a long press offers). Touches are looked up with its
 * own key detector, which does not stick to the key first touched.
 */
public class MoreKeysKeyboardView extends BaseKeyboardView {
    /**
     * Set once by the constructor and used to look up touches on this view.
     */
    public final KeyboardPositioner moreKeysDetector;

    public MoreKeysKeyboardView(Context context, AttributeSet attrs, int defStyle, KeyboardPositioner moreKeysDetector) {
        super(context, attrs, defStyle);
        this.moreKeysDetector = moreKeysDetector;
    }

    /** Default-argument constructor: bit 8 of mask means "no key detector given", so a plain one is used. */
    public MoreKeysKeyboardView(Context context, AttributeSet attrs, int defStyle, KeyboardPositioner moreKeysDetector, int mask, DefaultConstructorMarker marker) {
        // 8 is the mask bit of the fourth parameter. When it is set, the passed detector is
        // ignored and a KeyboardPositioner(0f, 0f) is built; other bits change nothing.
        this(context, attrs, defStyle, (mask & 8) != 0 ? new KeyboardPositioner(0f, 0f) : moreKeysDetector);
    }
}
