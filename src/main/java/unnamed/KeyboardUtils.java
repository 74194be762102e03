/*
 * Static helpers for keyboard setup. One builds a KeyboardLayoutSetBuilder from editor attributes,
 * one maps a keyboard's element id to a type number, and one fetches a host's header view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;

public final class KeyboardUtils {
    public static final KeyboardLayoutSetBuilder createKeyboardController(EditorInfo attributes, LayoutSpec keyboardLayoutProvider, Context themeContext) {
        Intrinsics.checkNotNullParameter(keyboardLayoutProvider, "keyboardLayoutProvider");
        Intrinsics.checkNotNullParameter(themeContext, "themeContext");
        KeyboardLayoutSetBuilder builder;
        // With null attributes the builder comes from the default-argument constructor, where mask
        // 4 marks the third parameter, attributes, as defaulted.
        if (attributes == null) {
            builder = null;
        } else {
            builder = new KeyboardLayoutSetBuilder(themeContext, keyboardLayoutProvider, attributes);
        }

        // builder is null only when attributes is null, so the fallback is built only in that
        // case.
        return builder != null ? builder : new KeyboardLayoutSetBuilder(themeContext, keyboardLayoutProvider, null, 4, null);
    }

    public static final int getKeyboardType(Keyboard2 keyboard) {
        Intrinsics.checkNotNullParameter(keyboard, "<this>");
        int keyboardType;
        // Ids go in pairs such as 1 and 1231. For example, 4 and 1233 both give 3, and any id not
        // listed gives 0.
        switch (keyboard.getId().getElementId()) {
            case 1:
            case 1231:
                keyboardType = 1;
                break;
            case 2:
            case 1232:
                keyboardType = 5;
                break;
            case 3:
            case 4:
            case 1233:
            case 1234:
                keyboardType = 3;
                break;
            default:
                keyboardType = 0;
        }

        return keyboardType;
    }

    public static final View getContentView(KeyboardViewHost host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        // Passes true to getKeyboardHeader and returns that header as the content view.
        return host.getKeyboardHeader(true);
    }
}
