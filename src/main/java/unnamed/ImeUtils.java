/*
 * Static helpers that read Android EditorInfo input-type bits and action options to classify a
 * field. Also chooses a keyboard layout name for an input method subtype.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Map;

public final class ImeUtils {

    /**
     * The no-enter-action flag takes precedence over a custom label. Only when neither applies are
     * the masked action bits returned.
     */
    public static final int getImeAction(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        // 256 marks an action that is given by a custom label.
        return (editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 ? EditorInfo.IME_ACTION_NONE :
                editorInfo.actionLabel != null ? 256 :
                        editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
    }

    /**
     * True only for the text class when the variation is none of those in segmentLimits.
     */
    public static final boolean isOrdinaryTextInput(int inputType) {
        if (EditorInfo.TYPE_CLASS_TEXT != (inputType & EditorInfo.TYPE_MASK_CLASS)) {
            return false;
        }
        final int inputVariation = inputType & EditorInfo.TYPE_MASK_VARIATION;
        for (int variation : segmentLimits) {
            if (inputVariation == variation) {
                return false;
            }
        }
        return true;
    }

    /**
     * The text variations that make isOrdinaryTextInput return false.
     */
    public static final int[] segmentLimits = {
            EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            EditorInfo.TYPE_TEXT_VARIATION_PASSWORD,
            EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD
    };

    public static final String getKeyboardLayout(
            Map<String, String> map,
            InputMethodSubtype subtype
    ) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(subtype, "subtype");
        // An explicit layout extra wins. Otherwise the subtype's locale is looked up in map, and
        // "qwerty" is used when there is no entry.
        String layout = subtype.getExtraValueOf("KeyboardLayoutSet");
        if (layout == null) {
            String locale = subtype.getLocale();
            Intrinsics.checkNotNullExpressionValue(locale, "subtype.locale");
            String mapped = map.get(locale);
            layout = mapped == null ? "qwerty" : mapped;
        }
        return layout;
    }

    public static final boolean isUriInput(int inputType) {
        // Exact equality, so any extra flag bit makes this false. isEmailOrWebInput masks flags
        // off before calling it.
        return inputType == (EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public static final boolean isEmailAddressInput(int inputType) {
        return inputType == EditorInfo.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS;
    }

    public static final boolean isPasswordInput(int inputType) {
        return inputType == (EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD);
    }

    public static final boolean isWebEditInput(int inputType) {
        // Masks to class and variation first, so flag bits do not affect the result.
        return (inputType & (EditorInfo.TYPE_MASK_CLASS | EditorInfo.TYPE_MASK_VARIATION)) == (EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    public static final boolean isEmailInput(int inputType) {
        return inputType == (EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public static final boolean isEmailOrWebInput(int inputType) {
        // Strips flag bits so the exact comparisons in the three helpers can match.
        final int inputVariation = inputType & (EditorInfo.TYPE_MASK_CLASS | EditorInfo.TYPE_MASK_VARIATION);
        return isEmailInput(inputVariation) || isPasswordInput(inputVariation) || isUriInput(inputVariation);
    }

    public static final boolean isSearchAction(int inputType) {
        // Compares the raw value, so a value that also carries the text class bits matches neither
        // constant.
        return inputType == EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || isEmailAddressInput(inputType);
    }
}
