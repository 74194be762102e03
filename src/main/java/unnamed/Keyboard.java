/*
 * A value object that names one keyboard configuration and serves as a cache key. Of the
 * EditorInfo, only imeOptions and inputType take part in equals and hashCode. A null EditorInfo
 * counts as options 0 and TYPE_NULL, so it matches an editor whose two fields are both zero.
 * subtype must not be null, because equals, getLocale and toString call it directly.
 */
package unnamed;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import java.util.Arrays;
import java.util.Locale;

/**
 * Identifies one keyboard: subtype, size, mode, element (alphabet, symbols, ...) and what of the
 * editor shapes it. Equal ids name the same keyboard, so ids are cache keys.
 */
public final class Keyboard {
    /** Element ids of a layout set (see res/values/kb.xml elementName). */
    public static final int ELEMENT_ALPHABET = 0;
    public static final int ELEMENT_ALPHABET_SHIFT_LOCK_SHIFTED = 4;
    public static final int ELEMENT_SYMBOLS = 5;

    public final EventCallback subtype;
    public final int width;
    public final int height;
    public final int mode;
    public final int elementId;
    public final EditorInfo editorInfo;
    public final boolean hasVoiceKey;
    public final String actionLabel;
    public final boolean hasEmojiKey;
    public final boolean isHardwareKeyboard;

    public Keyboard(EventCallback subtype, int width, int height, int mode, int elementId, EditorInfo editorInfo,
                    boolean hasVoiceKey, String actionLabel, boolean hasEmojiKey, boolean isHardwareKeyboard) {
        this.subtype = subtype;
        this.width = width;
        this.height = height;
        this.mode = mode;
        this.elementId = elementId;
        this.editorInfo = editorInfo;
        this.hasVoiceKey = hasVoiceKey;
        this.actionLabel = actionLabel;
        this.hasEmojiKey = hasEmojiKey;
        this.isHardwareKeyboard = isHardwareKeyboard;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMode() {
        return mode;
    }

    public int getElementId() {
        return elementId;
    }

    /** The element id, as compared by the keyboard switcher. */
    public int id() {
        return elementId;
    }

    public EventCallback subtype() {
        return subtype;
    }

    public Locale getLocale() {
        return subtype.getLocale();
    }

    /** Only alphabet keyboards share their keys through the unique keys cache. */
    public boolean getCacheOption() {
        // Any id below 5 gives true, so the shift-lock shifted alphabet (4) shares keys, while
        // symbols (5) and every id above do not.
        return elementId < ELEMENT_SYMBOLS;
    }

    private int imeOptions() {
        // A missing editor yields 0 rather than a NullPointerException, for equals and hashCode
        // alike.
        return editorInfo == null ? 0 : editorInfo.imeOptions;
    }

    private int inputType() {
        return editorInfo == null ? InputType.TYPE_NULL : editorInfo.inputType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Keyboard)) {
            return false;
        }
        Keyboard o = (Keyboard) other;
        // The cheap ints and booleans are compared first; actionLabel may be null on either side,
        // and two nulls match.
        return width == o.width && height == o.height && mode == o.mode && elementId == o.elementId
                && hasVoiceKey == o.hasVoiceKey && hasEmojiKey == o.hasEmojiKey
                && isHardwareKeyboard == o.isHardwareKeyboard && imeOptions() == o.imeOptions()
                && inputType() == o.inputType() && subtype.equals(o.subtype)
                && (actionLabel == null ? o.actionLabel == null : actionLabel.equals(o.actionLabel));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, and Arrays.hashCode accepts null
        // elements, so equal ids get equal hashes.
        return Arrays.hashCode(new Object[]{width, height, mode, elementId, hasVoiceKey, hasEmojiKey,
                isHardwareKeyboard, imeOptions(), inputType(), subtype, actionLabel});
    }

    @Override
    public String toString() {
        return "Keyboard[element=" + elementId + " mode=" + mode + " " + width + "x" + height + " " + getLocale() + "]";
    }
}
