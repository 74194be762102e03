/*
 * Holds a keyboard layout definition as eight fields that are set once and read through the
 * DetailDefaults accessors. The second constructor uses a bit mask to fill in default values
 * before it calls the first. equals and hashCode use the same eight fields, with rows compared by
 * their contents, so definitions that are equal also hash alike.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A keyboard layout definition: rows of key models, the scale (default key width in percent of
 * the keyboard width), key height, gaps, padding, mode and whether the keyboard has a shift state.
 * Two definitions with the same values are equal, so an unchanged keyboard is not rebuilt.
 */
public final class KeyboardLayoutImpl implements DetailDefaults {
    public final float scale;
    public final int keyHeight;
    public final int horizontalGap;
    public final int verticalGap;
    public final int padding;
    public final int mode;
    public final KeyLayout[] rows;
    public final boolean shiftable;

    public KeyboardLayoutImpl(float scale, int keyHeight, int horizontalGap, int verticalGap, int padding, int mode, KeyLayout[] rows, boolean shiftable) {
        this.scale = scale;
        this.keyHeight = keyHeight;
        this.horizontalGap = horizontalGap;
        this.verticalGap = verticalGap;
        this.padding = padding;
        this.mode = mode;
        this.rows = rows;
        this.shiftable = shiftable;
    }

    /** Default-argument constructor: each set bit in mask replaces the matching argument with its default. */
    public KeyboardLayoutImpl(float scale, int keyHeight, int horizontalGap, int verticalGap, int padding, int mode, KeyLayout[] rows, boolean shiftable, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument, in parameter order. For example, mask 65 (bits 1
        // and 64) gives scale 10.0 and an empty row array and keeps the other arguments, while
        // mask 0 keeps all of them.
        this((mask & 1) != 0 ? 10.0f : scale, (mask & 2) != 0 ? 0 : keyHeight, (mask & 4) != 0 ? 0 : horizontalGap,
                (mask & 8) != 0 ? 0 : verticalGap, (mask & 16) != 0 ? 0 : padding, (mask & 32) != 0 ? 0 : mode,
                (mask & 64) != 0 ? new KeyLayout[0] : rows, (mask & 128) != 0 ? false : shiftable);
    }

    /**
     * Each accessor below returns one stored field unchanged; none of them computes anything.
     */
    @Override
    public int getRowCount() {
        return keyHeight;
    }

    @Override
    public int getColumnCount() {
        return horizontalGap;
    }

    @Override
    public KeyLayoutInfo[] getSegments() {
        return rows;
    }

    @Override
    public int getSpacing() {
        return verticalGap;
    }

    @Override
    public int getPadding() {
        return padding;
    }

    @Override
    public float getScaleFactor() {
        return scale;
    }

    @Override
    public int getMaxValue() {
        return mode;
    }

    @Override
    public boolean isVisible() {
        return shiftable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, and the class is final, so no subclass can be
        // equal.
        if (!(other instanceof KeyboardLayoutImpl)) {
            return false;
        }
        KeyboardLayoutImpl o = (KeyboardLayoutImpl) other;
        // Float.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different, which
        // matches Float.hashCode. Arrays.equals compares rows element by element using each
        // element's equals.
        return Float.compare(scale, o.scale) == 0 && keyHeight == o.keyHeight && horizontalGap == o.horizontalGap
                && verticalGap == o.verticalGap && padding == o.padding && mode == o.mode
                && shiftable == o.shiftable && Arrays.equals(rows, o.rows);
    }

    @Override
    public int hashCode() {
        // Combines the same eight fields as equals with multiplier 31, so equal definitions always
        // give equal hashes. Arrays.hashCode hashes the rows' contents, not the array's identity.
        int result = Float.hashCode(scale);
        result = 31 * result + keyHeight;
        result = 31 * result + horizontalGap;
        result = 31 * result + verticalGap;
        result = 31 * result + padding;
        result = 31 * result + mode;
        result = 31 * result + Arrays.hashCode(rows);
        return 31 * result + (shiftable ? 1 : 0);
    }
}
