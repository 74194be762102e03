package unnamed;

import android.view.inputmethod.InputMethodSubtype;

/**
 * Subtypes that name a locale and a keyboard layout set, as res/xml/method.xml declares them.
 */
public final class SubtypeUtils {
    private SubtypeUtils() {
    }

    /**
     * The subtype of the given locale ("en_US") whose keyboard layout set is layoutSetName, as the
     * keyboards see it.
     */
    public static EventCallback findSubtype(SubtypeHelper subtypeHelper, String locale, String layoutSetName) {
        // Built here rather than found among the enabled subtypes, so a result comes back even
        // when no such subtype is enabled.
        InputMethodSubtype subtype = new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeLocale(locale)
                .setSubtypeMode("keyboard")
                .setSubtypeExtraValue("KeyboardLayoutSet=" + layoutSetName)
                .setIsAuxiliary(false)
                .build();
        return subtypeHelper.of(subtype);
    }
}
