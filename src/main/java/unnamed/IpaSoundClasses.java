package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import static unnamed.Phoneme2.*;

public final class IpaSoundClasses {
	
	public static final MatchHandler
		OPEN_FRONT_VOWEL = ofSound(a_Open_front_unrounded_vowel),
		ANY_SOUND = ofSound(IpaSymbols2.getVoicedBilabialStop()),
		OPEN_BACK_VOWEL = ofSound(IpaSymbols2.nasalize$default(ah_Open_back_unrounded_vowel, null, 2, null)),
		PALATAL_OR_OPEN_MID = ofPair(j_Palatal_approximant, IpaSymbols2.nasalize$default(epsilon_Open_mid_front_unrounded_vowel, null, 2, null)),
		SIBILANT_S = ofSound(s_Voiceless_alveolar_fricative),
		STOP_T = ofSound(t_Voiceless_alveolar_stop),
		CLOSE_BACK_U = ofSound(u_Close_back_rounded_vowel),
		HIGH_MARK = ofSound(PhonemeCombos.getTsSound()),
		VELAR_NASAL = ofSound(ng_Velar_nasal),
		ANY_CONSONANT = ofSound(IpaSymbols2.getPalatalNasal()),
		VOICED_LABIODENTAL_FRICATIVE = ofSound(IpaSymbols2.getVoicedLabiodentalFricative()),
		LABIOVELAR_W = ofSound(w_voicedLabioVelarApproximant),
		VOICED_ALVEOLAR_STOP = ofSound(IpaSymbols2.getVoicedAlveolarStop()),
		CLOSE_MID_FRONT_E = ofSound(e_Close_mid_front_unrounded_vowel),
		LABIODENTAL_F = ofSound(f_Voiceless_labiodental_fricative),
		VOICED_VELAR_STOP = ofSound(IpaSymbols2.getVoicedVelarStop()),
		GLOTTAL_H = ofSound(h_Voiceless_glottal_fricative),
		CLOSE_FRONT_I = ofSound(i_Close_front_unrounded_vowel),
		CLOSE_MID_BACK_O = ofSound(o_Close_mid_back_rounded_vowel),
		OPEN_MID_BACK_OH = ofSound(oh_Open_mid_back_rounded_vowel),
		OPEN_MID_FRONT_EPSILON = ofSound(epsilon_Open_mid_front_unrounded_vowel),
		MID_CENTRAL_VOWEL = ofSound(AX_Mid_central_vowel),
		CLOSE_MID_FRONT_ROUNDED_VOWEL = ofSound(IpaSymbols2.getCloseMidFrontRoundedVowel()),
		OPEN_MID_FRONT_ROUNDED_VOWEL = ofSound(IpaSymbols2.getOpenMidFrontRoundedVowel()),
		PALATAL_APPROXIMANT = ofSound(j_Palatal_approximant),
		S_OR_J = ofPair(s_Voiceless_alveolar_fricative, j_Palatal_approximant),
		VELAR_STOP = ofSound(k_Voiceless_velar_stop),
		LATERAL_L = ofSound(l_Alveolar_lateral_approximant),
		BILABIAL_NASAL = ofSound(m_Bilabial_nasal),
		ALVEOLAR_NASAL = ofSound(n_Alveolar_nasal),
		BILABIAL_STOP = ofSound(p_Voiceless_bilabial_stop),
		SH_SOUND = ofSound(sh_Voiceless_palato_alveolar_sibilant),
		PHARYNGEALIZED_STOP_T = ofSound(IpaSymbols2.getPharyngealizedVoicelessAlveolarStop()),
		VOICED_POSTALVEOLAR_AFFRICATE = ofSound(IpaSymbols2.getVoicedPostalveolarAffricate()),
		VOICED_POSTALVEOLAR_FRICATIVE = ofSound(IpaSymbols2.getVoicedPostalveolarFricative()),
		ANY_CONSONANT_SECONDARY = ofSound(IpaSymbols2.getPalatalNasal()),
		Z_SOUND = ofSound(z_Voiced_alveolar_sibilant),
		W_OR_OPEN_FRONT = ofPair(w_voicedLabioVelarApproximant, a_Open_front_unrounded_vowel),
		W_OR_EPSILON = ofPair(w_voicedLabioVelarApproximant, IpaSymbols2.nasalize$default(epsilon_Open_mid_front_unrounded_vowel, null, 2, null)),
		OPEN_MID_FRONT_ROUNDED_VOWEL_SECONDARY = ofSound(IpaSymbols2.getOpenMidFrontRoundedVowel()),
		VOICED_UVULAR_FRICATIVE = ofSound(IpaSymbols2.getVoicedUvularFricative()),
		SILENT = ofSound(Silent),
		PAUSE = ofSound(Pause);
	
	public static final MatchHandler
		LATERAL_ELEMENTS = ofSounds(
			l_Alveolar_lateral_approximant, e_Close_mid_front_unrounded_vowel,
				IpaSymbols.getSyllableBreak(), z_Voiced_alveolar_sibilant
		),
		STOP_ROUNDED_VOWEL_ELEMENTS = ofSounds(
			IpaSymbols2.getVoicedAlveolarStop(), IpaSymbols2.getCloseMidFrontRoundedVowel(),
				IpaSymbols.getSyllableBreak(), z_Voiced_alveolar_sibilant
		),
		T_ELEMENTS = ofSounds(
			t_Voiceless_alveolar_stop, IpaSymbols2.getNasalOpenMidBackVowel(),
				IpaSymbols.getSyllableBreak(), n_Alveolar_nasal
		),
		T_U_SEQUENCE = ofSounds(
			t_Voiceless_alveolar_stop, u_Close_back_rounded_vowel,
				IpaSymbols.getSyllableBreak(), t_Voiceless_alveolar_stop
		);
	
	public static final MatchHandler getOpenMidFrontRoundedVowel() {
		return OPEN_MID_FRONT_ROUNDED_VOWEL;
	}
	
	public static final MatchHandler getCloseMidFrontRoundedVowel() {
		return CLOSE_MID_FRONT_ROUNDED_VOWEL;
	}
	
	public static final MatchHandler getStopT() {
		return STOP_T;
	}
	
	public static final MatchHandler getTElements() {
		return T_ELEMENTS;
	}
	
	public static final MatchHandler getTUSequence() {
		return T_U_SEQUENCE;
	}
	
	public static final MatchHandler getCloseBackU() {
		return CLOSE_BACK_U;
	}
	
	public static final MatchHandler getVoicedLabiodentalFricative() {
		return VOICED_LABIODENTAL_FRICATIVE;
	}
	
	public static final MatchHandler getLabiovelarW() {
		return LABIOVELAR_W;
	}
	
	public static final MatchHandler getWOrOpenFront() {
		return W_OR_OPEN_FRONT;
	}
	
	public static final MatchHandler getWOrEpsilon() {
		return W_OR_EPSILON;
	}
	
	public static final MatchHandler getZSound() {
		return Z_SOUND;
	}
	
	public static final MatchHandler getVoicedPostalveolarFricative() {
		return VOICED_POSTALVEOLAR_FRICATIVE;
	}
	
	public static final MatchHandler getVoicedVelarStop() {
		return VOICED_VELAR_STOP;
	}
	
	public static final MatchHandler getOpenMidBackOh() {
		return OPEN_MID_BACK_OH;
	}
	
	public static final MatchHandler getBilabialStop() {
		return BILABIAL_STOP;
	}
	
	public static final MatchHandler getVoicedUvularFricative() {
		return VOICED_UVULAR_FRICATIVE;
	}
	
	public static final MatchHandler getSibilantS() {
		return SIBILANT_S;
	}
	
	public static final MatchHandler getShSound() {
		return SH_SOUND;
	}
	
	public static final MatchHandler getSilent() {
		return SILENT;
	}
	
	public static final MatchHandler getSOrJ() {
		return S_OR_J;
	}
	
	public static final MatchHandler getPause() {
		return PAUSE;
	}
	
	public static final MatchHandler getMidCentralVowel() {
		return MID_CENTRAL_VOWEL;
	}
	
	public static final MatchHandler getOpenFrontVowel() {
		return OPEN_FRONT_VOWEL;
	}
	
	public static final MatchHandler getVoicedAlveolarStop() {
		return VOICED_ALVEOLAR_STOP;
	}
	
	public static final MatchHandler getAnySound() {
		return ANY_SOUND;
	}
	
	public static final MatchHandler getStopRoundedVowelElements() {
		return STOP_ROUNDED_VOWEL_ELEMENTS;
	}
	
	public static final MatchHandler getCloseMidFrontE() {
		return CLOSE_MID_FRONT_E;
	}
	
	public static final MatchHandler getOpenMidFrontEpsilon() {
		return OPEN_MID_FRONT_EPSILON;
	}
	
	public static final MatchHandler getLabiodentalF() {
		return LABIODENTAL_F;
	}
	
	public static final MatchHandler getAnyConsonant() {
		return ANY_CONSONANT;
	}
	
	public static final MatchHandler getGlottalH() {
		return GLOTTAL_H;
	}
	
	public static final MatchHandler getCloseFrontI() {
		return CLOSE_FRONT_I;
	}
	
	public static final MatchHandler getPalatalApproximant() {
		return PALATAL_APPROXIMANT;
	}
	
	public static final MatchHandler getPalatalOrOpenMid() {
		return PALATAL_OR_OPEN_MID;
	}
	
	public static final MatchHandler getAnyConsonantSecondary() {
		return ANY_CONSONANT_SECONDARY;
	}
	
	public static final MatchHandler getVelarStop() {
		return VELAR_STOP;
	}
	
	public static final MatchHandler getLateralL() {
		return LATERAL_L;
	}
	
	public static final MatchHandler getLateralElements() {
		return LATERAL_ELEMENTS;
	}
	
	public static final MatchHandler getBilabialNasal() {
		return BILABIAL_NASAL;
	}
	
	public static final MatchHandler getAlveolarNasal() {
		return ALVEOLAR_NASAL;
	}
	
	public static final MatchHandler getOpenBackVowel() {
		return OPEN_BACK_VOWEL;
	}
	
	public static final MatchHandler getOpenMidFrontRoundedVowelSecondary() {
		return OPEN_MID_FRONT_ROUNDED_VOWEL_SECONDARY;
	}
	
	public static final MatchHandler getVelarNasal() {
		return VELAR_NASAL;
	}
	
	public static final MatchHandler getCloseMidBackO() {
		return CLOSE_MID_BACK_O;
	}
	
	public static final PhoneticRule.CharRule createCharMatcher(
		char match, MatchHandler meddler, int priority, byte action) {
		
		Intrinsics.checkNotNullParameter(meddler, "meddler");
		return createSoundMatcher(
			String.valueOf(match), meddler, priority, action, match
		);
	}
	
	public static final PhoneticRule.CharRule createStringMatcher(
		String match, String meddler, int priority, byte action, char operandUpper) {
		
		Intrinsics.checkNotNullParameter(match, "match");
		Intrinsics.checkNotNullParameter(meddler, "meddler");
		Regex compMark = new Regex(match),
			  compPrefix = (StringsKt.startsWith(match, "^", false)) ? compMark : new Regex("^" + match);
		return new PhoneticRule.CharRule(null, compMark, null, null, meddler, priority, action, null, compPrefix, operandUpper);
	}
	
	public static final PhoneticRule.CharRule createSoundMatcher(
		String match, MatchHandler meddler, int priority, byte action, char operandUpper) {
		
		Intrinsics.checkNotNullParameter(match, "match");
		Intrinsics.checkNotNullParameter(meddler, "meddler");
		Regex compMark = new Regex(match),
			  compPrefix = (StringsKt.startsWith(match, "^", false)) ? compMark : new Regex("^" + match);
		return new PhoneticRule.CharRule(null, compMark, meddler, null, "", priority, action, null, compPrefix, operandUpper);
	}
	
	public static final PhoneticRule.CharRule createPatternMatcher(
		Regex match, MatchHandler meddler, int priority, byte action) {
		
		Intrinsics.checkNotNullParameter(match, "match");
		Intrinsics.checkNotNullParameter(meddler, "meddler");
		return new PhoneticRule.CharRule(null, match, meddler, null, "", priority, action, null, null, '\u0000', 768, null);
	}
	
	// The overloads below apply default arguments for the parameters flagged in default_flags.
	public static PhoneticRule.CharRule createCharMatcher(
		char match, MatchHandler meddler, int priority, byte action, int default_flags, Object object) {
		priority = ((default_flags & 0x4) != 0) ? -1 : priority;
		action = ((default_flags & 0x8) != 0) ? (byte) 0 : action;
		return createCharMatcher(match, meddler, priority, action);
	}
	
	public static PhoneticRule.CharRule createStringMatcher(
		String match, String meddler, int priority, byte action, char operandUpper, int default_flags, Object object) {
		priority = ((default_flags & 0x4) != 0) ? -1 : priority;
		action = ((default_flags & 0x8) != 0) ? (byte) 0 : action;
		operandUpper = ((default_flags & 0x10) != 0) ? '\u0000' : operandUpper;
		return createStringMatcher(match, meddler, priority, action, operandUpper);
	}
	
	public static PhoneticRule.CharRule createSoundMatcher(
		String match, MatchHandler meddler, int priority, byte action, char operandUpper, int default_flags, Object object) {
		priority = ((default_flags & 0x4) != 0) ? -1 : priority;
		action = ((default_flags & 0x8) != 0) ? (byte) 0 : action;
		operandUpper = ((default_flags & 0x10) != 0) ? '\u0000' : operandUpper;
		return createSoundMatcher(match, meddler, priority, action, operandUpper);
	}
	
	public static PhoneticRule.CharRule createPatternMatcher(
		Regex match, MatchHandler meddler, int priority, byte action, int default_flags, Object object) {
		priority = ((default_flags & 0x4) != 0) ? -1 : priority;
		action = ((default_flags & 0x8) != 0) ? (byte) 0 : action;
		return createPatternMatcher(match, meddler, priority, action);
	}
	
	public static final MatchHandler ofSound(KeySource source) {
		Intrinsics.checkNotNullParameter(source, "ipa");
		return new IpaMatcher(source);
	}
	
	public static final MatchHandler ofPair(KeySource ipa, KeySource another) {
		Intrinsics.checkNotNullParameter(ipa, "ipa1");
		Intrinsics.checkNotNullParameter(another, "ipa2");
		return new MatchAppender(new KeySource[]{ipa, another});
	}
	
	public static final MatchHandler ofSounds(KeySource... ipa) {
		Intrinsics.checkNotNullParameter(ipa, "ipa");
		return new MatchAppender(ipa);
	}
}
