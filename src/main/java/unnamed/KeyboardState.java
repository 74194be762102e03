/*
 * Carries one fixed set of text drawing values, set by the constructor and read back through plain
 * getters. KeyboardStateFactory builds one for each key that sets a text colour, hint colour or
 * text size. It fills every other value with null or 0 and alpha with 1. Colours come in pairs of
 * a ColorStateList and a single int; the factory takes the int from the list's default colour, or
 * 0 when the list is null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;

/**
 * Text drawing attributes given by a keyboard theme or a key style. Values that are not given are
 * marked unset (see StyleValues), so a TextStyle updated from this state keeps its own value for
 * them.
 */
public final class KeyboardState {
    public final Typeface typeface;
    /**
     * Null when a key gives no text colour list; colorPrimary then holds 0 in states from the
     * factory.
     */
    public final ColorStateList colorPrimaryStates;
    public final int colorPrimary;
    public final ColorStateList colorSecondaryStates;
    public final int colorSecondary;
    /**
     * The factory reads this with 0 as the fallback when the key has no hint colour.
     */
    public final int colorHint;
    public final int colorAccent;
    public final int colorPressed;
    public final int colorDisabled;
    public final int colorBorder;
    /**
     * Zero in states built by KeyboardStateFactory, as are the shadow, outline, weight and kerning
     * values that follow.
     */
    public final int styleFlags;
    public final int shadowOffsetX;
    public final int shadowOffsetY;
    public final int shadowRadius;
    public final int shadowColor;
    public final int outlineColor;
    public final int outlineWidth;
    public final int fontWeight;
    public final int kerning;
    /**
     * A pixel dimension as returned by TypedArray.getDimension; 0 when the key gives no
     * keyTextSize.
     */
    public final float textSize;
    public final float lineSpacing;
    /**
     * The factory always passes 1 here.
     */
    public final float alpha;

    /**
     * Assigns each argument unchanged with no checks, and the ColorStateList references are stored
     * as given.
     */
    public KeyboardState(Typeface typeface, ColorStateList colorPrimaryStates, int colorPrimary,
                         ColorStateList colorSecondaryStates, int colorSecondary, int colorHint, int colorAccent,
                         int colorPressed, int colorDisabled, int colorBorder, int styleFlags, int shadowOffsetX,
                         int shadowOffsetY, int shadowRadius, int shadowColor, int outlineColor, int outlineWidth,
                         int fontWeight, int kerning, float textSize, float lineSpacing, float alpha) {
        this.typeface = typeface;
        this.colorPrimaryStates = colorPrimaryStates;
        this.colorPrimary = colorPrimary;
        this.colorSecondaryStates = colorSecondaryStates;
        this.colorSecondary = colorSecondary;
        this.colorHint = colorHint;
        this.colorAccent = colorAccent;
        this.colorPressed = colorPressed;
        this.colorDisabled = colorDisabled;
        this.colorBorder = colorBorder;
        this.styleFlags = styleFlags;
        this.shadowOffsetX = shadowOffsetX;
        this.shadowOffsetY = shadowOffsetY;
        this.shadowRadius = shadowRadius;
        this.shadowColor = shadowColor;
        this.outlineColor = outlineColor;
        this.outlineWidth = outlineWidth;
        this.fontWeight = fontWeight;
        this.kerning = kerning;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.alpha = alpha;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public ColorStateList getColorPrimaryStates() {
        return colorPrimaryStates;
    }

    public int getColorPrimary() {
        return colorPrimary;
    }

    public ColorStateList getColorSecondaryStates() {
        return colorSecondaryStates;
    }

    public int getColorSecondary() {
        return colorSecondary;
    }

    public int getColorHint() {
        return colorHint;
    }

    public int getColorAccent() {
        return colorAccent;
    }

    public int getColorPressed() {
        return colorPressed;
    }

    public int getColorDisabled() {
        return colorDisabled;
    }

    public int getColorBorder() {
        return colorBorder;
    }

    public int getStyleFlags() {
        return styleFlags;
    }

    public int getShadowOffsetX() {
        return shadowOffsetX;
    }

    public int getShadowOffsetY() {
        return shadowOffsetY;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public int getOutlineWidth() {
        return outlineWidth;
    }

    public int getFontWeight() {
        return fontWeight;
    }

    public int getKerning() {
        return kerning;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public float getAlpha() {
        return alpha;
    }
}
