/*
 * Holds one input session's keyboard settings as final public fields set by a constructor, plus
 * one mutable height scale, and answers the input logic's questions through getters that read
 * those fields. Separator and spacing questions go to the SpacingRules object, and each subclass
 * supplies the locale. The second constructor puts default values in place of chosen arguments and
 * then calls the first, so both paths end in the same assignments.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The keyboard settings in force for one input session: spacing rules, the editor's attributes
 * and the user's choices (sound, vibration, suggestions, keys shown, timings).
 */
public abstract class KeyboardSettings {
    /**
     * Must be non-null for isSeparatingKey and isSpecialKey, which call methods on it directly;
     * the default-argument constructor has no default for it and passes it through as given.
     */
    public final SpacingRules spacingRules;
    /**
     * Like spacingRules, always taken as given: mask bits 0 and 1 are never checked, so defaults
     * start at bit 2 with soundOn.
     */
    public final InputStartInfo inputAttributes;
    public final boolean soundOn;
    public final boolean passwordField;
    public final boolean vibrateOn;
    public final boolean fullFloating;
    /**
     * Defaults to 1100 when mask bit 6 is set; getMaxInterval returns this field.
     */
    public final int keyPreviewDismissDelay;
    public final boolean autoCorrectEnabled;
    public final float keypressVolume;
    public final boolean extraKeyHidden;
    public final boolean switchKeyShown;
    public final boolean showSuggestions;
    public final boolean showNumberRow;
    public final boolean popupOnKeypress;
    public final boolean gestureInputEnabled;
    public final int keyboardMetrics;
    public final boolean autoCap;
    public final boolean spaceTrackpadEnabled;
    /**
     * Defaults to 300 when mask bit 18 is set.
     */
    public final int longPressDelay;
    public final boolean hasHardwareKeyboard;
    public final int orientation;
    /**
     * Becomes null under mask bit 21, and language under bit 22, so readers of either field must
     * handle null.
     */
    public final String alphabet;
    public final String language;
    public final boolean spaceCorrectionEnabled;
    public final boolean themedNavigationBar;
    /** The keyboard height factor of the "pref_keyboard_height" setting (0.8 to 1.2); the settings reader sets it. */
    public float keyboardHeightScale = 1.0f;

    /**
     * Stores every argument unchanged, with no checks or clamping, so values such as
     * keypressVolume or the delays are whatever the caller passes; keyboardHeightScale is not
     * touched here and stays 1.0 until set.
     */
    public KeyboardSettings(SpacingRules spacingRules, InputStartInfo inputAttributes, boolean soundOn,
                            boolean passwordField, boolean vibrateOn, boolean fullFloating, int keyPreviewDismissDelay,
                            boolean autoCorrectEnabled, float keypressVolume, boolean extraKeyHidden,
                            boolean switchKeyShown, boolean showSuggestions, boolean showNumberRow,
                            boolean popupOnKeypress, boolean gestureInputEnabled, int keyboardMetrics, boolean autoCap,
                            boolean spaceTrackpadEnabled, int longPressDelay, boolean hasHardwareKeyboard,
                            int orientation, String alphabet, String language, boolean spaceCorrectionEnabled,
                            boolean themedNavigationBar) {
        this.spacingRules = spacingRules;
        this.inputAttributes = inputAttributes;
        this.soundOn = soundOn;
        this.passwordField = passwordField;
        this.vibrateOn = vibrateOn;
        this.fullFloating = fullFloating;
        this.keyPreviewDismissDelay = keyPreviewDismissDelay;
        this.autoCorrectEnabled = autoCorrectEnabled;
        this.keypressVolume = keypressVolume;
        this.extraKeyHidden = extraKeyHidden;
        this.switchKeyShown = switchKeyShown;
        this.showSuggestions = showSuggestions;
        this.showNumberRow = showNumberRow;
        this.popupOnKeypress = popupOnKeypress;
        this.gestureInputEnabled = gestureInputEnabled;
        this.keyboardMetrics = keyboardMetrics;
        this.autoCap = autoCap;
        this.spaceTrackpadEnabled = spaceTrackpadEnabled;
        this.longPressDelay = longPressDelay;
        this.hasHardwareKeyboard = hasHardwareKeyboard;
        this.orientation = orientation;
        this.alphabet = alphabet;
        this.language = language;
        this.spaceCorrectionEnabled = spaceCorrectionEnabled;
        this.themedNavigationBar = themedNavigationBar;
    }

    /** Default-argument constructor: each set bit in mask replaces the matching argument with its default. */
    public KeyboardSettings(SpacingRules spacingRules, InputStartInfo inputAttributes, boolean soundOn,
                            boolean passwordField, boolean vibrateOn, boolean fullFloating, int keyPreviewDismissDelay,
                            boolean autoCorrectEnabled, float keypressVolume, boolean extraKeyHidden,
                            boolean switchKeyShown, boolean showSuggestions, boolean showNumberRow,
                            boolean popupOnKeypress, boolean gestureInputEnabled, int keyboardMetrics, boolean autoCap,
                            boolean spaceTrackpadEnabled, int longPressDelay, boolean hasHardwareKeyboard,
                            int orientation, String alphabet, String language, boolean spaceCorrectionEnabled,
                            boolean themedNavigationBar, int mask, DefaultConstructorMarker marker) {
        // Each mask bit from 2 upward matches one argument in order and swaps in its default. For
        // example, mask 0x40040 sets bits 6 and 18, giving keyPreviewDismissDelay 1100 and
        // longPressDelay 300 while every other argument is kept. The marker is never read; it only
        // keeps this signature apart from the first constructor.
        this(spacingRules, inputAttributes,
                (mask & (1 << 2)) != 0 ? false : soundOn,
                (mask & (1 << 3)) != 0 ? false : passwordField,
                (mask & (1 << 4)) != 0 ? false : vibrateOn,
                (mask & (1 << 5)) != 0 ? false : fullFloating,
                (mask & (1 << 6)) != 0 ? 1100 : keyPreviewDismissDelay,
                (mask & (1 << 7)) != 0 ? false : autoCorrectEnabled,
                (mask & (1 << 8)) != 0 ? 1.0f : keypressVolume,
                (mask & (1 << 9)) != 0 ? true : extraKeyHidden,
                (mask & (1 << 10)) != 0 ? true : switchKeyShown,
                (mask & (1 << 11)) != 0 ? true : showSuggestions,
                (mask & (1 << 12)) != 0 ? false : showNumberRow,
                (mask & (1 << 13)) != 0 ? true : popupOnKeypress,
                (mask & (1 << 14)) != 0 ? false : gestureInputEnabled,
                (mask & (1 << 15)) != 0 ? 0 : keyboardMetrics,
                (mask & (1 << 16)) != 0 ? true : autoCap,
                (mask & (1 << 17)) != 0 ? false : spaceTrackpadEnabled,
                (mask & (1 << 18)) != 0 ? 300 : longPressDelay,
                (mask & (1 << 19)) != 0 ? false : hasHardwareKeyboard,
                (mask & (1 << 20)) != 0 ? 0 : orientation,
                (mask & (1 << 21)) != 0 ? null : alphabet,
                (mask & (1 << 22)) != 0 ? null : language,
                (mask & (1 << 23)) != 0 ? true : spaceCorrectionEnabled,
                (mask & (1 << 24)) != 0 ? false : themedNavigationBar);
    }

    /**
     * Each subclass supplies this; nothing in this class derives a locale from the language or
     * alphabet fields.
     */
    public abstract Locale getLocale();

    /**
     * Gives the same value as isEnabled, since both read autoCap.
     */
    public boolean getCapsMode() { return this.autoCap; }

    public boolean isPasswordState() { return this.passwordField; }

    public boolean isSpaceCorrectionEnabled() { return this.spaceCorrectionEnabled; }

    /** The longest gap between two spaces that still turns them into a period (1100 ms by default). */
    public int getMaxInterval() { return this.keyPreviewDismissDelay; }

    public SpacingRules getSpacingRules() {
        return spacingRules;
    }

    public InputStartInfo getInputAttributes() {
        return inputAttributes;
    }

    /**
     * Reads the platform version at call time, so the answer depends on the device and not on any
     * field.
     */
    public boolean isBeforeJellyBean() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    }

    /** Whether automatic capitalisation is on. */
    public boolean isEnabled() {
        return autoCap;
    }

    public boolean isSeparatingKey(int code) {
        return spacingRules.isSeparator(code);
    }

    /** A key after which a space is usually typed. */
    public boolean isSpecialKey(int code) {
        // Like isSeparatingKey, this asks spacingRules instead of a stored flag, so the answer
        // follows whatever rules object was given.
        return spacingRules.isSpacingChar(code);
    }

    public boolean isExtraKeyHidden() {
        return extraKeyHidden;
    }

    public boolean isSwitchKeyShown() {
        return switchKeyShown;
    }

    /** The language switch key is offered when shown and there is something to switch to. */
    public boolean isLanguageSwitchEnabled(ImeController controller) {
        // Only switchKeyShown decides the result; the controller argument is not read here.
        return switchKeyShown;
    }

    /** Settings are rebuilt when the orientation changes. */
    public int getConfigKey() {
        // The orientation is fixed at construction, so a changed orientation only shows up here in
        // a newly built instance.
        return orientation;
    }

    public boolean hasThemedNavigationBar() {
        return themedNavigationBar;
    }
}
