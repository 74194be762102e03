package unnamed;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

/**
 * What the keyboard needs to know about the field it starts on.
 */
public final class InputStartInfo {
    public final int inputType;
    public final int imeOptions;
    public final String targetPackageName;
    public final boolean isFullscreenMode;

    public InputStartInfo(int inputType, int imeOptions, String targetPackageName, boolean isFullscreenMode) {
        this.inputType = inputType;
        this.imeOptions = imeOptions;
        this.targetPackageName = targetPackageName;
        this.isFullscreenMode = isFullscreenMode;
    }

    /**
     * A missing editor info is taken as a field of type null.
     */
    public InputStartInfo(EditorInfo editorInfo, boolean isFullscreenMode) {
        // Each field falls back to its own empty value: TYPE_NULL, IME_NULL and no package name.
        this(editorInfo != null ? editorInfo.inputType : InputType.TYPE_NULL,
                editorInfo != null ? editorInfo.imeOptions : EditorInfo.IME_NULL,
                editorInfo != null ? editorInfo.packageName : null,
                isFullscreenMode);
    }

    public boolean isTypeNull() {
        return inputType == InputType.TYPE_NULL;
    }

    /**
     * True for text, web, visible and numeric password fields.
     */
    public boolean isPasswordInput() {
        // Only the class and variation bits count, so flags such as TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // do not change the result.
        int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        // A variation counts only under its own class, so a number field is a password only with
        // the number variation.
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
