package unnamed;

import android.graphics.Typeface;

/**
 * Questions about a key's flags, and how its label is drawn.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static int getMoreKeysColumnCount(KeyModel2 key) {
        // The mask keeps the column count out of the combined column and flag bits.
        return key.getMoreKeysColumnAndFlags() & KeyModel2.MORE_KEYS_COLUMN_NUMBER_MASK;
    }

    public static boolean isMoreKeysFixedColumn(KeyModel2 key) {
        return (key.getMoreKeysColumnAndFlags() & KeyModel2.MORE_KEYS_FLAGS_FIXED_COLUMN) != 0;
    }

    public static boolean isMoreKeysFixedOrder(KeyModel2 key) {
        return (key.getMoreKeysColumnAndFlags() & KeyModel2.MORE_KEYS_FLAGS_FIXED_ORDER) != 0;
    }

    /** A spacer only takes room in its row. */
    public static boolean isSpacer(KeyModel2 key) {
        return (key.getActionFlags() & KeyModel2.ACTION_FLAGS_SPACER) != 0;
    }

    public static boolean isAltCodeKeyWhileTyping(KeyModel2 key) {
        return (key.getActionFlags() & KeyModel2.ACTION_FLAGS_ALT_CODE_WHILE_TYPING) != 0;
    }

    /** A key in the top row takes touches up to the keyboard's top edge. */
    public static void markFirstRow(KeyModel2 key, KeyboardParams params) {
        key.getHitBox().top = 0;
    }

    /** A key in the bottom row takes touches down to the keyboard's bottom edge. */
    public static void markLastRow(KeyModel2 key, KeyboardParams params) {
        // The bottom padding is included so touches in it still land on the key. For example,
        // height 600 and padding 20 give a bottom of 620.
        key.getHitBox().bottom = params.getKeyboardHeight() + params.getBottomPadding();
    }

    /** Function keys (codes below 0) may follow the secondary colour. */
    public static int getLabelColor(KeyModel2 key, TextStyle style) {
        boolean functional = (key.getLabelFlags() & KeyModel2.LABEL_FLAGS_FOLLOW_FUNCTIONAL_TEXT_COLOR) != 0;
        // A disabled key takes the disabled colour whatever its functional flag.
        if (!key.enabled) {
            return style.getColorDisabled();
        }
        return functional ? style.getColorSecondary() : style.getColorPrimary();
    }

    public static Typeface getLabelTypeface(KeyModel2 key, TextStyle style) {
        if ((key.getLabelFlags() & KeyModel2.LABEL_FLAGS_FONT_BOLD) != 0) {
            // Typeface.create makes a bold variant of the style's typeface; without the flag, the
            // style's own typeface is used.
            return Typeface.create(style.getTypeface(), Typeface.BOLD);
        }
        return style.getTypeface();
    }

    public static float getLabelSize(KeyModel2 key, TextStyle style) {
        return style.getTextSize();
    }
}
