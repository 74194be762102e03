package unnamed;

/**
 * A piece of a phoneme description drawn in a given font and text style (a Typeface style, or -2
 * for SAMPA text shown as IPA).
 */
public abstract class StylePhonemeSpan implements ShortcutProvider {
    public final int font;
    public final int style;

    public StylePhonemeSpan(int font, int style) {
        this.font = font;
        this.style = style;
    }

    public final int getFont() {
        return this.font;
    }

    public final int getStyle() {
        return this.style;
    }

    /**
     * Same value as getStyle. -2 means SAMPA text shown as IPA, not a Typeface style.
     */
    public final int getStyleCode() {
        return this.style;
    }
}
