/*
 * Works out an input mode for a text editor: adjustMode recomputes only when given mode 5, asking
 * modeFromSettings, which returns 0 when settings are disabled or text is selected. Otherwise
 * modeFromSettings passes the editor's EditorInfo, spacing rules and a cursor flag through
 * modeForEditorInfo to the spans' getModeForInputType.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.inputmethod.EditorInfo;

public final class InputModeUtilsKt {
    public static final int adjustMode(TextEditor textEditor, KeyboardSettings keyboardSettings, int i) {
        Intrinsics.checkNotNull(textEditor, "<this>");
        Intrinsics.checkNotNull(keyboardSettings, "settingsValues");
        if (i != 5) {
            return i;
        }
        int modeFromSettings = modeFromSettings(textEditor, keyboardSettings);
        if (modeFromSettings == 0) {
            return 0;
        }
        // A nonzero computed mode is reduced to two results: 7 when bit 4096 is set, otherwise 5.
        return (modeFromSettings & 4096) == 0 ? 5 : 7;
    }

    public static final int modeForEditorInfo(TextEditor textEditor, EditorInfo editorInfo, SpacingRules spacingRules, boolean z) {
        if (editorInfo != null) {
            return textEditor.getSpans().getModeForInputType(editorInfo.inputType, spacingRules, z);
        }
        // A null EditorInfo yields 0, the same value returned when settings are disabled.
        return 0;
    }

    public static final int modeFromSettings(TextEditor textEditor, KeyboardSettings keyboardSettings) {
        Intrinsics.checkNotNull(textEditor, "<this>");
        Intrinsics.checkNotNull(keyboardSettings, "settingsValues");
        if (keyboardSettings.isEnabled() && !textEditor.hasSelection()) {
            // The flag is true only when the cursor position is exactly 4.
            return modeForEditorInfo(textEditor, textEditor.getSpans().getEditorInfo(), keyboardSettings.getSpacingRules(), 4 == textEditor.getCursorPosition());
        }
        return 0;
    }
}
