/*
 * Exposes an EmptyDefinitionSource through getSettings.
 */
package unnamed;

public interface SettingsHolder {
    EmptyDefinitionSource getSettings();
}
