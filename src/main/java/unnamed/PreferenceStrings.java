package unnamed;

/**
 * Strings of the preference library used by the app's own preferences.
 */
public final class PreferenceStrings {
    /**
     * The title the preference library gives its expand button.
     */
    public static final int buttonTitle = androidx.preference.R.string.expand_button_title;
    /** "%1$s, %2$s": joins the titles of the hidden preferences. */
    public static final int summaryFormat = androidx.preference.R.string.summary_collapsed_preference_list;
}
