package unnamed;

import java.util.Locale;

/**
 * The input method subtype a keyboard is built for: its locale and the keyboard layout set it
 * names (imeSubtypeExtraValue KeyboardLayoutSet=...).
 */
public interface EventCallback {
    Locale getLocale();

    /**
     * The layout set named in the subtype's extra value.
     */
    String getKeyboardLayoutSetName();
}
