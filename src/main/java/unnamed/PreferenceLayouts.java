package unnamed;

/**
 * Layouts of the preference library used by the app's own preferences.
 */
public final class PreferenceLayouts {
    /**
     * The preference library's expand button layout, not one of the app's.
     */
    public static final int buttonLayout = androidx.preference.R.layout.expand_button;
}
