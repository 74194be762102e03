/*
 * Character helpers for transliteration: a fixed map from four special letters to phonemes, Latin
 * case tests over ASCII and Latin-1, and two small factories wrapping text or a placeholder pair
 * into other objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;

public final class ScriptUtils {

    /**
     * Any char other than the four matched here yields null, so callers must handle a missing
     * phoneme.
     */
    public static final Phoneme2 mapSpecialLetter(char letter) {
        if (letter == '\u16f1') {
            return Phoneme2.k_Voiceless_velar_stop;
        }
        if (letter == 'þ') {
            return Phoneme2.th_Voiceless_dental_fricative;
        }
        if (letter == '\u16f3') {
            return Phoneme2.u_Close_back_rounded_vowel;
        }
        if (letter != '\u16f2') {
            return null;
        }
        return Phoneme2.sh_Voiceless_palato_alveolar_sibilant;
    }

    public static boolean isLetter(char ch) {
        return isUpperLatin(ch) || isLowerLatin(ch);
    }

    public static boolean isLowerLatin(char ch) {
        // The two Latin-1 ranges leave out U+00F7 '÷', which sits between 'ö' and 'ø'.
        return isLowerAscii(ch) || ('ß' <= ch && ch <= 'ö') || ('ø' <= ch && ch <= 'ÿ');
    }

    public static boolean isLowerAscii(char ch) {
        return 'a' <= ch && ch <= 'z';
    }

    public static boolean isUpperLatin(char ch) {
        // Likewise skips U+00D7 '×', which lies between 'Ö' and 'Ø'.
        return isUpperAscii(ch) || ('À' <= ch && ch <= 'Ö') || ('Ø' <= ch && ch <= 'Þ');
    }

    public static boolean isUpperAscii(char ch) {
        return 'A' <= ch && ch <= 'Z';
    }

    public static final PaddedNormalizedText createNormalizedText(CharSequence text, DiacriticFolder diacritics) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(diacritics, "normalizer");
        return new PaddedNormalizedText(text, diacritics);
    }

    public static final void addPlaceholderPair(ArrayList<SourceEvent<?, ?>> events, Pair<? extends CharSequence, ? extends KeySource> placeholder) {
        Intrinsics.checkNotNullParameter(events, "$this$plusAssign");
        Intrinsics.checkNotNullParameter(placeholder, "ph");
        // The first element is converted with toString before the event is built, so any
        // CharSequence type is accepted.
        events.add(EventFactory.createPhonemeTransliteration(placeholder.getFirst().toString(), placeholder.getSecond()));
    }

}
