/*
 * Gathers an editor, a subtype, a keyboard size and key flags through chainable setters, then
 * build reads the subtype's layout set resource into LayoutSetParams and wraps it in a
 * KeyboardLoader. setSubtype must be called before build, while the other setters are optional and
 * leave 0 or false. getKeyboardMode maps the editor's input type class and variation to a MODE_
 * constant, and build passes that mode to the loader.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Collects what decides the keyboards for an editor (subtype, size, editor's input type and the
 * keys wanted) and builds the KeyboardLoader for the subtype's layout set.
 */
public final class KeyboardLayoutSetBuilder {
    /** Keyboard modes, from the editor's input type. */
    public static final int MODE_TEXT = 0;
    public static final int MODE_URL = 1;
    public static final int MODE_EMAIL = 2;
    public static final int MODE_IM = 3;
    public static final int MODE_PHONE = 4;
    public static final int MODE_NUMBER = 5;
    public static final int MODE_DATE = 6;
    public static final int MODE_TIME = 7;
    public static final int MODE_DATETIME = 8;

    public final Context context;
    public final LayoutSpec layoutSpec;
    public final EditorInfo editorInfo;
    public EventCallback subtype;
    public int keyboardWidth;
    public int keyboardHeight;
    public boolean exactMatch;
    public boolean extraKeyEnabled;
    public boolean switchKeyEnabled;

    public KeyboardLayoutSetBuilder(Context context, LayoutSpec layoutSpec, EditorInfo editorInfo) {
        this.context = context;
        this.layoutSpec = layoutSpec;
        // A null editor becomes an empty EditorInfo whose inputType is TYPE_NULL (0), so
        // getKeyboardMode never needs a null check and returns MODE_TEXT for it.
        this.editorInfo = editorInfo != null ? editorInfo : new EditorInfo();
    }

    public KeyboardLayoutSetBuilder(Context context, LayoutSpec layoutSpec) {
        this(context, layoutSpec, null);
    }

    /** Default-argument constructor: bit 2 of mask means "no editor info given". */
    public KeyboardLayoutSetBuilder(Context context, LayoutSpec layoutSpec, EditorInfo editorInfo, int mask, DefaultConstructorMarker marker) {
        // A mask of 4 ignores any editorInfo passed in, so an empty one is used; a mask of 0 keeps
        // it.
        this(context, layoutSpec, (mask & 4) != 0 ? null : editorInfo);
    }

    /**
     * Each setter stores its value without checks and returns this, so calls can be chained in any
     * order before build.
     */
    public KeyboardLayoutSetBuilder setDimensions(int width, int height) {
        this.keyboardWidth = width;
        this.keyboardHeight = height;
        return this;
    }

    public KeyboardLayoutSetBuilder setSubtype(EventCallback subtype) {
        this.subtype = subtype;
        return this;
    }

    public KeyboardLayoutSetBuilder setExactMatch(boolean exactMatch) {
        this.exactMatch = exactMatch;
        return this;
    }

    public KeyboardLayoutSetBuilder setExtraKeyEnabled(boolean enabled) {
        this.extraKeyEnabled = enabled;
        return this;
    }

    public KeyboardLayoutSetBuilder setSwitchKeyEnabled(boolean enabled) {
        this.switchKeyEnabled = enabled;
        return this;
    }

    /** The keyboard mode for the editor's input type. */
    public int getKeyboardMode() {
        int inputType = editorInfo.inputType;
        // Variation values repeat across classes, so a variation is only compared inside the case
        // of its own class.
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        switch (inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
                return MODE_NUMBER;
            case InputType.TYPE_CLASS_DATETIME:
                // A datetime editor that has neither the date nor the time variation, such as the
                // plain one, gets MODE_DATETIME.
                switch (variation) {
                    case InputType.TYPE_DATETIME_VARIATION_DATE:
                        return MODE_DATE;
                    case InputType.TYPE_DATETIME_VARIATION_TIME:
                        return MODE_TIME;
                    default:
                        return MODE_DATETIME;
                }
            case InputType.TYPE_CLASS_PHONE:
                return MODE_PHONE;
            case InputType.TYPE_CLASS_TEXT:
                // Both email variations give MODE_EMAIL. For example, TYPE_CLASS_TEXT with
                // TYPE_TEXT_VARIATION_URI gives MODE_URL, and password variations fall through to
                // MODE_TEXT.
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                    return MODE_EMAIL;
                } else if (variation == InputType.TYPE_TEXT_VARIATION_URI) {
                    return MODE_URL;
                } else if (variation == InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE) {
                    return MODE_IM;
                }
                return MODE_TEXT;
            // Any other class, including TYPE_NULL, gets the text keyboard.
            default:
                return MODE_TEXT;
        }
    }

    /**
     * Reads the subtype's layout set and returns the loader for its keyboards.
     *
     * @throws IllegalStateException when no subtype was set or the layout set cannot be read
     */
    public KeyboardLoader build(TextsProvider textsProvider) {
        // The name of the layout set comes from the subtype, so without a subtype there is nothing
        // to read.
        if (subtype == null) {
            throw new IllegalStateException("KeyboardLayoutSetBuilder.build: no subtype set");
        }
        int resId = layoutSpec.getLayoutResource(subtype.getKeyboardLayoutSetName());
        LayoutSetParams params = new LayoutSetParams();
        try {
            // A failure of any exception type is rethrown with the name of the layout set and the
            // original cause, and the partly filled params are dropped.
            KeyboardLayoutSetParser.parseLayoutSet(context.getResources(), params, resId);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read keyboard layout set " + subtype.getKeyboardLayoutSetName(), e);
        }
        // Width and height go to the loader as set, or 0 when setDimensions was never called. The
        // mode is worked out here from the editor at build time.
        return new KeyboardLoader(textsProvider, context, getKeyboardMode(), params.getElementParams(), subtype,
                keyboardWidth, keyboardHeight, editorInfo, extraKeyEnabled, switchKeyEnabled, false, 0);
    }
}
