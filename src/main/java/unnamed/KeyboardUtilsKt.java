/*
 * Creates keyboard grid items and finds a keyboard panel's close button and keyboard view among
 * its children. createKeyboard chooses the item class from the defaults' visibility, and two
 * shortcuts call it with fixed key codes. The long-press timeout is read once from
 * ViewConfiguration when the class is initialized.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageButton;

import net.lorbetix.write.keyboard.MyKeyboardView;

public final class KeyboardUtilsKt {
    /**
     * Read once at class initialization; getLongPressTimeout returns this cached value.
     */
    public static final int longPressTimeout = ViewConfiguration.getLongPressTimeout();

    public static final DetailGridItemBase createKeyboard(Context context, int keyCode, DetailDefaults def) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(def, "def");
        // Visible defaults get a ToggleGroup and hidden ones a ContextDefaultItem; the key code
        // passes through unchanged.
        if (def.isVisible()) {
            return new ToggleGroup(context, keyCode, def);
        }
        return new ContextDefaultItem(context, keyCode, def);
    }

    public static final DetailGridItemBase createDefaultKeyboard(Context context, DetailDefaults def) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(def, "def");
        // The key code, -3 here and -4 in createAltKeyboard, is the only difference between the
        // two shortcuts.
        return createKeyboard(context, -3, def);
    }

    public static final DetailGridItemBase createAltKeyboard(Context context, DetailDefaults def) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(def, "def");
        return createKeyboard(context, -4, def);
    }

    public static final ImageButton findCloseButton(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        int childCount = viewGroup.getChildCount();
        // Only direct children are searched, in child order, so the first ImageButton wins and
        // nested buttons are not found; no match throws IllegalStateException.
        for (int index = 0; index < childCount; index++) {
            View childAt = viewGroup.getChildAt(index);
            if (childAt instanceof ImageButton) {
                return (ImageButton) childAt;
            }
        }
        throw new IllegalStateException("Could not find close button or keyboard");
    }

    public static final MyKeyboardView findKeyboardView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        int childCount = viewGroup.getChildCount();
        // Same direct-child scan for the first MyKeyboardView; the exception message is shared
        // with findCloseButton, so it does not say which lookup failed.
        for (int index = 0; index < childCount; index++) {
            View childAt = viewGroup.getChildAt(index);
            if (childAt instanceof MyKeyboardView) {
                return (MyKeyboardView) childAt;
            }
        }
        throw new IllegalStateException("Could not find close button or keyboard");
    }

    public static final int getLongPressTimeout() {
        return longPressTimeout;
    }
}
