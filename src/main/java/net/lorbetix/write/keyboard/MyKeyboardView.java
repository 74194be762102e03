/*
 * Draws a keyboard layout and turns touches into key events for a KeyboardListener. A touch picks
 * a key with findKey; startKey presses it and posts either an auto-repeat or a long-press runnable
 * on the main handler, and releaseKey or the next startKey cancels both. sendKey routes a key to
 * the listener as a keyboard switch, codes or text. A long press on a key with popup text opens a
 * PopupWindow holding another MyKeyboardView whose popupParent points back here, so typing on it
 * closes it.
 */
package net.lorbetix.write.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.lorbetix.write.tifinagh.R;

import unnamed.DetailGridItemBase;
import unnamed.KeyInput;
import unnamed.KeyboardListener;
import unnamed.PopupViewFactoryKt;
import unnamed.ResourceSource;
import unnamed.ShiftableKeyboard;

/**
 * Draws a keyboard built from a layout definition and reports touches on its keys to a
 * KeyboardListener. Keys with popup text open a small keyboard on a long press.
 */
public class MyKeyboardView extends View implements View.OnClickListener {
    /**
     * Milliseconds: first repeat after 400, then one every 50.
     */
    private static final int REPEAT_START_DELAY = 400;
    private static final int REPEAT_INTERVAL = 50;

    private ResourceSource keyboard;
    private KeyboardListener onKeyboardActionListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private KeyInput currentKey;
    private boolean longPressHandled;
    private boolean capsLocked;
    private String subtypeLabel;
    /**
     * Horizontal factor from layout units to pixels, set by updateScale; key y positions and
     * heights are never scaled.
     */
    private float scaleX = 1f;
    private final int keyGap;
    private final float cornerRadius;

    /** Layout inflated for a popup keyboard; it holds a MyKeyboardView and an ImageButton. */
    public int mPopupLayout = R.layout.keyboard_popup;
    public MyKeyboardView mMiniKeyboard;
    public View mMiniKeyboardContainer;
    public final Map<KeyInput, View> mMiniKeyboardCache = new HashMap<>();
    private MyKeyboardView popupParent;
    private PopupWindow popupWindow;

    /**
     * Re-posts itself every 50 ms while the current key is repeatable; it stops when startKey or
     * releaseKey clears the handler's queue.
     */
    private final Runnable repeatKey = new Runnable() {
        @Override
        public void run() {
            KeyInput key = currentKey;
            if (key != null && key.repeatable) {
                sendKey(key);
                handler.postDelayed(this, REPEAT_INTERVAL);
            }
        }
    };

    /**
     * Once a popup opens, the key is drawn unpressed and longPressHandled stops ACTION_UP from
     * sending it and ACTION_MOVE from switching keys.
     */
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            KeyInput key = currentKey;
            if (key != null && handlePopupKey(key)) {
                longPressHandled = true;
                key.pressed = false;
                invalidate();
            }
        }
    };

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        keyGap = res.getDimensionPixelSize(R.dimen.key_gap);
        cornerRadius = res.getDimension(R.dimen.key_corner_radius);
    }

    public ResourceSource getKeyboard() {
        return keyboard;
    }

    /**
     * A pending repeat or long press and the current key belong to the old layout, so they are
     * dropped.
     */
    public void setKeyboard(ResourceSource keyboard) {
        this.keyboard = keyboard;
        currentKey = null;
        handler.removeCallbacksAndMessages(null);
        requestLayout();
        invalidate();
    }

    public KeyboardListener getOnKeyboardActionListener() {
        return onKeyboardActionListener;
    }

    public void setOnKeyboardActionListener(KeyboardListener listener) {
        this.onKeyboardActionListener = listener;
    }

    public MyKeyboardView getPopupParent() {
        return popupParent;
    }

    public void setPopupParent(MyKeyboardView parent) {
        this.popupParent = parent;
    }

    public boolean supportsShift() {
        return keyboard instanceof ShiftableKeyboard;
    }

    public boolean isShifted() {
        return keyboard instanceof ShiftableKeyboard && ((ShiftableKeyboard) keyboard).isShifted();
    }

    /** Redraws when the keyboard is shiftable and its state changed. */
    public void setShifted(boolean shifted) {
        if (keyboard instanceof ShiftableKeyboard && ((ShiftableKeyboard) keyboard).setShifted(shifted)) {
            invalidate();
        }
    }

    public boolean getCapsLocked() {
        return capsLocked;
    }

    public void setCapsLocked(boolean locked) {
        capsLocked = locked;
        if (keyboard instanceof ShiftableKeyboard) {
            ((ShiftableKeyboard) keyboard).setCapsLocked(locked);
        }
        invalidate();
    }

    /** The space key shows the language of the chosen subtype. */
    public void applySubtype(InputMethodSubtype subtype) {
        String locale = subtype.getLocale();
        // Only the language part is kept, so "fr_CA" gives "fr" and a display name in the device's
        // language; a null or empty locale leaves the space key its own label.
        subtypeLabel = locale == null || locale.isEmpty() ? null : new Locale(locale.split("_")[0]).getDisplayLanguage();
        invalidate();
    }

    public void invalidateKeys() {
        invalidate();
    }

    public void updateLayout() {
        requestLayout();
    }

    /** Closes an open popup keyboard; true when there was one. */
    public boolean handleBack() {
        if (popupWindow != null && popupWindow.isShowing()) {
            dismissPopupKeyboard();
            return true;
        }
        return false;
    }

    /**
     * Clears pending runnables and the pressed key without telling the listener of a release, then
     * closes any popup.
     */
    public void closing() {
        handler.removeCallbacksAndMessages(null);
        if (currentKey != null) {
            currentKey.pressed = false;
            currentKey = null;
        }
        dismissPopupKeyboard();
        invalidate();
    }

    public void dismissPopupKeyboard() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        mMiniKeyboard = null;
    }

    @Override
    public void onClick(View v) {
        dismissPopupKeyboard();
    }

    /**
     * A long press on a key with popup text shows a small keyboard holding that text above the key.
     * Returns true when the long press was used.
     */
    public boolean handlePopupKey(KeyInput popupKey) {
        // Returning false leaves the key pressed, so lifting the finger then sends it as a normal
        // tap.
        if (popupKey.getPopupText() == null || onKeyboardActionListener == null) {
            return false;
        }
        View container = mMiniKeyboardCache.get(popupKey);
        if (container == null) {
            container = PopupViewFactoryKt.createPopupView(this, popupKey, 0);
        } else {
            mMiniKeyboardContainer = container;
        }
        // AT_MOST lets the popup's own keyboard view measure to its keys' width, capped at this
        // view's size.
        container.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        PopupWindow window = new PopupWindow(container, container.getMeasuredWidth(), container.getMeasuredHeight());
        window.setClippingEnabled(false);
        int[] location = new int[2];
        getLocationInWindow(location);
        // x is the key's scaled left edge in window coordinates; y puts the popup's bottom on the
        // key's top, so with the view at window y 1000, padding 10, key y 50 and a 200-pixel
        // popup, y is 860.
        int x = location[0] + Math.round(popupKey.x * scaleX) + getPaddingLeft();
        int y = location[1] + popupKey.y + getPaddingTop() - container.getMeasuredHeight();
        // The old popup is closed before the new window is stored, and that also clears
        // mMiniKeyboard.
        dismissPopupKeyboard();
        popupWindow = window;
        window.showAtLocation(this, 0, x, y);
        return true;
    }

    /**
     * Height is the padding plus the layout's height whatever the spec says; width is taken as
     * given only under EXACTLY.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getPaddingTop() + getPaddingBottom();
        if (keyboard != null) {
            height += keyboard.getHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                // A popup keyboard is only as wide as its keys.
                int content = 0;
                for (KeyInput key : keyboard.getItems()) {
                    content = Math.max(content, key.x + key.width);
                }
                content += getPaddingLeft() + getPaddingRight();
                // With keys reaching x 300 and padding 8 on each side, content is 316; under
                // AT_MOST 1080 the width is 316, and under UNSPECIFIED it is 316 too.
                width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? content : Math.min(width, content);
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * The keyboard's anchor is the width its key x values were laid out for; with 1080 pixels
     * available and anchor 720, scaleX is 1.5. A popup uses its own width as anchor, so its scale
     * is 1.
     */
    private void updateScale() {
        int anchor = 0;
        if (keyboard != null) {
            anchor = keyboard.getAnchor();
            if (popupParent != null) {
                // A popup keyboard keeps its keys' sizes.
                anchor = getWidth() - getPaddingLeft() - getPaddingRight();
            }
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // A zero or negative anchor or width falls back to 1, so no division by zero reaches
        // drawing or hit tests.
        scaleX = anchor > 0 && available > 0 ? (float) available / anchor : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Resources res = getResources();
        canvas.drawColor(res.getColor(R.color.kb_background));
        if (keyboard == null) {
            return;
        }
        updateScale();
        boolean shifted = isShifted();
        float textSize = res.getDimension(R.dimen.key_text_size);
        float hintSize = res.getDimension(R.dimen.key_hint_text_size);
        List<KeyInput> keys = keyboard.getItems();
        for (KeyInput key : keys) {
            float left = getPaddingLeft() + key.x * scaleX;
            float top = getPaddingTop() + key.y;
            // Each side is inset by half the gap, so two neighbouring keys show one full gap
            // between them; a key at x 0, width 100, scale 1.5, gap 8 spans 4 to 146 past the left
            // padding.
            rect.set(left + keyGap / 2f, top + keyGap / 2f, left + key.width * scaleX - keyGap / 2f, top + key.height - keyGap / 2f);
            int color;
            // Pressed, or a sticky key that is on, takes precedence over the function-key colour
            // of icon and keyboard-switch keys.
            if (key.pressed || (key.sticky && key.on)) {
                color = R.color.kb_key_pressed;
            } else if (key.iconId != 0 || key.targetKeyboard != 0) {
                color = R.color.kb_key_function;
            } else {
                color = R.color.kb_key;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(res.getColor(color));
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

            CharSequence label = key.label;
            if (key.iconId == DetailGridItemBase.ICON_SPACE && subtypeLabel != null) {
                label = subtypeLabel;
            }
            if (label != null && label.length() > 0) {
                String text = label.toString();
                // Only character keys are upper-cased, in Locale.ENGLISH so the result does not
                // follow the device locale's case rules.
                if (shifted && key.iconId == 0 && key.targetKeyboard == 0) {
                    text = text.toUpperCase(Locale.ENGLISH);
                }
                paint.setColor(res.getColor(R.color.kb_key_text));
                paint.setTypeface(key.typeface != null ? key.typeface : Typeface.DEFAULT);
                paint.setTextAlign(Paint.Align.CENTER);
                // Labels longer than one character are drawn at 70% size.
                paint.setTextSize(text.length() > 1 ? textSize * 0.7f : textSize);
                // Ascent is negative and descent positive, so subtracting their mean from the
                // centre puts the glyphs' middle on the key's middle.
                float baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2f;
                canvas.drawText(text, rect.centerX(), baseline, paint);
            }
            if (key.hint != null && key.hint.length() > 0) {
                paint.setColor(res.getColor(R.color.kb_key_hint));
                paint.setTypeface(Typeface.DEFAULT);
                paint.setTextAlign(Paint.Align.RIGHT);
                paint.setTextSize(hintSize);
                // The hint sits at the key's top right, inset by the gap, with its top one ascent
                // below rect.top.
                canvas.drawText(key.hint, rect.right - keyGap, rect.top - paint.ascent() + keyGap / 2f, paint);
            }
        }
    }

    /** The key under the point, else the nearest key when the point is on the keyboard. */
    public KeyInput findKey(float touchX, float touchY) {
        if (keyboard == null) {
            return null;
        }
        updateScale();
        // The touch is mapped back to layout units: touchX 304 with left padding 4 and scale 1.5
        // gives x 200; y is not scaled.
        int x = Math.round((touchX - getPaddingLeft()) / scaleX);
        int y = Math.round(touchY - getPaddingTop());
        List<KeyInput> keys = keyboard.getItems();
        for (KeyInput key : keys) {
            if (key.contains(x, y)) {
                return key;
            }
        }
        // Outside the layout's selectable area no key is chosen; inside it, the first index
        // getRange returns into getItems is the nearest key, and an empty range gives null.
        if (!keyboard.isSelectable(x, y)) {
            return null;
        }
        int[] nearest = keyboard.getRange(x, y);
        return nearest.length == 0 ? null : keys.get(nearest[0]);
    }

    /**
     * Keys without codes report 0 to onPress and onRelease.
     */
    private int primaryCode(KeyInput key) {
        int[] codes = key.getCodes();
        return codes != null && codes.length > 0 ? codes[0] : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                KeyInput key = findKey(event.getX(), event.getY());
                startKey(key);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                KeyInput key = findKey(event.getX(), event.getY());
                // Sliding onto another key releases the old one without sending and presses the
                // new one; after a long press opened a popup, moves change nothing.
                if (key != currentKey && !longPressHandled) {
                    releaseKey(false);
                    startKey(key);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                KeyInput key = currentKey;
                // Decided before releaseKey clears currentKey; repeatable keys were already sent
                // on press and by the repeat, so they are not sent again.
                boolean send = key != null && !longPressHandled && !key.repeatable;
                releaseKey(true);
                if (send) {
                    sendKey(key);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                releaseKey(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startKey(KeyInput key) {
        // Clears the previous key's pending repeat or long press; a touch on no key still leaves
        // currentKey null.
        handler.removeCallbacksAndMessages(null);
        longPressHandled = false;
        currentKey = key;
        if (key == null) {
            return;
        }
        key.pressed = true;
        if (onKeyboardActionListener != null) {
            onKeyboardActionListener.onPress(primaryCode(key));
        }
        // A repeatable key fires at once and starts repeating after 400 ms; any other key waits
        // the system long-press timeout for its popup.
        if (key.repeatable) {
            sendKey(key);
            handler.postDelayed(repeatKey, REPEAT_START_DELAY);
        } else {
            handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
        }
        invalidate();
    }

    private void releaseKey(boolean inside) {
        handler.removeCallbacksAndMessages(null);
        KeyInput key = currentKey;
        if (key != null) {
            key.pressed = false;
            if (onKeyboardActionListener != null) {
                onKeyboardActionListener.onRelease(primaryCode(key));
            }
        }
        currentKey = null;
        invalidate();
    }

    /**
     * A key naming another keyboard switches to it; otherwise its codes, else its text, go to the
     * listener. A key typed on a popup keyboard closes the popup.
     */
    public void sendKey(KeyInput key) {
        KeyboardListener listener = onKeyboardActionListener;
        if (listener == null) {
            return;
        }
        int[] codes = key.getCodes();
        // A keyboard target wins over codes, and codes over text; the listener gets the first code
        // and the whole array.
        if (key.targetKeyboard != 0) {
            listener.onKeyEvent(key.targetKeyboard, key);
        } else if (codes != null && codes.length > 0) {
            listener.onKeyPress(codes[0], codes);
        } else if (key.getText() != null) {
            listener.onKeyWithText(key, key.getText());
        }
        // Set only on popup keyboards, so a key typed there closes the popup its parent opened.
        if (popupParent != null) {
            popupParent.dismissPopupKeyboard();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops runnables posted to the main looper from firing after detach and closes a popup
        // that would outlive the view.
        closing();
    }
}
