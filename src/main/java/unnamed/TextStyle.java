/*
 * Bundles the values used to draw text as mutable public fields: a typeface, seven colors, shadow,
 * outline, weight, kerning, size, spacing, alpha and flags. updateFrom lays a KeyboardState over
 * them for a given state value, each field passing its current value to a StyleValues helper as
 * the fallback. applyStyle does this in place. copyUpdatedFrom and withStyle work on a copy made
 * by the copying constructor and leave the receiver as it was.
 */
package unnamed;

import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextStyle {

    /**
     * Starts as Typeface.DEFAULT; updateFrom replaces it only with a non-null typeface from the
     * source.
     */
    public Typeface typeface = Typeface.DEFAULT;

    public int colorBorder;

    public int styleFlags;

    public int shadowOffsetX;

    public int shadowOffsetY;

    public int shadowRadius;


    public int shadowColor;

    public int outlineColor;

    public int outlineWidth;

    public int fontWeight;

    public int kerning;

    public float textSize;

    public float lineSpacing;

    public float alpha;

    /**
     * updateFrom never touches this; only setExtraFlags, direct writes and the copying constructor
     * change it.
     */
    public int extraFlags;

    public final void setExtraFlags(int value) {
        this.extraFlags = value;
    }

    public final int getExtraFlags() {
        return extraFlags;
    }

    public final int getShadowRadius() {
        return shadowRadius;
    }

    public final int getOutlineColor() {
        return outlineColor;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final int getColorDisabled() {
        return colorDisabled;
    }

    public final float getTextSize() {
        return textSize;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    public final int getColorAccent() {
        return colorAccent;
    }

    public final float getLineSpacing() {
        return lineSpacing;
    }

    public final int getColorSecondary() {
        return colorSecondary;
    }

    public final int getColorHint() {
        return colorHint;
    }

    public final int getColorPrimary() {
        return colorPrimary;
    }

    /**
     * Copies first, so the receiver keeps its values and only the returned style carries the
     * update.
     */
    @NotNull
    public final TextStyle copyUpdatedFrom(@NotNull KeyboardState src, int state) {
        TextStyle updated = this.copy();
        updated.updateFrom(src, state);
        return updated;
    }

    @NotNull
    public final TextStyle copy() {
        return new TextStyle(this);
    }

    public final int getKerning() {
        return kerning;
    }

    public final int getColorBorder() {
        return colorBorder;
    }

    public final int getFontWeight() {
        return fontWeight;
    }

    public final int getOutlineWidth() {
        return outlineWidth;
    }

    public final int getColorPressed() {
        return colorPressed;
    }

    public final int getStyleFlags() {
        return styleFlags;
    }

    public final int getShadowOffsetX() {
        return shadowOffsetX;
    }

    public final int getShadowOffsetY() {
        return shadowOffsetY;
    }

    @NotNull
    public final Typeface getTypeface() {
        return typeface;
    }

    /**
     * Changes this object in place; a null source leaves every field as it was.
     */
    public final void applyStyle(int state, @Nullable KeyboardState src) {
        if (src != null) {
            updateFrom(src, state);
        }
    }

    /**
     * A null source returns this same object, not a copy, so callers cannot count on a fresh
     * instance.
     */
    @NotNull
    public final TextStyle withStyle(int state, @Nullable KeyboardState src) {
        return src == null ? this : this.copyUpdatedFrom(src, state);
    }

    /**
     * All numeric fields start at zero and the typeface at Typeface.DEFAULT.
     */
    public TextStyle() {

    }
    public int colorPrimary;

    public int colorSecondary;

    public int colorHint;

    public int colorAccent;

    public int colorPressed;

    public int colorDisabled;

    /**
     * Copies all 21 fields one by one, and the typeface by reference. A field added to the class
     * must be added here too, or copies will lose it.
     */
    public TextStyle(TextStyle src) {

        typeface = src.typeface;
        colorPrimary = src.colorPrimary;
        colorSecondary = src.colorSecondary;
        colorHint = src.colorHint;
        colorAccent = src.colorAccent;
        colorPressed = src.colorPressed;
        colorDisabled = src.colorDisabled;
        colorBorder = src.colorBorder;
        styleFlags = src.styleFlags;
        shadowOffsetX = src.shadowOffsetX;
        shadowOffsetY = src.shadowOffsetY;
        shadowRadius = src.shadowRadius;
        shadowColor = src.shadowColor;
        outlineColor = src.outlineColor;
        outlineWidth = src.outlineWidth;
        fontWeight = src.fontWeight;
        kerning = src.kerning;
        textSize = src.textSize;
        lineSpacing = src.lineSpacing;
        alpha = src.alpha;
        extraFlags = src.extraFlags;
    }

    public final void updateFrom(@NotNull KeyboardState src, int state) {
        if (src.getTypeface() != null) {
            typeface = src.getTypeface();
        }

        // Primary and secondary colors take a state list plus a plain color, while the other five
        // colors each take a single source value, all resolved against state.
        colorPrimary = StyleValues.colorOrDefault(state, src.getColorPrimaryStates(), src.getColorPrimary(), colorPrimary);
        colorSecondary = StyleValues.colorOrDefault(state, src.getColorSecondaryStates(), src.getColorSecondary(), colorSecondary);
        colorHint = StyleValues.stateColorOrDefault(state, src.getColorHint(), colorHint);
        colorAccent = StyleValues.stateColorOrDefault(state, src.getColorAccent(), colorAccent);
        colorPressed = StyleValues.stateColorOrDefault(state, src.getColorPressed(), colorPressed);
        colorDisabled = StyleValues.stateColorOrDefault(state, src.getColorDisabled(), colorDisabled);
        colorBorder = StyleValues.stateColorOrDefault(state, src.getColorBorder(), colorBorder);
        // Integer and float values ignore state and take only the source value, with the current
        // value as fallback.
        styleFlags = StyleValues.intOrDefault(src.getStyleFlags(), styleFlags);
        shadowOffsetX = StyleValues.intOrDefault(src.getShadowOffsetX(), shadowOffsetX);
        shadowOffsetY = StyleValues.intOrDefault(src.getShadowOffsetY(), shadowOffsetY);
        shadowRadius = StyleValues.intOrDefault(src.getShadowRadius(), shadowRadius);
        shadowColor = StyleValues.intOrDefault(src.getShadowColor(), shadowColor);
        outlineColor = StyleValues.intOrDefault(src.getOutlineColor(), outlineColor);
        outlineWidth = StyleValues.intOrDefault(src.getOutlineWidth(), outlineWidth);
        fontWeight = StyleValues.intOrDefault(src.getFontWeight(), fontWeight);
        kerning = StyleValues.intOrDefault(src.getKerning(), kerning);
        textSize = StyleValues.floatOrDefault(src.getTextSize(), textSize);
        lineSpacing = StyleValues.floatOrDefault(src.getLineSpacing(), lineSpacing);
        alpha = StyleValues.floatOrDefault(src.getAlpha(), alpha);
    }
}
