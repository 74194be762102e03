/*
 * Supplies module configuration, a pattern formatter, an integer theme mode and a locale.
 */
package unnamed;

import java.util.Locale;

public interface ConfigProvider {
    ModuleConfig getConfig();
    PatternFormatter getFormatter();
    int getThemeMode();
    Locale getLocale();
}
