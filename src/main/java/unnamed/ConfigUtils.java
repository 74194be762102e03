package unnamed;

import android.content.Context;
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

    /** A word separator (space, punctuation): such a code point goes through the separator handling. */
    public static boolean isSpecialCodePoint(KeyboardSettings settings, int codePoint) {
        return settings.isSeparatingKey(codePoint);
    }

    public static boolean isFullscreenAllowed(Resources resources) {
        // A resource boolean, so its value may differ between device configurations.
        return resources.getBoolean(R.bool.config_use_fullscreen_mode);
    }

    public static int configKey(Configuration configuration) {
        // Only the orientation counts: a locale or size change keeps the key, while rotating the
        // screen changes it.
        return configuration.orientation;
    }

    /** The colour a themed navigation bar takes under the keyboard: the keyboard's background. */
    public static int navigationBarColor(Context context) {
        // getColor with a Theme argument needs API level 23 or later.
        return context.getResources().getColor(R.color.kb_background, context.getTheme());
    }

    public static boolean matchesConfiguration(KeyboardSettings settings, Configuration configuration) {
        return settings.getConfigKey() == configKey(configuration);
    }
}
