/*
 * Defines twenty-seven ordered tables of spelling-to-sound rules and a character folder that keeps
 * certain accented capitals intact. Each rule is built with createRule from a left context, the
 * letters matched, a right context and one or more sound keys, and each table is a plain array
 * returned by registerRules. ALL_RULE_SETS gathers the tables in order for getRuleSets. Letters
 * and contexts come from PhonemeFragments through the private fragmentN helpers. Sounds are either
 * Phoneme2 constants or AudioSymbol values from IpaSymbols2, and all of it is built once in static
 * initializers through the single INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import static unnamed.IpaSymbols.*;
import static unnamed.PhonemeFragments.*;

/**
 * A mapping of spelled letters, in their context, to IPA phonemes.
 * 
 * @see PhonemeRule
 */
public final class SpeechRuleSet implements DiacriticFolder {
	/**
	 * Declared before every rule set because their static initializers call createRule and
	 * registerRules on it, and Java runs static initializers from top to bottom.
	 */
	public static final SpeechRuleSet INSTANCE = new SpeechRuleSet();

	/**
	 * Context arrays shared by many rules: EMPTY has no characters, SPACE holds one blank,
	 * PUNCTUATION holds the four characters '#', ':', '.' and 'E', and DOT holds a single period.
	 */
	public static @NotNull final char[] EMPTY = new char[0], SPACE = new char[]{' '}, PUNCTUATION = new char[]{'#', ':', '.', 'E'}, DOT = new char[]{'.'};

	/**
	 * Holds 59 rules. fragment2 has three rules that differ only in left context (DOT,
	 * PUNCTUATION, fragment3), all giving z_Voiced_alveolar_sibilant. fragment17 gives
	 * IpaSymbolsRetroflex() before fragment18, fragment19, fragment20 or fragment21, and
	 * epsilon_Open_mid_front_unrounded_vowel with EMPTY context. fragment13 appears three times
	 * with left context fragment3 and a right context before its bare rule. The last rule passes
	 * null as its letters, unlike every other createRule call in the file, with EMPTY on both
	 * sides and Phoneme2.Silent.
	 */
	public static @NotNull final PhonemeRule[]
			RULE_SET_01 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment1(), EMPTY, Phoneme2.Pause),
			INSTANCE.createRule(DOT, fragment2(), EMPTY, Phoneme2.z_Voiced_alveolar_sibilant),
			INSTANCE.createRule(PUNCTUATION, fragment2(), EMPTY, Phoneme2.z_Voiced_alveolar_sibilant),
			INSTANCE.createRule(fragment3(), fragment2(), EMPTY, Phoneme2.z_Voiced_alveolar_sibilant),
			INSTANCE.createRule(EMPTY, fragment4(), EMPTY, Phoneme2.Silent),
			INSTANCE.createRule(EMPTY, fragment5(), fragment6(), PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment7(), fragment8(), PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment9(), fragment6(), PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment5(), SPACE, PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment9(), SPACE, PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment7(), EMPTY, IpaSymbolsVowel()),
			INSTANCE.createRule(EMPTY, fragment10(), EMPTY, PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment11(), EMPTY, Phoneme2.a_Open_front_unrounded_vowel),
			INSTANCE.createRule(EMPTY, fragment12(), EMPTY, Phoneme2.a_Open_front_unrounded_vowel),
			INSTANCE.createRule(fragment3(), fragment13(), fragment14(), Phoneme2.s_Voiceless_alveolar_fricative),
			INSTANCE.createRule(fragment3(), fragment13(), fragment15(), Phoneme2.s_Voiceless_alveolar_fricative),
			INSTANCE.createRule(fragment3(), fragment13(), fragment16(), Phoneme2.s_Voiceless_alveolar_fricative),
			INSTANCE.createRule(EMPTY, fragment13(), EMPTY, Phoneme2.s_Voiceless_alveolar_fricative),
			INSTANCE.createRule(EMPTY, fragment17(), fragment18(), IpaSymbolsRetroflex()),
			INSTANCE.createRule(EMPTY, fragment17(), fragment19(), IpaSymbolsRetroflex()),
			INSTANCE.createRule(EMPTY, fragment17(), fragment20(), IpaSymbolsRetroflex()),
			INSTANCE.createRule(EMPTY, fragment17(), fragment21(), IpaSymbolsRetroflex()),
			INSTANCE.createRule(EMPTY, fragment17(), EMPTY, Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
			INSTANCE.createRule(EMPTY, fragment22(), SPACE, IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(EMPTY, fragment23(), fragment6(), IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(EMPTY, fragment24(), fragment8(), IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(EMPTY, fragment22(), fragment6(), IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(EMPTY, fragment24(), fragment19(), IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(EMPTY, fragment24(), EMPTY, Phoneme2.e_Close_mid_front_unrounded_vowel),
			INSTANCE.createRule(EMPTY, fragment25(), fragment8(), IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(EMPTY, fragment26(), fragment6(), IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(EMPTY, fragment27(), fragment6(), IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(EMPTY, fragment26(), SPACE, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(EMPTY, fragment27(), SPACE, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(EMPTY, fragment25(), EMPTY, Phoneme2.i_Close_front_unrounded_vowel),
			INSTANCE.createRule(EMPTY, fragment28(), EMPTY, Phoneme2.oh_Open_mid_back_rounded_vowel),
			INSTANCE.createRule(EMPTY, fragment29(), fragment6(), IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment30(), fragment8(), IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment31(), fragment6(), IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment29(), SPACE, IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment31(), SPACE, IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment30(), fragment20(), IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment30(), fragment21(), IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment30(), EMPTY, Phoneme2.o_Close_mid_back_rounded_vowel),
			INSTANCE.createRule(EMPTY, fragment32(), EMPTY, IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment33(), fragment6(), IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment34(), fragment8(), IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment35(), fragment6(), IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment33(), SPACE, IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment35(), SPACE, IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment34(), EMPTY, Phoneme2.u_Close_back_rounded_vowel),
			INSTANCE.createRule(EMPTY, fragment36(), EMPTY, IpaSymbolsPalatalNasal()),
			INSTANCE.createRule(EMPTY, fragment37(), EMPTY, Phoneme2.u_Close_back_rounded_vowel),
			INSTANCE.createRule(EMPTY, fragment38(), fragment6(), IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment37(), fragment8(), IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment39(), fragment6(), IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment38(), SPACE, IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment39(), SPACE, IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, null, EMPTY, Phoneme2.Silent));

	/**
	 * Seven local rules are followed by PhonemeFragments.rule1(), and each later set likewise ends
	 * with the next ruleN(), up to rule26 in set 27. fragment14 has variants keyed by the right
	 * contexts fragment8, fragment19 and fragment41. With fragment41 on the right, left context
	 * fragment40 selects a_Open_front_unrounded_vowel, while an EMPTY left context gives
	 * IpaSymbolsVowel().
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_02 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment14(), fragment8(), PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment54(), fragment6(), PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment54(), SPACE, PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment55(), fragment6(), PhonemeSymbolsNasal()),
			INSTANCE.createRule(EMPTY, fragment14(), fragment19(), PhonemeSymbolsNasal()),
			INSTANCE.createRule(fragment40(), fragment14(), fragment41(), Phoneme2.a_Open_front_unrounded_vowel),
			INSTANCE.createRule(EMPTY, fragment14(), fragment41(), IpaSymbolsVowel()),
			PhonemeFragments.rule1());

	/**
	 * Sets 03, 05, 07, 11, 12, 17, 21, 23, 24 and 26 each consist of a single entry, their
	 * PhonemeFragments rule, and hold no local rules.
	 */
	public static @NotNull final PhonemeRule[]
			RULE_SET_03 = INSTANCE.registerRules(
			PhonemeFragments.rule2());

	/**
	 * fragment43 maps to s_Voiceless_alveolar_fricative before fragment42, fragment41 or
	 * fragment45; the first two appear once with left context fragment3 and once with EMPTY.
	 * fragment44 gives sh_Voiceless_palato_alveolar_sibilant with no context.
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_04 = INSTANCE.registerRules(
			INSTANCE.createRule(fragment3(), fragment43(), fragment42(), Phoneme2.s_Voiceless_alveolar_fricative),
			INSTANCE.createRule(fragment3(), fragment43(), fragment41(), Phoneme2.s_Voiceless_alveolar_fricative),
			INSTANCE.createRule(EMPTY, fragment44(), EMPTY, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			INSTANCE.createRule(EMPTY, fragment43(), fragment42(), Phoneme2.s_Voiceless_alveolar_fricative),
			INSTANCE.createRule(EMPTY, fragment43(), fragment41(), Phoneme2.s_Voiceless_alveolar_fricative),
			INSTANCE.createRule(EMPTY, fragment43(), fragment45(), Phoneme2.s_Voiceless_alveolar_fricative),
			PhonemeFragments.rule3());

	public static @NotNull final PhonemeRule[] RULE_SET_05 = INSTANCE.registerRules(
			PhonemeFragments.rule4());

	/**
	 * fragment42 gives IpaSymbolsNasalMidFront() before fragment8, fragment19 or fragment18. It
	 * gives IpaSymbolsNasalCloseFront() after fragment10 or fragment32, and
	 * epsilon_Open_mid_front_unrounded_vowel after fragment40. fragment46 and fragment47 before
	 * fragment6 also give IpaSymbolsNasalMidFront().
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_06 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment42(), fragment8(), IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(EMPTY, fragment46(), fragment6(), IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(EMPTY, fragment47(), fragment6(), IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(EMPTY, fragment42(), fragment19(), IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(EMPTY, fragment42(), fragment18(), IpaSymbolsNasalMidFront()),
			INSTANCE.createRule(fragment10(), fragment42(), EMPTY, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(fragment32(), fragment42(), EMPTY, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(fragment40(), fragment42(), EMPTY, Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
			PhonemeFragments.rule5());

	public static @NotNull final PhonemeRule[] RULE_SET_07 = INSTANCE.registerRules(
			PhonemeFragments.rule6());

	/**
	 * With no context, fragment48 and fragment49 take the sounds of
	 * IpaSymbols2.getLabializedVoicedVelarStop() and getVoicedVelarStop(). fragment50 before
	 * fragment42, fragment41 or fragment45 gives IpaSymbolsVoicedPostalveolar().
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_08 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment48(), EMPTY, IpaSymbolsCentralDiaeresis()),
			INSTANCE.createRule(EMPTY, fragment49(), EMPTY, IpaSymbolsPalatalizedVelar()),
			INSTANCE.createRule(EMPTY, fragment50(), fragment42(), IpaSymbolsVoicedPostalveolar()),
			INSTANCE.createRule(EMPTY, fragment50(), fragment41(), IpaSymbolsVoicedPostalveolar()),
			INSTANCE.createRule(EMPTY, fragment50(), fragment45(), IpaSymbolsVoicedPostalveolar()),
			PhonemeFragments.rule7());

	/**
	 * fragment51 gets Phoneme2.Silent with SPACE as left context and again with SPACE as right
	 * context. The set's only other entry is rule8().
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_09 = INSTANCE.registerRules(
			INSTANCE.createRule(SPACE, fragment51(), EMPTY, Phoneme2.Silent),
			INSTANCE.createRule(EMPTY, fragment51(), SPACE, Phoneme2.Silent),
			PhonemeFragments.rule8());

	/**
	 * fragment41 gives IpaSymbolsNasalCloseFront() before fragment8 or after fragment10, and
	 * i_Close_front_unrounded_vowel after fragment14. It gives j_Palatal_approximant when
	 * fragment3 is on either side. fragment52 and fragment53 give the same nasal sound before
	 * fragment6 or SPACE.
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_10 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment52(), fragment6(), IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(EMPTY, fragment41(), fragment8(), IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(EMPTY, fragment53(), fragment6(), IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(EMPTY, fragment52(), SPACE, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(EMPTY, fragment53(), SPACE, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(fragment10(), fragment41(), EMPTY, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(fragment14(), fragment41(), EMPTY, Phoneme2.i_Close_front_unrounded_vowel),
			INSTANCE.createRule(fragment3(), fragment41(), EMPTY, Phoneme2.j_Palatal_approximant),
			INSTANCE.createRule(EMPTY, fragment41(), fragment3(), Phoneme2.j_Palatal_approximant),
			PhonemeFragments.rule9());

	public static @NotNull final PhonemeRule[] RULE_SET_11 = INSTANCE.registerRules(
			PhonemeFragments.rule10());
	public static @NotNull final PhonemeRule[] RULE_SET_12 = INSTANCE.registerRules(
			PhonemeFragments.rule11());
	/**
	 * One local rule: fragment56 with no context gives IpaSymbolsPalatalLateral(), which returns
	 * IpaSymbols2.getPalatalLateralApproximant().
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_13 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment56(), EMPTY, IpaSymbolsPalatalLateral()),
			PhonemeFragments.rule12());

	/**
	 * Each rule has fragment57 before SPACE. Left context fragment14 gives
	 * IpaSymbolsNasalCloseBackRounded(), while fragment24, fragment17 or fragment42 give
	 * IpaSymbolsNasalCloseFront().
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_14 = INSTANCE.registerRules(
			INSTANCE.createRule(fragment14(), fragment57(), SPACE, IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(fragment24(), fragment57(), SPACE, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(fragment17(), fragment57(), SPACE, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(fragment42(), fragment57(), SPACE, IpaSymbolsNasalCloseFront()),
			PhonemeFragments.rule13());

	/**
	 * With no context, fragment8 gives IpaSymbolsPalatalNasal(), the same sound set 01 assigns to
	 * fragment36. fragment58 before SPACE gives IpaSymbolsNasalCloseFront() after fragment17 or
	 * fragment42.
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_15 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment8(), EMPTY, IpaSymbolsPalatalNasal()),
			INSTANCE.createRule(fragment17(), fragment58(), SPACE, IpaSymbolsNasalCloseFront()),
			INSTANCE.createRule(fragment42(), fragment58(), SPACE, IpaSymbolsNasalCloseFront()),
			PhonemeFragments.rule14());

	/**
	 * fragment15 gives IpaSymbolsNasalOpenMidBack() before fragment8, and
	 * oh_Open_mid_back_rounded_vowel after fragment40. After fragment10 it gives
	 * IpaSymbolsVoicedAlveoloPalatal() when SPACE follows, but IpaSymbolsNasalCloseBackRounded()
	 * with an EMPTY right context; the SPACE rule is listed first. fragment59 and fragment60 give
	 * the nasal open-mid back sound before fragment6 or SPACE.
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_16 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment59(), fragment6(), IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment15(), fragment8(), IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment60(), fragment6(), IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment59(), SPACE, IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(EMPTY, fragment60(), SPACE, IpaSymbolsNasalOpenMidBack()),
			INSTANCE.createRule(fragment10(), fragment15(), SPACE, IpaSymbolsVoicedAlveoloPalatal()),
			INSTANCE.createRule(fragment10(), fragment15(), EMPTY, IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(fragment40(), fragment15(), EMPTY, Phoneme2.oh_Open_mid_back_rounded_vowel),
			PhonemeFragments.rule15());

	public static @NotNull final PhonemeRule[] RULE_SET_17 = INSTANCE.registerRules(
			PhonemeFragments.rule16());

	/**
	 * With no context, fragment61 gives IpaSymbolsVoicedPalatalNasal2(), which returns
	 * IpaSymbols2.getLabializedVelarStop(), and fragment62 gives k_Voiceless_velar_stop.
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_18 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment61(), EMPTY, IpaSymbolsVoicedPalatalNasal2()),
			INSTANCE.createRule(EMPTY, fragment62(), EMPTY, Phoneme2.k_Voiceless_velar_stop),
			PhonemeFragments.rule17());
	/**
	 * fragment63 gives IpaSymbolsUvularFricative() with no context. fragment64 gives the same
	 * sound with any of the four listed left contexts: SPACE, fragment65, fragment58 or
	 * fragment66.
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_19 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment63(), EMPTY, IpaSymbolsUvularFricative()),
			INSTANCE.createRule(SPACE, fragment64(), EMPTY, IpaSymbolsUvularFricative()),
			INSTANCE.createRule(fragment65(), fragment64(), EMPTY, IpaSymbolsUvularFricative()),
			INSTANCE.createRule(fragment58(), fragment64(), EMPTY, IpaSymbolsUvularFricative()),
			INSTANCE.createRule(fragment66(), fragment64(), EMPTY, IpaSymbolsUvularFricative()),
			PhonemeFragments.rule18());

	/**
	 * fragment67 gives s_Voiceless_alveolar_fricative. fragment66 gives
	 * sh_Voiceless_palato_alveolar_sibilant before fragment6 or SPACE, and
	 * z_Voiced_alveolar_sibilant with fragment3 on both sides.
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_20 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment67(), EMPTY, Phoneme2.s_Voiceless_alveolar_fricative),
			INSTANCE.createRule(EMPTY, fragment66(), fragment6(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			INSTANCE.createRule(EMPTY, fragment66(), SPACE, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			INSTANCE.createRule(fragment3(), fragment66(), fragment3(), Phoneme2.z_Voiced_alveolar_sibilant),
			PhonemeFragments.rule19());

	public static @NotNull final PhonemeRule[] RULE_SET_21 = INSTANCE.registerRules(
			PhonemeFragments.rule20());

	/**
	 * fragment68 and fragment70 before fragment6 or SPACE, and fragment16 before fragment8, all
	 * give IpaSymbolsNasalCloseBackRounded(). fragment70 here is getUn(), not the fragment70_
	 * helper used in set 25.
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_22 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment68(), fragment6(), IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment16(), fragment8(), IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment70(), fragment6(), IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment68(), SPACE, IpaSymbolsNasalCloseBackRounded()),
			INSTANCE.createRule(EMPTY, fragment70(), SPACE, IpaSymbolsNasalCloseBackRounded()),
			PhonemeFragments.rule21());

	public static @NotNull final PhonemeRule[] RULE_SET_23 = INSTANCE.registerRules(
			PhonemeFragments.rule22());

	public static @NotNull final PhonemeRule[] RULE_SET_24 = INSTANCE.registerRules(
			PhonemeFragments.rule23());

	/**
	 * fragment70_ gives sh_Voiceless_palato_alveolar_sibilant after SPACE, fragment65, fragment58
	 * or fragment66, and also between two fragment3 contexts.
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_25 = INSTANCE.registerRules(
			INSTANCE.createRule(SPACE, fragment70_(), EMPTY, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			INSTANCE.createRule(fragment3(), fragment70_(), fragment3(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			INSTANCE.createRule(SPACE, fragment70_(), EMPTY, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			INSTANCE.createRule(fragment65(), fragment70_(), EMPTY, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			INSTANCE.createRule(fragment58(), fragment70_(), EMPTY, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			INSTANCE.createRule(fragment66(), fragment70_(), EMPTY, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			PhonemeFragments.rule24());

	public static @NotNull final PhonemeRule[] RULE_SET_26 = INSTANCE.registerRules(
			PhonemeFragments.rule25());
	/**
	 * One local rule: fragment71 before SPACE gives sh_Voiceless_palato_alveolar_sibilant,
	 * followed by rule26().
	 */
	public static @NotNull final PhonemeRule[] RULE_SET_27 = INSTANCE.registerRules(
			INSTANCE.createRule(EMPTY, fragment71(), SPACE, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
			PhonemeFragments.rule26());

	/**
	 * Index 0 holds RULE_SET_01 and index 26 holds RULE_SET_27. It is declared after all
	 * twenty-seven sets, so each of them is already built when this array is filled.
	 */
	public static final PhonemeRule[][] ALL_RULE_SETS = {
			RULE_SET_01, RULE_SET_02, RULE_SET_03, RULE_SET_04, RULE_SET_05, RULE_SET_06, RULE_SET_07, RULE_SET_08, RULE_SET_09,
			RULE_SET_10, RULE_SET_11, RULE_SET_12, RULE_SET_13, RULE_SET_14, RULE_SET_15, RULE_SET_16, RULE_SET_17, RULE_SET_18,
			RULE_SET_19, RULE_SET_20, RULE_SET_21, RULE_SET_22, RULE_SET_23, RULE_SET_24, RULE_SET_25, RULE_SET_26, RULE_SET_27
	};

	/**
	 * Keeps the accented letters that the rules match on; all other characters are folded.
	 */
	@Override
	public char fold(char c) {
		// For example, fold('Ç') returns 'Ç' unchanged. Any character not listed here, including
		// lowercase 'ç', goes to DiacriticFolder.folder; only these fourteen uppercase forms
		// bypass it.
		switch (c) {
		case 'Ç':
		case 'Í':
		case 'Ñ':
		case 'Ú':
		case 'Ü':
		case 'É':
		case 'Ê':
		case 'À':
		case 'Á':
		case 'Â':
		case 'Ã':
		case 'Ó':
		case 'Ô':
		case 'Õ':
			return c;
		}

		return DiacriticFolder.folder.fold(c);
	}

	/**
	 * Returns the static ALL_RULE_SETS array itself, with the sets in their declared order 01 to
	 * 27.
	 */
	public final @NotNull PhonemeRule[][] getRuleSets() {
		return ALL_RULE_SETS;
	}

	/**
	 * The keys come last here but first in the PhonemeMapping constructor. They arrive as a
	 * varargs array, which has one element for every call in this file.
	 */
	public final @NotNull PhonemeRule createRule(char[] left, char[] mid, char[] right, KeySource... keys) {
		return new PhonemeMapping(keys, left, mid, right);
	}

	/**
	 * Returns the varargs array unchanged. Each call gets the array Java builds from its
	 * arguments, so the rules keep the order in which they are listed.
	 */
	public final @NotNull PhonemeRule[] registerRules(PhonemeRule... rules) {
		return rules;
	}

	/** The letters and contexts of the rules above, from PhonemeFragments. */
	private static char[] fragment1() { return getSpace(); }
	/**
	 * Each helper returns the result of the PhonemeFragments getter in its body, reached through
	 * the static import. The number in a helper's name does not follow the letters it returns, so
	 * go by the getter it calls.
	 */
	private static char[] fragment2() { return getApostropheS(); }
	private static char[] fragment3() { return getHash(); }
	private static char[] fragment4() { return getApostrophe(); }
	private static char[] fragment5() { return getACircumflexM(); }
	private static char[] fragment6() { return getCaret(); }
	private static char[] fragment7() { return getACircumflex(); }
	private static char[] fragment8() { return getNh(); }
	private static char[] fragment9() { return getACircumflexN(); }
	private static char[] fragment10() { return getATilde(); }
	private static char[] fragment11() { return getAAcute(); }
	private static char[] fragment12() { return getAGrave(); }
	private static char[] fragment13() { return getCCedilla(); }
	private static char[] fragment14() { return getLetterA(); }
	private static char[] fragment15() { return getLetterO(); }
	private static char[] fragment16() { return getLetterU(); }
	private static char[] fragment17() { return getEAcute(); }
	private static char[] fragment18() { return getNSpace(); }
	private static char[] fragment19() { return getMSpace(); }
	private static char[] fragment20() { return getMCaret(); }
	private static char[] fragment21() { return getNCaret(); }
	private static char[] fragment22() { return getECircumflexN(); }
	private static char[] fragment23() { return getECircumflexM(); }
	private static char[] fragment24() { return getECircumflex(); }
	private static char[] fragment25() { return getIAcute(); }
	private static char[] fragment26() { return getIAcuteM(); }
	private static char[] fragment27() { return getIAcuteN(); }
	private static char[] fragment28() { return getOAcute(); }
	private static char[] fragment29() { return getOCircumflexM(); }
	private static char[] fragment30() { return getOCircumflex(); }
	private static char[] fragment31() { return getOCircumflexN(); }
	private static char[] fragment32() { return getOTilde(); }
	private static char[] fragment33() { return getUAcuteM(); }
	private static char[] fragment34() { return getUAcute(); }
	private static char[] fragment35() { return getUAcuteN(); }
	private static char[] fragment36() { return getNTilde(); }
	private static char[] fragment37() { return getUUmlaut(); }
	private static char[] fragment38() { return getUUmlautM(); }
	private static char[] fragment39() { return getUUmlautN(); }
	private static char[] fragment40() { return getStressMark(); }
	private static char[] fragment41() { return getLetterI(); }
	private static char[] fragment42() { return getLetterE(); }
	private static char[] fragment43() { return getLetterC(); }
	private static char[] fragment44() { return getCh(); }
	private static char[] fragment45() { return getLetterY(); }
	private static char[] fragment46() { return getEm(); }
	private static char[] fragment47() { return getEn(); }
	private static char[] fragment48() { return getGUUmlaut(); }
	private static char[] fragment49() { return getGu(); }
	private static char[] fragment50() { return getLetterG(); }
	private static char[] fragment51() { return getLetterH(); }
	private static char[] fragment52() { return getIm(); }
	private static char[] fragment53() { return getIn(); }
	private static char[] fragment54() { return getAn(); }
	private static char[] fragment55() { return getAm(); }
	private static char[] fragment56() { return getLh(); }
	private static char[] fragment57() { return getLetterM(); }
	private static char[] fragment58() { return getLetterN(); }
	private static char[] fragment59() { return getOm(); }
	private static char[] fragment60() { return getOn(); }
	private static char[] fragment61() { return getQUUmlaut(); }
	private static char[] fragment62() { return getQu(); }
	private static char[] fragment63() { return getRr(); }
	private static char[] fragment64() { return getLetterR(); }
	private static char[] fragment65() { return getLetterL(); }
	private static char[] fragment66() { return getLetterS(); }
	private static char[] fragment67() { return getSs(); }
	private static char[] fragment68() { return getUm(); }
	/**
	 * fragment70 returns getUn(), while the separate fragment70_ below returns getLetterX(); they
	 * are used in sets 22 and 25 respectively.
	 */
	private static char[] fragment70() { return getUn(); }
	private static char[] fragment71() { return getLetterZ(); }
	private static char[] fragment70_() { return getLetterX(); }

	/** The sounds of the rules above, from IpaSymbols2. */
	private static AudioSymbol PhonemeSymbolsNasal() { return IpaSymbols2.getNasalizedNearOpenCentralVowel(); }
	/**
	 * A rule's sound is whatever the IpaSymbols2 getter in the helper's body returns. For example,
	 * IpaSymbolsRetroflex() yields getNasalizedOpenMidFrontVowel() and PhonemeSymbolsNasal()
	 * yields getNasalizedNearOpenCentralVowel().
	 */
	private static AudioSymbol IpaSymbolsVowel() { return IpaSymbols2.getNearOpenCentralVowel(); }
	private static AudioSymbol IpaSymbolsRetroflex() { return IpaSymbols2.getNasalizedOpenMidFrontVowel(); }
	private static AudioSymbol IpaSymbolsNasalMidFront() { return IpaSymbols2.getNasalizedCloseMidFrontVowel(); }
	private static AudioSymbol IpaSymbolsNasalCloseFront() { return IpaSymbols2.getNasalizedCloseFrontVowel(); }
	private static AudioSymbol IpaSymbolsNasalOpenMidBack() { return IpaSymbols2.getNasalizedOpenMidBackVowel(); }
	private static AudioSymbol IpaSymbolsNasalCloseBackRounded() { return IpaSymbols2.getNasalizedCloseBackRoundedVowel(); }
	private static AudioSymbol IpaSymbolsCentralDiaeresis() { return IpaSymbols2.getLabializedVoicedVelarStop(); }
	private static AudioSymbol IpaSymbolsPalatalizedVelar() { return IpaSymbols2.getVoicedVelarStop(); }
	private static AudioSymbol IpaSymbolsVoicedPostalveolar() { return IpaSymbols2.getVoicedPostalveolarFricative(); }
	private static AudioSymbol IpaSymbolsPalatalLateral() { return IpaSymbols2.getPalatalLateralApproximant(); }
	private static AudioSymbol IpaSymbolsPalatalNasal() { return IpaSymbols2.getPalatalNasal(); }
	private static AudioSymbol IpaSymbolsVoicedPalatalNasal2() { return IpaSymbols2.getLabializedVelarStop(); }
	private static AudioSymbol IpaSymbolsUvularFricative() { return IpaSymbols2.getUvularFricative(); }
	/**
	 * Used by one rule only: fragment15 after fragment10 and before SPACE, in RULE_SET_16.
	 */
	private static AudioSymbol IpaSymbolsVoicedAlveoloPalatal() { return IpaSymbols2.getNasalizedLabialVelarApproximant(); }
}
