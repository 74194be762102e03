/*
 * Turns a phoneme into a Latin spelling and wraps it for transliteration. romanize chooses the
 * lookup by type: Phoneme2 enum values go through the letterToLatin switch, and any other
 * KeySource goes through the equality chain in phonemeToLatin. A spelling that is found is
 * normalized, with its case chosen from the source's root event, and wrapped in a
 * CachedTransliterator together with the source and the alphabet. When no spelling is found, the
 * result is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhonemeRomanizer {
    @Nullable
    public static final SourceEvent<?, ?> romanize(@NotNull KeySource ph, @NotNull SourceEvent<?, ?> source, @NotNull String alphabet) {
        Intrinsics.checkNotNullParameter(ph, "ph");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        String latin = ph instanceof Phoneme2 ? letterToLatin((Phoneme2) ph) : phonemeToLatin(ph);
      // The case flag is the negation of isFirstLetterLowerCasedPhoneme, formed with ^ true: a
      // root event that reports true passes false to normalize, and one that reports false passes
      // true. An empty spelling, as for Silent, is still non-null, so it is wrapped like any
      // other.
      return latin != null ? new CachedTransliterator(TextNormalizer.normalize(latin, PhonemeUtilsKt.isFirstLetterLowerCasedPhoneme(source.getRootEvent()) ^ true), source, alphabet) : null;
    }

    /**
     * Each listed constant returns a non-null string. Several phonemes share one spelling: e and
     * epsilon both give "e", and both rhotics give "r".
     */
    @Nullable
    public static final String letterToLatin(@NotNull Phoneme2 ph) {
        Intrinsics.checkNotNullParameter(ph, "ph");
        switch(ph) {
            case m_Bilabial_nasal:
                return "m";
            case AX_Mid_central_vowel:
                return "eh";
            case h_Voiceless_glottal_fricative:
                return "h";
            case n_Alveolar_nasal:
                return "n";
            case th_Voiceless_dental_fricative:
                return "th";
            case uh_Near_close_near_back_rounded_vowel:
                return "uh";
            // These are placeholder spellings: UNKNOWN gives a question mark, while Silent and the
            // glottal stop give the empty string and so add no letters.
            case UNKNOWN:
                return "?";
            case Silent:
            case ahgh_glottal_stop:
                return "";
            case ah_Open_back_unrounded_vowel:
                return "ah";
            case y_Close_front_rounded_vowel:
                return "y";

            case o_Close_mid_back_rounded_vowel:
                return "o";
            case oh_Open_mid_back_rounded_vowel:
                return "oh";
            case k_Voiceless_velar_stop:
                return "k";
            case p_Voiceless_bilabial_stop:
                return "p";
            case l_Alveolar_lateral_approximant:
                return "l";
            case t_Voiceless_alveolar_stop:
                return "t";
            case s_Voiceless_alveolar_fricative:
                return "s";
            // Pause maps to a single space, the only spelling here that contains whitespace.
            case Pause:
                return " ";
            case u_Close_back_rounded_vowel:
                // Some spellings differ from the phoneme's own letter: u becomes "oo", and x
                // becomes "gh".
                return "oo";
            case e_Close_mid_front_unrounded_vowel:
            case epsilon_Open_mid_front_unrounded_vowel:
                return "e";
            case sh_Voiceless_palato_alveolar_sibilant:
                return "sh";
            case ng_Velar_nasal:
                return "ng";
            case x_voicelessVelarFricative:
                return "gh";
            case j_Palatal_approximant:
                return "j";
            case a_Open_front_unrounded_vowel:
                return "a";
            case i_Close_front_unrounded_vowel:
                return "i";
            case z_Voiced_alveolar_sibilant:
                return "z";
            case w_voicedLabioVelarApproximant:
                return "w";
            case urr_Alveolar_approximant:
            case r_Alveolar_trill:
                return "r";
            case f_Voiceless_labiodental_fricative:
                return "f";
            // A Phoneme2 constant that is not listed above throws NoWhenBranchMatchedException
            // instead of returning null.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Compares the phoneme against reference values with Intrinsics.areEqual, which tolerates
     * nulls, in a fixed order, and returns the spelling of the first match or null when nothing
     * matches. Order matters wherever two getters yield equal values, because only the earlier
     * branch can fire. The palatal fricative and the palatal stop share one negated test that
     * yields "t". sh_Voiceless_palato_alveolar_sibilant is compared by identity and gives "sh", as
     * the voiceless lateral fricative does. For example, the voiced velar stop yields "g", while
     * an unlisted value falls through to null, so romanize returns null.
     */
    @Nullable
    public static final String phonemeToLatin(@NotNull KeySource ph) {
        Intrinsics.checkNotNullParameter(ph, "ph");
        // Several entries share one result; for example, the alveolar tap, the alternate rhotic,
        // the uvular trill and the pharyngeal stop all give "r".
        return Intrinsics.areEqual(ph, IpaSymbols.getVoicedLabiodentalFricative()) ? "v" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicedDentalFricative()) ? "dh" : (Intrinsics.areEqual(ph, PhonemeCombos.getOiDiphthong()) ? "oy" : (Intrinsics.areEqual(ph, IpaSymbols.getAlveolarTap()) || Intrinsics.areEqual(ph, IpaSymbols.getAlternateRhotic()) ? "r": (Intrinsics.areEqual(ph, IpaSymbols.getVoicedVelarStop()) ? "g" : (Intrinsics.areEqual(ph, IpaSymbols.getLabializedVoicelessGlottalFricative()) ? "hw" : (Intrinsics.areEqual(ph, IpaSymbols.getNearCloseFrontVowel()) ? "i" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicelessPostalveolarAffricate()) ? "ch" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicelessLateralFricative()) || ph == Phoneme2.sh_Voiceless_palato_alveolar_sibilant ? "sh" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicedPostalveolarFricative()) ? "zj" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicedBilabialStop()) ? "b" : (Intrinsics.areEqual(ph, IpaSymbols.getNearOpenFrontVowel()) ? "ae" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicedAlveolarStop()) ? "d" : (Intrinsics.areEqual(ph, PhonemeCombos.getDzSound()) ? "ay" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicedPostalveolarAffricate()) ? "dzj" : (Intrinsics.areEqual(ph, PhonemeCombos.getAuDiphthong()) ? "aw" : (Intrinsics.areEqual(ph, IpaSymbols.getOpenMidBackUnroundedVowel()) ? "ah" : (Intrinsics.areEqual(ph, PhonemeCombos.getStCombo()) ? "st" : (Intrinsics.areEqual(ph, IpaSymbols.getLongSibilant()) ? "ss" : (Intrinsics.areEqual(ph, IpaSymbols.getStCluster()) ? "st" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicedBilabialFricative()) ? "b" : (Intrinsics.areEqual(ph, IpaSymbols.getPalatalLateralApproximant()) ? "l" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicelessBilabialFricative()) ? "f" : (Intrinsics.areEqual(ph, IpaSymbols.getCloseMidFrontRoundedVowel()) ? "oe" : (Intrinsics.areEqual(ph, IpaSymbols.getUvularTrill()) ? "r" : (Intrinsics.areEqual(ph, IpaSymbols.getUvularStop()) ? "q" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicedVelarFricative()) ? "g" : (Intrinsics.areEqual(ph, IpaSymbols.getPharyngealStop()) ? "r" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicelessLabialVelarFricative()) ? "wh" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicelessPharyngealFricative()) ? "h" : (Intrinsics.areEqual(ph, IpaSymbols.getUvularFricative()) ? "gh" : (Intrinsics.areEqual(ph, IpaSymbols.getLabializedVelarStop()) ? "qu" : (Intrinsics.areEqual(ph, IpaSymbols.getLabializedVoicedVelarStop()) ? "gw" : (Intrinsics.areEqual(ph, IpaSymbols.getVoicelessPostalveolarAffricate()) ? "tsh" : (Intrinsics.areEqual(ph, IpaSymbols.getPalatalizedVelarStop()) ? "k" : (!Intrinsics.areEqual(ph, IpaSymbols.getVoicelessPalatalFricative()) && !Intrinsics.areEqual(ph, IpaSymbols.getVoicelessPalatalStop()) ? (Intrinsics.areEqual(ph, IpaSymbols.getPalatalizedVoicedVelarStop()) ? "g" : (Intrinsics.areEqual(ph, PhonemeCombos.getKsCombo()) ? "x" : (Intrinsics.areEqual(ph, PhonemeCombos.getKkCombo()) ? "kk" : (Intrinsics.areEqual(ph, PhonemeCombos.getJoCombo()) ? "yo" : (Intrinsics.areEqual(ph, PhonemeCombos.getJaCombo()) ? "ya" : (Intrinsics.areEqual(ph, PhonemeCombos.getEoCombo()) ? "eo" : (Intrinsics.areEqual(ph, PhonemeCombos.getAeaCombo()) ? "aea" : null))))))) : "t")))))))))))))))))))))))))))))))))));
    }
}
