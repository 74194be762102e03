package unnamed;

import android.content.res.TypedArray;

import net.lorbetix.write.tifinagh.R;

/** Sizes read from keyboard attributes, and keys made from key entries, for KeyboardBuilder. */
public final class KeyboardBuilderUtils {
    /** A key's default width when the Key tag gives none: a tenth of the keyboard. */
    private static final int DEFAULT_KEYBOARD_COLUMNS = 10;
    /**
     * Equal to the -4 that KeyboardBuilderHelper gives multi-character specs.
     */
    private static final int CODE_OUTPUT_TEXT = -4;

    private KeyboardBuilderUtils() {
    }

    /**
     * A key at x on its row, as wide as the row's default key width and the given height, both less
     * the gap. It types the hint when given, else its label when its code is output text.
     */
    public static KeyModel2 createKey(KeyRow row, float x, String label, int code, String hint, int y, int height,
                                      int gap, int labelFlags) {
        int width = Math.round(row.getScaleX());
        // The hint wins; the label is typed only for the output-text code.
        String outputText = hint != null ? hint : (code == CODE_OUTPUT_TEXT ? label : null);
        // The gap comes off both sizes: a 108 px width with a 4 px gap draws 104 px.
        return new KeyModel2(code, label, null, outputText, null, Math.round(x), y, width - gap, height - gap,
                labelFlags, 0, 0, null, null);
    }

    /** The attribute as a fraction of base (0 when absent). */
    public static int getDimension(TypedArray attrs, int index, int base) {
        // The cast truncates: 33.3% of 100 is 33.
        return (int) attrs.getFraction(index, base, base, 0f);
    }

    /** The Key tag's keyWidth as a fraction of base; a tenth of base when absent. */
    public static int getKeyDimension(TypedArray keyAttr, int base) {
        // With base 1080 and no keyWidth this gives 108.
        return (int) keyAttr.getFraction(R.styleable.Keyboard_Key_keyWidth, base, base,
                base / (float) DEFAULT_KEYBOARD_COLUMNS);
    }

    /** The Keyboard tag's horizontal gap as a fraction of base (0 when absent). */
    public static int getKeyboardDimension(TypedArray keyboardAttr, int base) {
        return (int) keyboardAttr.getFraction(R.styleable.Keyboard_keyboardHorizontalGap, base, base, 0f);
    }
}
