package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the text-to-speech engine which of the wanted locales it can speak.
 */
public final class TtsSupport {

    private TtsSupport() {
    }

    /**
     * True when the engine has a voice for the locale (with or without its country or variant).
     */
    public static boolean isLocaleAvailable(TextToSpeech tts, Locale locale) {
        Intrinsics.checkNotNullParameter(tts, "tts");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // isLanguageAvailable returns 0, 1 or 2 for a language, country or variant match, and
        // negative codes for missing data or an unsupported language. So >= LANG_AVAILABLE accepts
        // all three matches.
        return tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE;
    }

    /**
     * The first of the locales, in the order given, that the engine can speak, or null when it can
     * speak none of them.
     */
    public static Locale findAvailableLocale(TextToSpeech tts, Locale[] locales) {
        Intrinsics.checkNotNullParameter(tts, "tts");
        Intrinsics.checkNotNullParameter(locales, "locales");
        // Locales are tried in array order, and an empty array gives null.
        for (Locale locale : locales) {
            if (isLocaleAvailable(tts, locale)) {
                return locale;
            }
        }
        return null;
    }
}
