/*
 * Describes one keyboard key as fixed content plus a hit box and two mutable flags, enabled and
 * pressed. Three packed ints carry bit flags that are read through the masks declared here, for
 * example by KeyUtils. Touch lookup tests the hit box with isOnKey, while squaredDistanceToEdge
 * measures against the key's own rectangle, so widening the hit box changes hits but not
 * distances. equals and hashCode use content only and ignore hitBox, enabled and pressed, which
 * lets a cache treat equal keys as one.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * One key of a keyboard built from a layout: code, labels, icon, place and size, flags, and the
 * more keys it offers on a long press.
 */
public class KeyModel2 {
    /** Bits of moreKeysColumnAndFlags. */
    public static final int MORE_KEYS_COLUMN_NUMBER_MASK = 0xff;
    /**
     * Flags sit above the low byte that holds the column count, so 0x105 reads as five columns
     * with the fixed-column flag set.
     */
    public static final int MORE_KEYS_FLAGS_FIXED_COLUMN = 0x100;
    public static final int MORE_KEYS_FLAGS_FIXED_ORDER = 0x200;
    public static final int MORE_KEYS_FLAGS_HAS_LABELS = 0x400;
    /** Bits of actionFlags. */
    public static final int ACTION_FLAGS_IS_REPEATABLE = 0x01;
    public static final int ACTION_FLAGS_NO_KEY_PREVIEW = 0x02;
    public static final int ACTION_FLAGS_ALT_CODE_WHILE_TYPING = 0x04;
    public static final int ACTION_FLAGS_SPACER = 0x08;
    /** Bits of labelFlags. */
    public static final int LABEL_FLAGS_FOLLOW_FUNCTIONAL_TEXT_COLOR = 0x10;
    public static final int LABEL_FLAGS_FONT_BOLD = 0x20;

    public final int code;
    public final String label;
    public final String hintLabel;
    public final String outputText;
    public final String iconName;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int labelFlags;
    public final int actionFlags;
    public final int moreKeysColumnAndFlags;
    public final KeyEntry[] moreKeys;
    public final KeyboardState visualState;
    /** Where a touch counts for this key; edge keys reach to the keyboard's edges. */
    public final Rect hitBox = new Rect();
    public boolean enabled = true;
    public boolean pressed;

    public KeyModel2(int code, String label, String hintLabel, String outputText, String iconName, int x, int y,
                     int width, int height, int labelFlags, int actionFlags, int moreKeysColumnAndFlags,
                     KeyEntry[] moreKeys, KeyboardState visualState) {
        this.code = code;
        this.label = label;
        this.hintLabel = hintLabel;
        this.outputText = outputText;
        this.iconName = iconName;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.labelFlags = labelFlags;
        this.actionFlags = actionFlags;
        this.moreKeysColumnAndFlags = moreKeysColumnAndFlags;
        this.moreKeys = moreKeys;
        this.visualState = visualState;
        // The hit box starts as the drawn rectangle: with x = 10 and width = 40 it spans 10 to 50,
        // and KeyUtils may later stretch its top or bottom to the keyboard's edge.
        hitBox.set(x, y, x + width, y + height);
    }

    /** A copy of key with other more keys. */
    public KeyModel2(KeyModel2 key, KeyEntry[] moreKeys) {
        this(key.code, key.label, key.hintLabel, key.outputText, key.iconName, key.x, key.y, key.width, key.height,
                key.labelFlags, key.actionFlags, key.moreKeysColumnAndFlags, moreKeys, key.visualState);
        // The delegated constructor reset the hit box to the drawn rectangle, so the source's box
        // is copied afterwards to keep any stretching; pressed is not carried over.
        hitBox.set(key.hitBox);
        enabled = key.enabled;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getHintLabel() {
        return hintLabel;
    }

    public String getOutputText() {
        return outputText;
    }

    public String getIconName() {
        return iconName;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLabelFlags() {
        return labelFlags;
    }

    public int getActionFlags() {
        return actionFlags;
    }

    public KeyEntry[] getMoreKeys() {
        return moreKeys;
    }

    public int getMoreKeysFlags() {
        // Masks off the column count, so 0x405 gives 0x400.
        return moreKeysColumnAndFlags & ~MORE_KEYS_COLUMN_NUMBER_MASK;
    }

    public int getMoreKeysColumnAndFlags() {
        return moreKeysColumnAndFlags;
    }

    public boolean hasLabelsInMoreKeys() {
        return (moreKeysColumnAndFlags & MORE_KEYS_FLAGS_HAS_LABELS) != 0;
    }

    public KeyboardState getVisualState() {
        return visualState;
    }

    public Rect getHitBox() {
        return hitBox;
    }

    /**
     * Rect.contains excludes the right and bottom edges, so a point at x + width misses this key.
     */
    public boolean isOnKey(int px, int py) {
        return hitBox.contains(px, py);
    }

    /** Squared distance from the point to the nearest point of the key. */
    public int squaredDistanceToEdge(int px, int py) {
        int left = x;
        int right = x + width;
        int top = y;
        int bottom = y + height;
        // Clamps each coordinate into the rectangle, so a point inside gives 0; with left = 10 and
        // px = 4 the clamp gives 10, so dx = -6 adds 36. Unlike the hit box, the right and bottom
        // edges count as on the key here.
        int edgeX = px < left ? left : Math.min(px, right);
        int edgeY = py < top ? top : Math.min(py, bottom);
        int dx = px - edgeX;
        int dy = py - edgeY;
        return dx * dx + dy * dy;
    }

    /**
     * moreKeys enters as its content hash because Arrays.equals would compare an array nested in
     * an Object[] by reference.
     */
    private Object[] identity() {
        return new Object[]{code, label, hintLabel, outputText, iconName, x, y, width, height, labelFlags,
                actionFlags, moreKeysColumnAndFlags, Arrays.hashCode(moreKeys), visualState};
    }

    /** Keys with the same content are equal, so the unique keys cache can share them. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a plain KeyModel2.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        KeyModel2 o = (KeyModel2) other;
        // Equal hashes inside identity do not prove equal more keys, so the arrays are also
        // compared element by element.
        return Arrays.equals(identity(), o.identity()) && Arrays.equals(moreKeys, o.moreKeys);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(identity());
    }

    @Override
    public String toString() {
        // Icon-only keys have no label, so the icon name is printed instead.
        return "KeyModel2[" + (label != null ? label : iconName) + " code=" + code + " " + x + "," + y + " " + width + "x" + height + "]";
    }
}
