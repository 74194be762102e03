package unnamed;

/**
 * Icons of the preference library used by the app's own preferences.
 */
public final class PreferenceIcons {
    /**
     * The preference library's own drawable id, not one of the app's.
     */
    public static final int buttonIcon = androidx.preference.R.drawable.ic_arrow_down_24dp;
}
