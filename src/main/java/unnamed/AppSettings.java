/*
 * Builds the keyboard's settings snapshot from shared preferences and resources. The constructor
 * reads each preference through SettingsReader into the KeyboardSettings super constructor, then
 * stores the configuration locale and applies resource overrides. The second constructor is the
 * defaults entry point: it resolves an omitted isFullFloating before delegating. getLocale returns
 * the stored locale.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

@SuppressLint("ObsoleteSdkInt")
public class AppSettings extends KeyboardSettings {
    public final Locale locale;

    /**
     * Java requires the super call to come first, so every preference and resource read in its
     * argument list happens before the parameter checks below run.
     */
    public AppSettings(ResourceOverrideUtils resourceOverride, SharedPreferences prefs, Resources res, InputStartInfo inputAttributes, boolean isFullFloating) {
        super(
            new SpacingRules(res),
            inputAttributes,
            SettingsReader.readSoundEnabled(prefs, res),
            inputAttributes.isPasswordInput(),
            SettingsReader.readVibrationEnabled(prefs),
            isFullFloating,
            1100,
            SettingsReader.readAutoCorrectEnabled(prefs),
            SettingsReader.readKeypressVolume(prefs, 1.0f),
            true,
            true,
            SettingsReader.readShowSuggestions(prefs),
            SettingsReader.readShowNumberRow(prefs),
            SettingsReader.readPopupOnKeypress(prefs),
            SettingsReader.readGestureInputEnabled(prefs, res),
            res.getInteger(IntegerRes.keyboardMetrics),
            prefs.getBoolean("auto_cap", true),
            SettingsReader.readSpaceTrackpadEnabled(prefs),
            SettingsReader.readLongPressDelay(prefs, res),
            SettingsReader.readHardwareKeyboardState(res.getConfiguration()),
            res.getConfiguration().orientation,
            null,
            null,
            false,
            false,
            0x1E00000,
            null);
        Intrinsics.checkParameterIsNotNull(resourceOverride, "resourceUtils");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        Intrinsics.checkParameterIsNotNull(res, "res");
        Intrinsics.checkParameterIsNotNull(inputAttributes, "inputAttributes");
        Configuration configuration = res.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "res.configuration");
        // A null locale throws here, so the locale field is never null after construction.
        Locale locale = res.getConfiguration().locale;
        Intrinsics.checkNotNullExpressionValue(locale, "res.configuration.locale");
        this.locale = locale;
        SettingsReader.applyResourceOverrides(resourceOverride, prefs, res);
    }

    /**
     * Bit 0x10 of mask marks isFullFloating as omitted and replaces it with true. For example,
     * mask 0x10 yields true whatever was passed, while mask 0 keeps the passed value. The marker
     * is ignored.
     */
    public AppSettings(ResourceOverrideUtils resourceOverride, SharedPreferences prefs, Resources res, InputStartInfo inputAttributes, boolean isFullFloating, int mask, DefaultConstructorMarker marker) {
        this(resourceOverride, prefs, res, inputAttributes, (mask & 0x10) != 0 ? true : isFullFloating);
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }
}
