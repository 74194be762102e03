package unnamed;

/**
 * Gives access to the keyboard settings.
 */
public interface SettingsHolder2 {
    Settings2 getSettings();
}
