package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import net.lorbetix.write.tifinagh.R;

/**
 * Configuration checks of the input method service: whether fullscreen (extract) mode may be
 * used, and whether the keyboard settings were built for the current configuration (the key is
 * the screen orientation, as KeyboardSettings.getConfigKey gives it).
 */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static boolean isFullscreenAllowed(Resources resources) {
        return resources.getBoolean(R.bool.config_use_fullscreen_mode);
    }

    public static int configKey(Configuration configuration) {
        return configuration.orientation;
    }

    public static boolean matchesConfiguration(KeyboardSettings settings, Configuration configuration) {
        return settings.getConfigKey() == configKey(configuration);
    }
}
