package unnamed;

/**
 * A character entry that can be switched off in the user's settings.
 */
public interface UnicodeItem {
    /**
     * This is false when the user has switched the character off in settings.
     */
    boolean isEnabled();
}
