package unnamed;

import android.graphics.Typeface;

/**
 * One key of a keyboard built from a layout definition: the key model it came from, its codes and
 * labels, and its place on the keyboard in pixels.
 */
public class KeyInput {
    public final Key model;
    public int[] codes;
    public CharSequence label;
    public CharSequence text;
    public CharSequence popupText;
    public String hint;
    public int x;
    public int y;
    public int width;
    public int height;
    /** A negative icon id names a function key (see DetailGridItemBase); 0 means a plain key. */
    public int iconId;
    /** Id of the keyboard this key switches to, 0 when it switches nothing. */
    public int targetKeyboard;
    public boolean repeatable;
    public boolean sticky;
    public boolean on;
    public boolean pressed;
    public int edgeFlags;
    public Typeface typeface;
    /**
     * Stays -1 unless set.
     */
    public int cursorPosition = -1;

    public KeyInput(Key model) {
        this.model = model;
    }

    public int[] getCodes() {
        return codes;
    }

    public CharSequence getText() {
        return text;
    }

    public CharSequence getLabel() {
        return label;
    }

    public CharSequence getPopupText() {
        return popupText;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getCursorPosition() {
        return cursorPosition;
    }

    /** Sticky keys (shift) show their on state through this flag. */
    public void setActive(boolean value) {
        // Non-sticky keys ignore the call.
        if (sticky) {
            on = value;
        }
    }

    public boolean contains(int px, int py) {
        // Left and top edges are inside, right and bottom outside, so keys sharing an edge never
        // both claim a point on it.
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    /** Squared distance from the point to the centre of the key. */
    public int distanceTo(int px, int py) {
        // Integer halves: a key at x 0 of width 5 has its centre at 2, so px 5 gives dx -3 and,
        // with dy 0, a result of 9.
        int dx = x + width / 2 - px;
        int dy = y + height / 2 - py;
        return dx * dx + dy * dy;
    }

    public void onPressed() {
        // Toggles rather than sets, so each press must be matched by one onReleased to end not
        // pressed.
        pressed = !pressed;
    }

    public void onReleased(boolean inside) {
        pressed = !pressed;
        // A sticky key flips on only when released inside; releasing outside leaves it as it was.
        if (sticky && inside) {
            on = !on;
        }
    }
}
