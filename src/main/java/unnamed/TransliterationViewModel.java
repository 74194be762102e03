package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.lorbetix.write.tifinagh.R;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the transliteration screen that its cards and keyboard read: the input and output
 * alphabets, text size and direction, the per-alphabet switches and the keyboard state.
 */
public abstract class TransliterationViewModel extends TtsViewModel {

    private static final String KEY_SPECIAL_CHARACTERS = "special_characters_";
    private static final String KEY_CONVERT_NUMBERS = "convert_numbers_";

    /** Text size of the output, in sp. */
    public float textSize2 = 24f;
    public boolean loading;
    /** Whether the system keyboard is closed while the app's own keyboard is used. */
    public boolean hideImeWithKeyboard;
    public int textDirection;
    public final MutableLiveData<Map<String, FlagIndex>> specialCharsSettings = new MutableLiveData<>(new HashMap<>());
    public final MutableLiveData<Map<String, FlagIndex>> languageSettings = new MutableLiveData<>(new HashMap<>());
    /** The last finished transliteration of the input, or null before the first one. */
    public final MutableLiveData<TransliterationResult2> transcription = new MutableLiveData<>();

    public TransliterationViewModel(Application app) {
        super(app);
        // Read once here; applyTextDirection later changes only this field, not the preference.
        textDirection = PrefsKt.getIntPref(getPrefs(), "text_direction", 0);
    }

    /** The alphabet the text is written into. */
    public String getOutputLang() {
        String alphabet = getPrefs().getString("pref_alphabet", null);
        // With no saved alphabet, the first value of the output-alphabet list is used.
        return alphabet != null ? alphabet : getApplication().getResources().getStringArray(R.array.pref_alphabet_output_values)[0];
    }

    /** The language the text is typed in. */
    public String getInputLang() {
        String lang = getPrefs().getString("pref_input", null);
        return lang != null ? lang : getApplication().getString(R.string.pref_primary_lang_default);
    }

    /** Whether the app's own keyboard is open. */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean getKeyboardState() {
        return hideImeWithKeyboard;
    }

    public void setHideImeWithKeyboard(boolean hide) {
        hideImeWithKeyboard = hide;
    }

    public float getTextSizeSp() {
        return textSize2;
    }

    public float getTextSize2() {
        return textSize2;
    }

    public void setTextSize2(float textSize) {
        textSize2 = textSize;
    }

    public void scaleFontBy(float factor) {
        // Compounds: two calls with 1.1 take the default 24 sp to about 29.04 sp.
        textSize2 = textSize2 * factor;
    }

    public int getTextDirection() {
        return textDirection;
    }

    /** Sets the text direction of the output; directions other than 0 need the full version. */
    public boolean applyTextDirection(int direction, boolean premium) {
        // Direction 0 is always allowed; others are refused without premium and leave the
        // direction unchanged.
        if (direction != 0 && !premium) {
            return false;
        }
        textDirection = direction;
        return true;
    }

    public LiveData<Map<String, FlagIndex>> getSpecialCharsSettingsLive() {
        return specialCharsSettings;
    }

    public LiveData<Map<String, FlagIndex>> getLanguageSettingsLive() {
        return languageSettings;
    }

    public boolean isSpecialCharsEnabled(String lang) {
        // The key is the prefix plus the alphabet name; a switch never saved reads as off.
        return getPrefs().getBoolean(KEY_SPECIAL_CHARACTERS + lang, false);
    }

    public boolean isLanguageEnabled(String lang) {
        // Reads the convert-numbers switch of lang; off when never saved.
        return getPrefs().getBoolean(KEY_CONVERT_NUMBERS + lang, false);
    }

    /** Saves the special-characters switch of the output alphabet; source tells who changed it. */
    public void saveSpecialCharacters(int source, boolean enabled) {
        save(specialCharsSettings, KEY_SPECIAL_CHARACTERS, source, enabled);
    }

    /** Saves the convert-numbers switch of the output alphabet; source tells who changed it. */
    public void saveConvertNumbers(int source, boolean enabled) {
        save(languageSettings, KEY_CONVERT_NUMBERS, source, enabled);
    }

    private void save(MutableLiveData<Map<String, FlagIndex>> live, String keyPrefix, int source, boolean enabled) {
        // Always the current output alphabet, so another alphabet's switch cannot be saved here.
        String lang = getOutputLang();
        // The preference is written before the live value, so an observer reading the preferences
        // sees the new setting.
        getPrefs().edit().putBoolean(keyPrefix + lang, enabled).apply();
        // The map is copied but not its entries: an existing entry is updated in place and so
        // changes in the old map too.
        Map<String, FlagIndex> settings = new HashMap<>(live.getValue());
        FlagIndex entry = settings.get(lang);
        if (entry == null) {
            settings.put(lang, new FlagIndex(enabled, source));
        } else {
            entry.update(enabled, source);
        }
        // setValue must run on the main thread.
        live.setValue(settings);
    }

    public TransliterationResult2 getCurrentTranscription() {
        return transcription.getValue();
    }

    /** The dialect chosen for an alphabet, or null for its standard form. */
    public String getDialect(String alphabet) {
        return getPrefs().getString("dialect_" + alphabet, null);
    }
}
