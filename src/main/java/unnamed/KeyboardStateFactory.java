package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import net.lorbetix.write.tifinagh.R;

/**
 * Reads a key's own look (text colour, hint colour, text size) from its Key attributes. Keys that
 * set none of them get no state of their own (null): the keyboard's theme draws them.
 */
public final class KeyboardStateFactory implements AttributeFactory {
    /**
     * Holds no state, so the one shared instance serves every key.
     */
    public static final KeyboardStateFactory INSTANCE = new KeyboardStateFactory();

    private KeyboardStateFactory() {
    }

    @Override
    public KeyboardState create(TypedArray keyAttr) {
        boolean hasTextColor = keyAttr.hasValue(R.styleable.Keyboard_Key_keyTextColor);
        boolean hasHintColor = keyAttr.hasValue(R.styleable.Keyboard_Key_keyHintLabelColor);
        boolean hasTextSize = keyAttr.hasValue(R.styleable.Keyboard_Key_keyTextSize);
        // A key with none of the three attributes gets null, so it is drawn with the theme's look.
        if (!hasTextColor && !hasHintColor && !hasTextSize) {
            return null;
        }
        ColorStateList textColors = keyAttr.getColorStateList(R.styleable.Keyboard_Key_keyTextColor);
        // The list may be null when the attribute is absent. The single colour then falls back to
        // 0.
        int textColor = textColors == null ? 0 : textColors.getDefaultColor();
        int hintColor = keyAttr.getColor(R.styleable.Keyboard_Key_keyHintLabelColor, 0);
        float textSize = keyAttr.getDimension(R.styleable.Keyboard_Key_keyTextSize, 0f);
        // Only the text colours, hint colour and text size come from the key. Alpha is 1 and every
        // other value is 0 or null.
        return new KeyboardState(null, textColors, textColor, null, 0, hintColor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, textSize, 0f, 1f);
    }
}
