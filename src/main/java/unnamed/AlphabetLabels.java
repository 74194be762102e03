package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import net.lorbetix.write.tifinagh.R;

public final class AlphabetLabels extends LanguageDescriptions {

    public static final AlphabetLabels INSTANCE = new AlphabetLabels();

    /**
     * Returns a short sample string for a known alphabet name, and null for any other name,
     * including "Moroccan".
     */
    public final String getSample(String alph) {
        Intrinsics.checkNotNullParameter(alph, "alph");
        switch (alph) {
            case "TifinaghExtended":
                return "\u2d52";
            case "TifinaghBasic":
                return "\u2d63";
            case "Arab":
                return "\u062c";
            case "Punic":
            case "Phoenician":
                // This is a surrogate pair, so the sample is one code point but length() is 2.
                return "\ud802\udd00";
            case "Wakandan":
                return "A";
            case "TifinaghTuareg":
                return "\u2d3e";
            case "SaharanPetroglyphs":
            // Dougga shares its sample with SaharanPetroglyphs, just as Punic shares one with
            // Phoenician.
            case "Dougga":
                return "\u2336";
            case "Coptic":
                return "\u2c80";
            default:
                return null;
        }
    }

    public final String toCode(String alph) {
        Intrinsics.checkNotNullParameter(alph, "alph");
        return AlphabetCodes.getAlph(alph);
    }

    @Override
    public int getDescriptionId(String a) {
        Intrinsics.checkNotNullParameter(a, "a");
        // TifinaghExtended, TifinaghBasic and Tamazight all map to the same label. Names not
        // listed here fall back to the superclass.
        switch (a) {
            case "TifinaghExtended":
                return R.string.labelTamazight;
            case "Moroccan":
                return R.string.labelMoroccan;
            case "TifinaghBasic":
                return R.string.labelTamazight;
            case "Wakandan":
                return R.string.labelBlackPanther;
            case "TifinaghTuareg":
                return R.string.labelTuareg;
            case "Tamazight":
                return R.string.labelTamazight;
            case "Dougga":
                return R.string.labelDougga;
            default:
                return super.getDescriptionId(a);
        }
    }

    /**
     * The alphabet a letter-list intent names under MAIN_ALPHABET (see createCharacterListIntent),
     * or null when it names none.
     */
    public static String getAlphabetName(Bundle extras) {
        return extras.getString("MAIN_ALPHABET");
    }

    /**
     * Titles the letter list with the alphabet's label. When the list shows the letters of a
     * text (spans), that text is the subtitle; otherwise there is none.
     */
    public static void apply(ActionBar actionBar, int labelResId, Pair<String, ? extends Transliterable>[] spans,
                             ItemList<? extends Marker2> letters) {
        actionBar.setTitle(labelResId);
        if (spans != null && spans.length > 0) {
            StringBuilder text = new StringBuilder();
            for (Pair<String, ? extends Transliterable> span : spans) {
                text.append(span.getSecond().getUnicode());
            }
            actionBar.setSubtitle(text);
        } else {
            actionBar.setSubtitle(null);
        }
    }

    /**
     * The letters of text, written in the alphabet sourceLanguage, once transliterated into
     * targetLanguage: the text is transliterated and every event of the result becomes one span
     * (its letter string and alphabet), as the main screen does for its letter list; null when
     * nothing came out.
     */
    public static Pair<String, Transliterable>[] buildSpans(String text, String sourceLanguage, String targetLanguage,
                                                             LanguageEntry spanOptions, SharedPreferences prefs,
                                                             boolean separate) {
        LetterMode mode = new LetterMode(targetLanguage, targetLanguage, sourceLanguage, spanOptions, separate,
                false, null, null, false, false);
        SourceEvent<?, ?>[] events = Transliterator.transliterate(text, mode, null).getTransliterationEvents();
        if (events == null || events.length == 0) {
            return null;
        }
        String[] strings = new String[events.length];
        String[] alphabets = new String[events.length];
        for (int i = 0; i < events.length; i++) {
            strings[i] = events[i].getUnicode();
            alphabets[i] = events[i].getAlphabet();
        }
        Pair<String, Transliterable>[] spans = AlphabetList.instance.buildLetterPairs(strings, alphabets);
        return spans.length == 0 ? null : spans;
    }
}
