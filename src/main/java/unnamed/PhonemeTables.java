/*
 * Builds, once during class initialization, ordered arrays of rules in which each rule joins a
 * left context, a spelling and a right context, all char arrays, to one or more KeySource targets.
 * A rule set is one array: its specific rules, then PhonemeFragments' default rule for that letter
 * where there is one, then the shared silentRule. Two 27-slot tables group the sets, slot 0 for
 * punctuation and slots 1 to 26 for the sets named a to z; the second table swaps in an
 * alternative set for twelve letters. Private helpers and the nested Phonemes class give local
 * names to PhonemeFragments and IpaSymbols2 getters, and fold goes to the folder shared through
 * DiacriticFolder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import static unnamed.PhonemeFragments.*;

/**
 * Holds no instance fields, so createRule, validateRules and fold behave the same on any instance,
 * and the tables only ever call them through INSTANCE. Implementing DiacriticFolder lets INSTANCE
 * be passed wherever a folder is expected. The rule data itself lives in public static fields that
 * callers reach without an instance.
 */
final public class PhonemeTables implements DiacriticFolder {

	/**
	 * Must stay above every field whose initializer calls INSTANCE.createRule or
	 * INSTANCE.validateRules. Static fields initialize in textual order, and naming INSTANCE by
	 * its simple name before its declaration is rejected as an illegal forward reference. The
	 * class declares no constructor, so creating the object here runs none of this class's code.
	 */
	public final static PhonemeTables INSTANCE = new PhonemeTables();

	/**
	 * Spelling part of four cRules entries that differ only in context: ciLeftContext with
	 * vowelContext, and then aSpelling, oSpelling and enChars on the right. All four receive this
	 * same array object.
	 */
	public final static char[] ciChars = { 'C', 'I' };
	/**
	 * Used only as the right context of the last ciChars entry in cRules, which gives
	 * Phoneme2.sh_Voiceless_palato_alveolar_sibilant like the aSpelling and oSpelling entries just
	 * before it.
	 */
	public final static char[] enChars = { 'E', 'N' };
	/**
	 * Plays two roles: it is the spelling of the first entry in sRules and sRulesAlt, and it is
	 * the left context that closes the eleven-entry ew runs of the E sets and the ur and u runs of
	 * the U sets.
	 */
	public final static char[] shChars = { 'S', 'H' };
	/**
	 * Right context of one entry in eRules and eRulesAlt that maps eSpelling to Phoneme2.Silent
	 * when hashColonChars is on the left; in both sets it sits between the edSpelling entry and
	 * the evSpelling entry.
	 */
	public final static char[] dSpaceChars = { 'D', ' ' };
	/**
	 * Zero-length array passed wherever a rule sets no left or right context. silentRule uses it
	 * on both sides with a null spelling, the only createRule call in this class whose middle part
	 * is null.
	 */
	public final static char[] emptyChars = new char[0];
	/**
	 * A single space, used on both sides of spellings such as theSpelling, thisSpelling and
	 * themSpelling in the T sets, and on one side of many other entries, such as the first entry
	 * of each A set.
	 */
	public final static char[] spaceChars = new char[] {' '};
	/**
	 * Right context of the E-set entry that maps eSpelling, with hashColonChars on the left, to
	 * Phoneme2.Silent; the same sets put spaceChars and dSpaceChars in that slot for two other
	 * silent eSpelling entries.
	 */
	public final static char[] sSpaceChars = { 'S' , ' ' };
	/**
	 * Right context of the O-set entry that maps oSpelling to
	 * Phoneme2.o_Close_mid_back_rounded_vowel; the entry comes just after the onSpelling entries
	 * in both oRules and oRulesAlt.
	 */
	public final static char[] noChars = { 'S', 'T', ' ' };
	/**
	 * Left context written out here rather than taken from a getter. The A, D, E, O and T sets use
	 * it, for example in front of dedSpelling, mentSpelling, elySpelling and tedSpelling, while
	 * the allySpelling and agSpelling entries take theirs from allyLeftContext instead.
	 */
	public final static char[] hashColonChars = new char[] { '#', ':' };
	/**
	 * Zero-length like emptyChars but a separate object, used only as the left part of the middle
	 * zSuffixSpelling entry of punctuationRules.
	 */
	public final static char[] noCharsB = {};
	/**
	 * Three-character left context used by the I, L, O and Y sets: before iSpelling with
	 * iShortRightContext, before lSpelling with comRightContext, before omeSpelling, and before
	 * ySpelling followed by spaceChars or iSpelling.
	 */
	public final static char[] noCharsC = { '#', ':', '^' };
	/**
	 * Left context of the D-set entry that maps dSpelling followed by spaceChars to
	 * voicedAlveolarStop; it is listed just before the dLeftContext entry with the same spelling
	 * and right context.
	 */
	public final static char[] dotEChars = new char[] {'.', 'E'};

	// closes every rule set
	public final static PhonemeRule silentRule = INSTANCE.createRule(emptyChars, null, emptyChars, Phoneme2.Silent);

    /**
     * Slot 0 of both tables, and the only set with no PhonemeFragments default rule, so silentRule
     * follows its specific entries directly. pauseSpelling gives Phoneme2.Pause and
     * silentPunctuation gives Phoneme2.Silent. zSuffixSpelling gives z_Voiced_alveolar_sibilant
     * under three left contexts: zSuffixLeftContext, the empty noCharsB and vowelContext, listed
     * in that order.
     */
    public final static PhonemeRule[] punctuationRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, pauseSpelling(), emptyChars, Phoneme2.Pause),
            INSTANCE.createRule(zSuffixLeftContext(), zSuffixSpelling(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(noCharsB, zSuffixSpelling(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(vowelContext(), zSuffixSpelling(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, silentPunctuation(), emptyChars, Phoneme2.Silent),
            silentRule
    );

    /**
     * Main A set at slot 1 of rulesTable. Several spellings repeat with different contexts, and
     * the entries with contexts come before the bare one. arSpelling, for instance, appears with
     * spaceChars and oSpelling, then before vowelContext, then between anyLeftContext and
     * spaceChars, then before spaceChars, and last with no context, giving ah then urr. The set
     * closes with PhonemeFragments.defaultRuleForA() and silentRule.
     */
    public final static PhonemeRule[] aRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, aSpelling(), spaceChars, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(spaceChars, arWordSpelling(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, arSpelling(), oSpelling(), Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, arSpelling(), vowelContext(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(consonantContext(), asSpelling(), vowelContext(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, aSpelling(), waSpelling(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, awSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(anyLeftContext(), anySpelling(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, aSpelling(), longAContext(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(allyLeftContext(), allySpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, alSpelling(), vowelContext(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, againSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phonemes.voicedVelarStop(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(allyLeftContext(), agSpelling(), eSpelling(), Phonemes.nearCloseFrontVowel(), Phonemes.voicedPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, aSpelling(), shortVowelContext(), Phonemes.nearOpenFrontVowel()),
            INSTANCE.createRule(anyLeftContext(), aSpelling(), longAAfterAnyContext(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, aSpelling(), longVowelContext(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, arrSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, arrSpelling(), emptyChars, Phonemes.nearOpenFrontVowel(), Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(anyLeftContext(), arSpelling(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, arSpelling(), spaceChars, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, arSpelling(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, airSpelling(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, aiSpelling(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, aySpelling(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, auSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(hashColonChars, alSpelling(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(hashColonChars, alsSpelling(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, alkSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, alSpelling(), consonantContext(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(anyLeftContext(), ableSpelling(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.voicedBilabialStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, ableSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phonemes.voicedBilabialStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, angSpelling(), frontVowelContext(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phonemes.voicedPostalveolarAffricate()),
            PhonemeFragments.defaultRuleForA(),
            silentRule
    );

    /**
     * Alternative A set at slot 1 of allRuleSets, with the same 34 entries as aRules: same
     * contexts, same order, so entry n here pairs with entry n there. Only targets differ:
     * aiSpelling, aySpelling and the longAContext, longAAfterAnyContext, longVowelContext and
     * shortVowelContext entries give e then nearCloseFrontVowel. The bare final aSpelling and
     * arWordSpelling give ah_Open_back_unrounded_vowel, and arSpelling before vowelContext gives
     * epsilon then AX instead of epsilon then urr.
     */
    public final static PhonemeRule[] aRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, aSpelling(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(spaceChars, arWordSpelling(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(spaceChars, arSpelling(), oSpelling(), Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, arSpelling(), vowelContext(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(consonantContext(), asSpelling(), vowelContext(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, aSpelling(), waSpelling(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, awSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(anyLeftContext(), anySpelling(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, aSpelling(), longAContext(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(allyLeftContext(), allySpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, alSpelling(), vowelContext(), Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, againSpelling(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, Phonemes.voicedVelarStop(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(allyLeftContext(), agSpelling(), eSpelling(), Phonemes.nearCloseFrontVowel(), Phonemes.voicedPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, aSpelling(), shortVowelContext(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(anyLeftContext(), aSpelling(), longAAfterAnyContext(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, aSpelling(), longVowelContext(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(spaceChars, arrSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, arrSpelling(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(anyLeftContext(), arSpelling(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, arSpelling(), spaceChars, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, arSpelling(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, airSpelling(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, aiSpelling(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, aySpelling(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, auSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(hashColonChars, alSpelling(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(hashColonChars, alsSpelling(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, alkSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, alSpelling(), consonantContext(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(anyLeftContext(), ableSpelling(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.nearCloseFrontVowel(), Phonemes.voicedBilabialStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, ableSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phonemes.voicedBilabialStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, angSpelling(), frontVowelContext(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phonemes.voicedPostalveolarAffricate()),
            PhonemeFragments.defaultRuleForA(),
            silentRule
    );

    /**
     * Shared by both tables at slot 2. Five specific entries: beSpelling between spaceChars and
     * beRightContext, beingSpelling, bothSpelling between two spaces, bizSpelling after a space
     * and before vowelContext, and bilSpelling. Each starts with Phonemes.voicedBilabialStop, and
     * defaultRuleForB and silentRule follow.
     */
    public final static PhonemeRule[] bRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, beSpelling(), beRightContext(), Phonemes.voicedBilabialStop(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, beingSpelling(), emptyChars, Phonemes.voicedBilabialStop(), Phoneme2.i_Close_front_unrounded_vowel, Phonemes.nearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, bothSpelling(), spaceChars, Phonemes.voicedBilabialStop(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.th_Voiceless_dental_fricative),
            INSTANCE.createRule(spaceChars, bizSpelling(), vowelContext(), Phonemes.voicedBilabialStop(), Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, bilSpelling(), emptyChars, Phonemes.voicedBilabialStop(), Phonemes.nearCloseFrontVowel(), Phoneme2.l_Alveolar_lateral_approximant),
            PhonemeFragments.defaultRuleForB(),
            silentRule
    );

    /**
     * Shared by both tables at slot 3. chSpelling has three entries, the two with contexts first:
     * after spaceChars before consonantContext and after chLeftContext, both giving
     * k_Voiceless_velar_stop, then the bare one giving voicelessPostalveolarAffricate. ciChars
     * gives s plus the AI diphthong between ciLeftContext and vowelContext, and the
     * palato-alveolar sibilant before aSpelling, oSpelling or enChars. cSpelling before
     * frontVowelContext gives s.
     */
    public final static PhonemeRule[] cRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, chSpelling(), consonantContext(), Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(chLeftContext(), chSpelling(), emptyChars, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, chSpelling(), emptyChars, Phonemes.voicelessPostalveolarAffricate()),
            INSTANCE.createRule(ciLeftContext(), ciChars, vowelContext(), Phoneme2.s_Voiceless_alveolar_fricative, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, ciChars, aSpelling(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, ciChars, oSpelling(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, ciChars, enChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, cSpelling(), frontVowelContext(), Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, ckSpelling(), emptyChars, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, comSpelling(), comRightContext(), Phoneme2.k_Voiceless_velar_stop, Phonemes.openMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            PhonemeFragments.defaultRuleForC(),
            silentRule
    );

    /**
     * Main D set at slot 4. dSpelling before spaceChars has two entries: after dotEChars it gives
     * voicedAlveolarStop, after dLeftContext t_Voiceless_alveolar_stop. doSpelling, doesSpelling,
     * doingSpelling and dowSpelling all need spaceChars on the left, and duSpelling before
     * aSpelling gives voicedPostalveolarAffricate then u.
     */
    public final static PhonemeRule[] dRules = INSTANCE.validateRules(
            INSTANCE.createRule(hashColonChars, dedSpelling(), spaceChars, Phonemes.voicedAlveolarStop(), Phonemes.nearCloseFrontVowel(), Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(dotEChars, dSpelling(), spaceChars, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(dLeftContext(), dSpelling(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(spaceChars, diSpelling(), beRightContext(), Phonemes.voicedAlveolarStop(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(spaceChars, doSpelling(), spaceChars, Phonemes.voicedAlveolarStop(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, doesSpelling(), emptyChars, Phonemes.voicedAlveolarStop(), Phonemes.openMidBackUnroundedVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, doingSpelling(), emptyChars, Phonemes.voicedAlveolarStop(), Phoneme2.u_Close_back_rounded_vowel, Phonemes.nearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, dowSpelling(), emptyChars, Phonemes.voicedAlveolarStop(), PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, duSpelling(), aSpelling(), Phonemes.voicedPostalveolarAffricate(), Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.defaultRuleForD(),
            silentRule
    );

    /**
     * Entry for entry the same as dRules except one: dSpelling after dLeftContext and before
     * spaceChars gives voicedAlveolarStop instead of t_Voiceless_alveolar_stop. In this set, then,
     * both left contexts of that spelling yield the same target. It fills slot 4 of allRuleSets.
     */
    public final static PhonemeRule[] dRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(hashColonChars, dedSpelling(), spaceChars, Phonemes.voicedAlveolarStop(), Phonemes.nearCloseFrontVowel(), Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(dotEChars, dSpelling(), spaceChars, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(dLeftContext(), dSpelling(), spaceChars, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(spaceChars, diSpelling(), beRightContext(), Phonemes.voicedAlveolarStop(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(spaceChars, doSpelling(), spaceChars, Phonemes.voicedAlveolarStop(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, doesSpelling(), emptyChars, Phonemes.voicedAlveolarStop(), Phonemes.openMidBackUnroundedVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, doingSpelling(), emptyChars, Phonemes.voicedAlveolarStop(), Phoneme2.u_Close_back_rounded_vowel, Phonemes.nearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, dowSpelling(), emptyChars, Phonemes.voicedAlveolarStop(), PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, duSpelling(), aSpelling(), Phonemes.voicedPostalveolarAffricate(), Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.defaultRuleForD(),
            silentRule
    );

    /**
     * Main E set at slot 5, the largest in rulesTable. eleven ewSpelling entries differ only in
     * left context (ewAfterContext, sSpelling, ewAfterStopContext, dSpelling, lSpelling,
     * zSpelling, kSilentContext, ewLeadContext, thSpelling, chSpelling, shChars), all giving
     * u_Close_back_rounded_vowel; the bare ewSpelling entry after them puts j_Palatal_approximant
     * in front. Eight esSpelling entries before spaceChars, one per esAfter context, all give
     * nearCloseFrontVowel then z. The same eleven left contexts recur in this order in the U sets.
     */
    public final static PhonemeRule[] eRules = INSTANCE.validateRules(
            INSTANCE.createRule(hashColonChars, eSpelling(), spaceChars, Phoneme2.Silent),
            INSTANCE.createRule(eSilentLeftContext(), eSpelling(), spaceChars, Phoneme2.Silent),
            INSTANCE.createRule(anyLeftContext(), eSpelling(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(vowelContext(), edSpelling(), spaceChars, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(hashColonChars, eSpelling(), dSpaceChars, Phoneme2.Silent),
            INSTANCE.createRule(emptyChars, evSpelling(), erSpelling(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phonemes.voicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, eSpelling(), longVowelContext(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, eriSpelling(), vowelContext(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, eriSpelling(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(hashColonChars, erSpelling(), vowelContext(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, erSpelling(), vowelContext(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, erSpelling(), emptyChars, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(spaceChars, evenSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phonemes.voicedLabiodentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(hashColonChars, eSpelling(), eSilentRightContext(), Phoneme2.Silent),
            INSTANCE.createRule(ewAfterContext(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(sSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewAfterStopContext(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(dSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(lSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(zSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(kSilentContext(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewLeadContext(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(thSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(chSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(shChars, ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, ewSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, eSpelling(), oSpelling(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(esAfterSContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterZContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterShContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterChContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterGeContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterCeContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterXContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterZhContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(hashColonChars, eSpelling(), sSpaceChars, Phoneme2.Silent),
            INSTANCE.createRule(hashColonChars, elySpelling(), spaceChars, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(hashColonChars, mentSpelling(), emptyChars, Phoneme2.m_Bilabial_nasal, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, efulSpelling(), emptyChars, Phoneme2.f_Voiceless_labiodental_fricative, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, eeSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, ernSpelling(), emptyChars, Phonemes.rhoticSchwa(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, erWordSpelling(), consonantContext(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, eadSpelling(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(hashColonChars, eaSpelling(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, eaSpelling(), suSpelling(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, eaSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, eiSpelling(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, eySpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, eyeSpelling(), emptyChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, eiLongSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, euSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.defaultRuleForE(),
            silentRule
    );

    /**
     * Alternative E set at slot 5 of allRuleSets, longer than eRules. erSpelling is split further:
     * after consonantContext and before vowelContext it gives i then AX; with no left context it
     * gives AX, urr before vowelContext, AX before consonantContext, rhoticSchwaVariant before
     * spaceChars and AX alone otherwise. Also, eyeSpelling before consonantContext gives
     * nearCloseFrontVowel, evenSpelling is split by a trailing space, ernSpelling gives epsilon
     * then n, and an extra eSpelling entry before schwaContext gives AX just ahead of
     * defaultRuleForE.
     */
    public final static PhonemeRule[] eRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(hashColonChars, eSpelling(), spaceChars, Phoneme2.Silent),
            INSTANCE.createRule(eSilentLeftContext(), eSpelling(), spaceChars, Phoneme2.Silent),
            INSTANCE.createRule(anyLeftContext(), eSpelling(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(vowelContext(), edSpelling(), spaceChars, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(hashColonChars, eSpelling(), dSpaceChars, Phoneme2.Silent),
            INSTANCE.createRule(emptyChars, evSpelling(), erSpelling(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phonemes.voicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, eyeSpelling(), consonantContext(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, eSpelling(), longVowelContext(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, eriSpelling(), vowelContext(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, eriSpelling(), consonantContext(), Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(consonantContext(), erSpelling(), vowelContext(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(hashColonChars, erSpelling(), vowelContext(), Phonemes.rhoticSchwaVariant()),
            INSTANCE.createRule(emptyChars, erSpelling(), vowelContext(), Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, erSpelling(), consonantContext(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, erSpelling(), spaceChars, Phonemes.rhoticSchwaVariant()),
            INSTANCE.createRule(emptyChars, erSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(spaceChars, evenSpelling(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel, Phonemes.voicedLabiodentalFricative(), Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, evenSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phonemes.voicedLabiodentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(hashColonChars, eSpelling(), eSilentRightContext(), Phoneme2.Silent),
            INSTANCE.createRule(ewAfterContext(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(sSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewAfterStopContext(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(dSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(lSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(zSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(kSilentContext(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewLeadContext(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(thSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(chSpelling(), ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(shChars, ewSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, ewSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, eSpelling(), oSpelling(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(esAfterSContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterZContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterShContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterChContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterGeContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterCeContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterXContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(esAfterZhContext(), esSpelling(), spaceChars, Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(hashColonChars, eSpelling(), sSpaceChars, Phoneme2.Silent),
            INSTANCE.createRule(hashColonChars, elySpelling(), spaceChars, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(hashColonChars, mentSpelling(), emptyChars, Phoneme2.m_Bilabial_nasal, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, efulSpelling(), emptyChars, Phoneme2.f_Voiceless_labiodental_fricative, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, eeSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, ernSpelling(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, erWordSpelling(), consonantContext(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, eadSpelling(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(hashColonChars, eaSpelling(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, eaSpelling(), suSpelling(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, eaSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, eiSpelling(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, eySpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, eyeSpelling(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, eiLongSpelling(), emptyChars, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, euSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, eSpelling(), schwaContext(), Phoneme2.AX_Mid_central_vowel),
            PhonemeFragments.defaultRuleForE(),
            silentRule
    );

    /**
     * Shared by both tables at slot 6. fulSpelling gives f, uh and l, the same three targets as
     * efulSpelling in the E sets, and defaultRuleForF and silentRule follow.
     */
    public final static PhonemeRule[] fRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, fulSpelling(), emptyChars, Phoneme2.f_Voiceless_labiodental_fricative, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            PhonemeFragments.defaultRuleForF(),
            silentRule
    );

    /**
     * Shared by both tables at slot 7. gSpelling appears three times: after spaceChars before
     * gRightContext and after gLeftContext, both giving voicedVelarStop, then before
     * frontVowelContext giving voicedPostalveolarAffricate. ghSpelling, which returns getGg, gives
     * voicedVelarStop, while silentGSpelling, which returns getGh, gives Phoneme2.Silent after
     * vowelContext. suggesSpelling requires suSpelling on its left.
     */
    public final static PhonemeRule[] gRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, giveSpelling(), emptyChars, Phonemes.voicedVelarStop(), Phonemes.nearCloseFrontVowel(), Phonemes.voicedLabiodentalFricative()),
            INSTANCE.createRule(spaceChars, gSpelling(), gRightContext(), Phonemes.voicedVelarStop()),
            INSTANCE.createRule(emptyChars, getSpelling(), ewAfterContext(), Phonemes.voicedVelarStop(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(suSpelling(), suggesSpelling(), emptyChars, Phonemes.voicedVelarStop(), Phonemes.voicedPostalveolarAffricate(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, ghSpelling(), emptyChars, Phonemes.voicedVelarStop()),
            INSTANCE.createRule(gLeftContext(), gSpelling(), emptyChars, Phonemes.voicedVelarStop()),
            INSTANCE.createRule(emptyChars, gSpelling(), frontVowelContext(), Phonemes.voicedPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, greatSpelling(), emptyChars, Phonemes.voicedVelarStop(), Phoneme2.urr_Alveolar_approximant, Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(vowelContext(), silentGSpelling(), emptyChars, Phoneme2.Silent),
            PhonemeFragments.defaultRuleForG(),
            silentRule
    );

    /**
     * Main H set at slot 8. haveSpelling and hereSpelling need spaceChars on the left.
     * hourSpelling after a space gives the AU diphthong and rhoticSchwa with no h target at all.
     * howSpelling gives h then the AU diphthong, and hSpelling before vowelContext gives
     * h_Voiceless_glottal_fricative.
     */
    public final static PhonemeRule[] hRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, haveSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phonemes.nearOpenFrontVowel(), Phonemes.voicedLabiodentalFricative()),
            INSTANCE.createRule(spaceChars, hereSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, hourSpelling(), emptyChars, PhonemeCombos.getAuDiphthong(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, howSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, hSpelling(), vowelContext(), Phoneme2.h_Voiceless_glottal_fricative),
            PhonemeFragments.defaultRuleForH(),
            silentRule
    );

    /**
     * Same as hRules plus two entries after hereSpelling. heroSpelling and herosSpelling, which
     * returns getHeroe, each give the same six targets: h, i, AX, urr, AX, uh. This set fills slot
     * 8 of allRuleSets.
     */
    public final static PhonemeRule[] hRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, haveSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phonemes.nearOpenFrontVowel(), Phonemes.voicedLabiodentalFricative()),
            INSTANCE.createRule(spaceChars, hereSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, heroSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, herosSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, hourSpelling(), emptyChars, PhonemeCombos.getAuDiphthong(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, howSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, hSpelling(), vowelContext(), Phoneme2.h_Voiceless_glottal_fricative),
            PhonemeFragments.defaultRuleForH(),
            silentRule
    );

    public final static PhonemeRule[] iRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, inSpelling(), emptyChars, Phonemes.nearCloseFrontVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, iSpelling(), spaceChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, inSpelling(), dSpelling(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, ierSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(idLeftContext(), idSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, idSpelling(), spaceChars, PhonemeCombos.getAiDiphthong(), Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, ienSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, ieSpelling(), ewAfterContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(anyLeftContext(), iSpelling(), comRightContext(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, iSpelling(), comRightContext(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, ieSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, iSpelling(), shortVowelContext(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, irSpelling(), vowelContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, izSpelling(), comRightContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, iseSpelling(), comRightContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, iSpelling(), iLongContext(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(iShortLeftContext(), iSpelling(), iShortRightContext(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, iSpelling(), iLongRightContext(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(noCharsC, iSpelling(), iShortRightContext(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, iSpelling(), iShortRightContext(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, irSpelling(), emptyChars, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, ighSpelling(), emptyChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, ildSpelling(), emptyChars, PhonemeCombos.getAiDiphthong(), Phoneme2.l_Alveolar_lateral_approximant, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, ignSpelling(), spaceChars, PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, ignSpelling(), consonantContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, ignSpelling(), comRightContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, iqueSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            PhonemeFragments.defaultRuleForI(),
            silentRule
    );

    public final static PhonemeRule[] iRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, inSpelling(), emptyChars, Phonemes.nearCloseFrontVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, iSpelling(), spaceChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, inSpelling(), dSpelling(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, ierSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phonemes.rhoticSchwaVariant()),
            INSTANCE.createRule(idLeftContext(), idSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, idSpelling(), spaceChars, PhonemeCombos.getAiDiphthong(), Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, ienSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, ieSpelling(), ewAfterContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(anyLeftContext(), iSpelling(), comRightContext(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, iSpelling(), comRightContext(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, ieSpelling(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, iSpelling(), shortVowelContext(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, irSpelling(), vowelContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, izSpelling(), comRightContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, iseSpelling(), comRightContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, iSpelling(), iLongContext(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(iShortLeftContext(), iSpelling(), iShortRightContext(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, iSpelling(), iLongRightContext(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(noCharsC, iSpelling(), iShortRightContext(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(consonantContext(), iSpelling(), iAltRightContext(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, irSpelling(), emptyChars, Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(emptyChars, ighSpelling(), emptyChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, ildSpelling(), emptyChars, PhonemeCombos.getAiDiphthong(), Phoneme2.l_Alveolar_lateral_approximant, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, ignSpelling(), spaceChars, PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, ignSpelling(), consonantContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, ignSpelling(), comRightContext(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, iqueSpelling(), emptyChars, Phonemes.nearCloseFrontVowel(), Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, iSpelling(), iShortRightContext(), PhonemeCombos.getAiDiphthong()),
            PhonemeFragments.defaultRuleForI(),
            silentRule
    );

    /**
     * Shared by both tables at slot 10 with no specific entries, only defaultRuleForJ and
     * silentRule; xRules and zRules have the same two-entry shape.
     */
    public final static PhonemeRule[] jRules = INSTANCE.validateRules(
            PhonemeFragments.defaultRuleForJ(),
            silentRule
    );

    /**
     * Shared by both tables at slot 11. Its one specific entry gives Phoneme2.Silent for kSpelling
     * after spaceChars and before kSilentContext, ahead of defaultRuleForK.
     */
    public final static PhonemeRule[] kRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, kSpelling(), kSilentContext(), Phoneme2.Silent),
            PhonemeFragments.defaultRuleForK(),
            silentRule
    );

    /**
     * Shared by both tables at slot 12. The second entry passes lSpelling as both left context and
     * spelling and gives Phoneme2.Silent. loSpelling needs loRightContext, noCharsC before
     * lSpelling with comRightContext gives AX then l, and lidSpelling, which returns getLead,
     * gives l, i and voicedAlveolarStop.
     */
    public final static PhonemeRule[] lRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, loSpelling(), loRightContext(), Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(lSpelling(), lSpelling(), emptyChars, Phoneme2.Silent),
            INSTANCE.createRule(noCharsC, lSpelling(), comRightContext(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, lidSpelling(), emptyChars, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel, Phonemes.voicedAlveolarStop()),
            PhonemeFragments.defaultRuleForL(),
            silentRule
    );

    /**
     * Shared by both tables at slot 13: one moveSpelling entry giving m, u and
     * voicedLabiodentalFricative, then defaultRuleForM and silentRule.
     */
    public final static PhonemeRule[] mRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, moveSpelling(), emptyChars, Phoneme2.m_Bilabial_nasal, Phoneme2.u_Close_back_rounded_vowel, Phonemes.voicedLabiodentalFricative()),
            PhonemeFragments.defaultRuleForM(),
            silentRule
    );

    /**
     * Shared by both tables at slot 14. ngSpelling has four entries: after eSpelling and before
     * frontVowelContext it gives n then voicedPostalveolarAffricate; before ewAfterStopContext or
     * vowelContext it gives ng then voicedVelarStop; bare, ng alone. Then come ngleSpelling before
     * comRightContext, nkSpelling giving ng then k, and nowSpelling between two spaces.
     */
    public final static PhonemeRule[] nRules = INSTANCE.validateRules(
            INSTANCE.createRule(eSpelling(), ngSpelling(), frontVowelContext(), Phoneme2.n_Alveolar_nasal, Phonemes.voicedPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, ngSpelling(), ewAfterStopContext(), Phoneme2.ng_Velar_nasal, Phonemes.voicedVelarStop()),
            INSTANCE.createRule(emptyChars, ngSpelling(), vowelContext(), Phoneme2.ng_Velar_nasal, Phonemes.voicedVelarStop()),
            INSTANCE.createRule(emptyChars, ngleSpelling(), comRightContext(), Phoneme2.ng_Velar_nasal, Phonemes.voicedVelarStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, ngSpelling(), emptyChars, Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(emptyChars, nkSpelling(), emptyChars, Phoneme2.ng_Velar_nasal, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(spaceChars, nowSpelling(), spaceChars, Phoneme2.n_Alveolar_nasal, PhonemeCombos.getAuDiphthong()),
            PhonemeFragments.defaultRuleForN(),
            silentRule
    );

    /**
     * Main O set at slot 15. Its first entry takes its spelling straight from getOf, the same
     * getter offSpelling wraps for a later entry; the two differ in right context, spaceChars
     * against consonantContext. owSpelling gives the AU diphthong after spaceChars, after
     * hSpelling before owRightContext, and bare, but openMidBackUnroundedVowel after
     * consonantContext before owShortContext. oSpelling has many entries distinguished only by
     * context, most giving o_Close_mid_back_rounded_vowel.
     */
    public final static PhonemeRule[] oRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getOf(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phonemes.voicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, oroSpelling(), emptyChars, Phonemes.rhoticSchwa(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(hashColonChars, orSpelling(), spaceChars, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(hashColonChars, orsSpelling(), spaceChars, Phonemes.rhoticSchwa(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, orSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, oneSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phonemes.openMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, ohSpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, overSpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phonemes.voicedLabiodentalFricative(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, ovSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phonemes.voicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, oSpelling(), longVowelContext(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), oLongContext(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), oLongAltContext(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, olSpelling(), dSpelling(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, oughtSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, oufSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(spaceChars, owSpelling(), emptyChars, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(hSpelling(), owSpelling(), owRightContext(), PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, ousSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, oarSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, ouldSpelling(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(consonantContext(), owSpelling(), owShortContext(), Phonemes.openMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, oupSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel, Phoneme2.p_Voiceless_bilabial_stop),
            INSTANCE.createRule(emptyChars, owSpelling(), emptyChars, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, oySpelling(), emptyChars, PhonemeCombos.getOiDiphthong()),
            INSTANCE.createRule(emptyChars, owingSpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phonemes.nearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(emptyChars, oiSpelling(), emptyChars, PhonemeCombos.getOiDiphthong()),
            INSTANCE.createRule(emptyChars, oorSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, ookSpelling(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, oodSpelling(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, ooSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), eSpelling(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), spaceChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oaSpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, onlySpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, onceSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phonemes.openMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, ontSpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(cSpelling(), oSpelling(), kSilentContext(), Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), ngSpelling(), Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(oShortLeftContext(), oSpelling(), kSilentContext(), Phonemes.openMidBackUnroundedVowel()),
            INSTANCE.createRule(iSpelling(), onSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(hashColonChars, onSpelling(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(onLeftContext(), onSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, oSpelling(), noChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, offSpelling(), consonantContext(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(emptyChars, otherSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phonemes.voicedDentalFricative(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, ossSpelling(), spaceChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(noCharsC, omeSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            PhonemeFragments.defaultRuleForO(),
            silentRule
    );

    /**
     * Alternative O set at slot 15 of allRuleSets, and the only alternative set with its own
     * default, defaultRuleForOAlt. owSpelling entries give a_Open_front_unrounded_vowel then uh
     * instead of the AU diphthong, and several o entries give AX then uh where oRules gives
     * o_Close_mid_back_rounded_vowel. Extra entries cover owSpelling before ewAfterContext,
     * oSpelling before whSpelling, oShortAltContext, oAltRightContext, iAltRightContext,
     * oAltVowelContext and oAltLeftContext, plus ouSpelling giving oh.
     */
    public final static PhonemeRule[] oRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getOf(), spaceChars, Phonemes.schwaVariant(), Phonemes.voicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, oroSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(hashColonChars, orSpelling(), spaceChars, Phonemes.rhoticSchwaVariant()),
            INSTANCE.createRule(hashColonChars, orsSpelling(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, orSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, oneSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phonemes.openMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, owSpelling(), ewAfterContext(), Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), whSpelling(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, ohSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, overSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phonemes.voicedLabiodentalFricative(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, ovSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phonemes.voicedLabiodentalFricative()),
            INSTANCE.createRule(oShortAltContext(), oSpelling(), kSilentContext(), Phonemes.openMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, oSpelling(), oAltRightContext(), Phonemes.schwaVariant()),
            INSTANCE.createRule(emptyChars, oSpelling(), longVowelContext(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(consonantContext(), oSpelling(), iAltRightContext(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), oLongContext(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), oLongAltContext(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, olSpelling(), dSpelling(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, oughtSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, oufSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(spaceChars, owSpelling(), emptyChars, Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(hSpelling(), owSpelling(), owRightContext(), Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, ousSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, oarSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, ouldSpelling(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(consonantContext(), owSpelling(), owShortContext(), Phonemes.openMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, oupSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel, Phoneme2.p_Voiceless_bilabial_stop),
            INSTANCE.createRule(emptyChars, owSpelling(), emptyChars, Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oySpelling(), emptyChars, PhonemeCombos.getOiDiphthong()),
            INSTANCE.createRule(emptyChars, owingSpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phonemes.nearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(emptyChars, oiSpelling(), emptyChars, PhonemeCombos.getOiDiphthong()),
            INSTANCE.createRule(emptyChars, oorSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, ookSpelling(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, oodSpelling(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, ooSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), eSpelling(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, ouSpelling(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, oaSpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, onlySpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, onceSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phonemes.openMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, ontSpelling(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(cSpelling(), oSpelling(), kSilentContext(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, oSpelling(), ngSpelling(), Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(oShortLeftContext(), oSpelling(), oAltVowelContext(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(oShortLeftContext(), oSpelling(), kSilentContext(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(oAltLeftContext(), oSpelling(), consonantContext(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(iSpelling(), onSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(hashColonChars, onSpelling(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(onLeftContext(), onSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, oSpelling(), noChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, offSpelling(), consonantContext(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(emptyChars, otherSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phonemes.voicedDentalFricative(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, ossSpelling(), spaceChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(noCharsC, omeSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            PhonemeFragments.defaultRuleForOAlt(),
            silentRule
    );

    /**
     * Shared by both tables at slot 16. The bare pSpelling entry comes first, ahead of phSpelling,
     * pipSpelling (which returns getPeop), powSpelling and putSpelling before spaceChars. All give
     * p first except phSpelling, which gives f_Voiceless_labiodental_fricative.
     */
    public final static PhonemeRule[] pRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, pSpelling(), emptyChars, Phoneme2.p_Voiceless_bilabial_stop),
            INSTANCE.createRule(emptyChars, phSpelling(), emptyChars, Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(emptyChars, pipSpelling(), emptyChars, Phoneme2.p_Voiceless_bilabial_stop, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.p_Voiceless_bilabial_stop),
            INSTANCE.createRule(emptyChars, powSpelling(), emptyChars, Phoneme2.p_Voiceless_bilabial_stop, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, putSpelling(), spaceChars, Phoneme2.p_Voiceless_bilabial_stop, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            PhonemeFragments.defaultRuleForP(),
            silentRule
    );

    /**
     * Shared by both tables at slot 17. quarSpelling is listed before quSpelling. Both start with
     * labializedVelarStop, the only entries using it, and quarSpelling adds oh then urr.
     */
    public final static PhonemeRule[] qRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, quarSpelling(), emptyChars, Phonemes.labializedVelarStop(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, quSpelling(), emptyChars, Phonemes.labializedVelarStop()),
            PhonemeFragments.defaultRuleForQ(),
            silentRule
    );

    /**
     * Shared by both tables at slot 18: one reSpelling entry between spaceChars and beRightContext
     * giving urr then i, then defaultRuleForR and silentRule.
     */
    public final static PhonemeRule[] rRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, reSpelling(), beRightContext(), Phoneme2.urr_Alveolar_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            PhonemeFragments.defaultRuleForR(),
            silentRule
    );

    /**
     * Main S set at slot 19. sSpelling before spaceChars has six entries keyed by left context:
     * zPluralLeftContext, zPluralAltContext, zPluralVowelContext and zPluralEndContext give z,
     * while sPluralLeftContext and uSpelling give s. sSpelling also gives z between two
     * vowelContext parts and Phoneme2.Silent before another sSpelling or before sSilentContext.
     * The sonSpelling entry takes silentPunctuation as right context, the helper that is also a
     * punctuation spelling.
     */
    public final static PhonemeRule[] sRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, shChars, emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(vowelContext(), sionSpelling(), emptyChars, Phonemes.voicedPostalveolarFricative(), Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, someSpelling(), emptyChars, Phoneme2.s_Voiceless_alveolar_fricative, Phonemes.openMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(vowelContext(), sureSpelling(), vowelContext(), Phonemes.voicedPostalveolarFricative(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, sureSpelling(), vowelContext(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(vowelContext(), suSpelling(), vowelContext(), Phonemes.voicedPostalveolarFricative(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(vowelContext(), shuSpelling(), vowelContext(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(vowelContext(), sedSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(vowelContext(), sSpelling(), vowelContext(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, saidSpelling(), emptyChars, Phoneme2.s_Voiceless_alveolar_fricative, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(consonantContext(), sionSpelling(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, sSpelling(), sSpelling(), Phoneme2.Silent),
            INSTANCE.createRule(zPluralLeftContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(zPluralAltContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(zPluralVowelContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(sPluralLeftContext(), sSpelling(), spaceChars, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(uSpelling(), sSpelling(), spaceChars, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(zPluralEndContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, schSpelling(), vowelContext(), Phoneme2.s_Voiceless_alveolar_fricative, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(spaceChars, schSpelling(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, sSpelling(), sSilentContext(), Phoneme2.Silent),
            INSTANCE.createRule(vowelContext(), smSpelling(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(vowelContext(), sonSpelling(), silentPunctuation(), Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            PhonemeFragments.defaultRuleForS(),
            silentRule
    );

    /**
     * Alternative S set at slot 19 of allRuleSets; its first 23 entries match sRules in context.
     * Here sPluralLeftContext and uSpelling before spaceChars give z, so every listed left context
     * of sSpelling before spaceChars yields z. schSpelling after a space and before vowelContext
     * gives sh alone, and sureSpelling between vowels ends with rhoticSchwaVariant. Two more
     * sSpelling entries before spaceChars, after vowelContext and after ySpelling, also give z and
     * sit just before defaultRuleForS.
     */
    public final static PhonemeRule[] sRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, shChars, emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(vowelContext(), sionSpelling(), emptyChars, Phonemes.voicedPostalveolarFricative(), Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, someSpelling(), emptyChars, Phoneme2.s_Voiceless_alveolar_fricative, Phonemes.openMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(vowelContext(), sureSpelling(), vowelContext(), Phonemes.voicedPostalveolarFricative(), Phonemes.rhoticSchwaVariant()),
            INSTANCE.createRule(emptyChars, sureSpelling(), vowelContext(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(vowelContext(), suSpelling(), vowelContext(), Phonemes.voicedPostalveolarFricative(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(vowelContext(), shuSpelling(), vowelContext(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(vowelContext(), sedSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(vowelContext(), sSpelling(), vowelContext(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, saidSpelling(), emptyChars, Phoneme2.s_Voiceless_alveolar_fricative, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(consonantContext(), sionSpelling(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, sSpelling(), sSpelling(), Phoneme2.Silent),
            INSTANCE.createRule(zPluralLeftContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(zPluralAltContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(zPluralVowelContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(sPluralLeftContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(uSpelling(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(zPluralEndContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, schSpelling(), vowelContext(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, schSpelling(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, sSpelling(), sSilentContext(), Phoneme2.Silent),
            INSTANCE.createRule(vowelContext(), smSpelling(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(vowelContext(), sonSpelling(), silentPunctuation(), Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(vowelContext(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(ySpelling(), sSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            PhonemeFragments.defaultRuleForS(),
            silentRule
    );

    /**
     * Main T set at slot 20. The entries from theSpelling to thusSpelling mostly give
     * voicedDentalFricative first, several with spaceChars on one or both sides, while
     * throughSpelling and bare thSpelling give th_Voiceless_dental_fricative. tiSpelling gives
     * voicelessPostalveolarAffricate after sSpelling and before tchRightContext, and the
     * palato-alveolar sibilant before oSpelling or aSpelling. tionSpelling, which returns getTien,
     * gives sh, AX and n.
     */
    public final static PhonemeRule[] tRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, theSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, toSpelling(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, thatSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phonemes.nearOpenFrontVowel(), Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(spaceChars, thisSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phonemes.nearCloseFrontVowel(), Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(spaceChars, theySpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, thereSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, therSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, theirSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, thanSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phonemes.nearOpenFrontVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, themSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(emptyChars, theseSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, thenSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, throughSpelling(), emptyChars, Phoneme2.th_Voiceless_dental_fricative, Phoneme2.urr_Alveolar_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, thoseSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, thoughSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, thusSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phonemes.openMidBackUnroundedVowel(), Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, thSpelling(), emptyChars, Phoneme2.th_Voiceless_dental_fricative),
            INSTANCE.createRule(hashColonChars, tedSpelling(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop, Phonemes.nearCloseFrontVowel(), Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(sSpelling(), tiSpelling(), tchRightContext(), Phonemes.voicelessPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, tiSpelling(), oSpelling(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, tiSpelling(), aSpelling(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, tionSpelling(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, tureSpelling(), vowelContext(), Phonemes.voicelessPostalveolarAffricate(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, tuSpelling(), aSpelling(), Phonemes.voicelessPostalveolarAffricate(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, twoSpelling(), emptyChars, Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.defaultRuleForT(),
            silentRule
    );

    /**
     * Same 27 entries with the same contexts as tRules. Only thisSpelling and thusSpelling change,
     * ending with z_Voiced_alveolar_sibilant instead of s_Voiceless_alveolar_fricative. This set
     * fills slot 20 of allRuleSets.
     */
    public final static PhonemeRule[] tRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, theSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, toSpelling(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, thatSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phonemes.nearOpenFrontVowel(), Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(spaceChars, thisSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phonemes.nearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, theySpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, thereSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, therSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, theirSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, thanSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phonemes.nearOpenFrontVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, themSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(emptyChars, theseSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, thenSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, throughSpelling(), emptyChars, Phoneme2.th_Voiceless_dental_fricative, Phoneme2.urr_Alveolar_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, thoseSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, thoughSpelling(), spaceChars, Phonemes.voicedDentalFricative(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, thusSpelling(), emptyChars, Phonemes.voicedDentalFricative(), Phonemes.openMidBackUnroundedVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, thSpelling(), emptyChars, Phoneme2.th_Voiceless_dental_fricative),
            INSTANCE.createRule(hashColonChars, tedSpelling(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop, Phonemes.nearCloseFrontVowel(), Phonemes.voicedAlveolarStop()),
            INSTANCE.createRule(sSpelling(), tiSpelling(), tchRightContext(), Phonemes.voicelessPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, tiSpelling(), oSpelling(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, tiSpelling(), aSpelling(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, tionSpelling(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, tureSpelling(), vowelContext(), Phonemes.voicelessPostalveolarAffricate(), Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, tuSpelling(), aSpelling(), Phonemes.voicelessPostalveolarAffricate(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, twoSpelling(), emptyChars, Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.defaultRuleForT(),
            silentRule
    );

    /**
     * Main U set at slot 21. Two runs reuse the eleven left contexts of the E sets' ew run, in the
     * same order. urSpelling before vowelContext gives uh then urr after each of them, and j, uh,
     * urr with no left context. uSpelling gives u_Close_back_rounded_vowel after each of them.
     * gSpelling on the left makes uSpelling Silent before comRightContext and w before
     * vowelContext. tchRightContext serves here as the left context of a uSpelling entry giving j
     * then u.
     */
    public final static PhonemeRule[] uRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, unSpelling(), iSpelling(), Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, unSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, uponSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.p_Voiceless_bilabial_stop, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(ewAfterContext(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(sSpelling(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(ewAfterStopContext(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(dSpelling(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(lSpelling(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(zSpelling(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(kSilentContext(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(ewLeadContext(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(thSpelling(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(chSpelling(), urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(shChars, urSpelling(), vowelContext(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, urSpelling(), vowelContext(), Phoneme2.j_Palatal_approximant, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, urSpelling(), emptyChars, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, uSpelling(), schwaContext(), Phonemes.openMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, uSpelling(), uShortContext(), Phonemes.openMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, uySpelling(), emptyChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(uSilentLeftContext(), uSpelling(), vowelContext(), Phoneme2.Silent),
            INSTANCE.createRule(gSpelling(), uSpelling(), comRightContext(), Phoneme2.Silent),
            INSTANCE.createRule(gSpelling(), uSpelling(), vowelContext(), Phoneme2.w_voicedLabioVelarApproximant),
            INSTANCE.createRule(tchRightContext(), uSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewAfterContext(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(sSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewAfterStopContext(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(dSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(lSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(zSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(kSilentContext(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewLeadContext(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(thSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(chSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(shChars, uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.defaultRuleForU(),
            silentRule
    );

    /**
     * Alternative U set at slot 21 of allRuleSets, with 36 entries like uRules. The ur run gives
     * stressedRhoticVowel alone after each of the eleven left contexts, and the bare urSpelling
     * entry gives it too, replacing uh, urr and rhoticSchwa. uySpelling gives
     * a_Open_front_unrounded_vowel then nearCloseFrontVowel instead of the AI diphthong, and it
     * moves ahead of the schwaContext and uShortContext entries.
     */
    public final static PhonemeRule[] uRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, unSpelling(), iSpelling(), Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, unSpelling(), emptyChars, Phonemes.openMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, uponSpelling(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.p_Voiceless_bilabial_stop, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(ewAfterContext(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(sSpelling(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(ewAfterStopContext(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(dSpelling(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(lSpelling(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(zSpelling(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(kSilentContext(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(ewLeadContext(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(thSpelling(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(chSpelling(), urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(shChars, urSpelling(), vowelContext(), Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(emptyChars, urSpelling(), vowelContext(), Phoneme2.j_Palatal_approximant, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, urSpelling(), emptyChars, Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(emptyChars, uySpelling(), emptyChars, Phoneme2.a_Open_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, uSpelling(), schwaContext(), Phonemes.openMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, uSpelling(), uShortContext(), Phonemes.openMidBackUnroundedVowel()),
            INSTANCE.createRule(uSilentLeftContext(), uSpelling(), vowelContext(), Phoneme2.Silent),
            INSTANCE.createRule(gSpelling(), uSpelling(), comRightContext(), Phoneme2.Silent),
            INSTANCE.createRule(gSpelling(), uSpelling(), vowelContext(), Phoneme2.w_voicedLabioVelarApproximant),
            INSTANCE.createRule(tchRightContext(), uSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewAfterContext(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(sSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewAfterStopContext(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(dSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(lSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(zSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(kSilentContext(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(ewLeadContext(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(thSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(chSpelling(), uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(shChars, uSpelling(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.defaultRuleForU(),
            silentRule
    );

    /**
     * Shared by both tables at slot 22: viewSpelling gives voicedLabiodentalFricative, j and u,
     * then defaultRuleForV and silentRule.
     */
    public final static PhonemeRule[] vRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, viewSpelling(), emptyChars, Phonemes.voicedLabiodentalFricative(), Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.defaultRuleForV(),
            silentRule
    );

    /**
     * Main W set at slot 23. waSpelling has two entries, before sSpelling and before
     * ewAfterContext, both giving w then ah. whereSpelling and whatSpelling start with
     * voicelessLabialVelarApproximant, wholeSpelling and whoSpelling start with h instead, and
     * whSpelling alone gives voicelessLabialVelarApproximant. wrSpelling gives only urr.
     */
    public final static PhonemeRule[] wRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, wereSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, waSpelling(), sSpelling(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, waSpelling(), ewAfterContext(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, whereSpelling(), emptyChars, Phonemes.voicelessLabialVelarApproximant(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, whatSpelling(), emptyChars, Phonemes.voicelessLabialVelarApproximant(), Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, wholeSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, whoSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, whSpelling(), emptyChars, Phonemes.voicelessLabialVelarApproximant()),
            INSTANCE.createRule(emptyChars, warSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, worSpelling(), consonantContext(), Phoneme2.w_voicedLabioVelarApproximant, Phonemes.rhoticSchwa()),
            INSTANCE.createRule(emptyChars, wrSpelling(), emptyChars, Phoneme2.urr_Alveolar_approximant),
            PhonemeFragments.defaultRuleForW(),
            silentRule
    );

    /**
     * Alternative W set at slot 23 of allRuleSets, with no use of voicelessLabialVelarApproximant:
     * whSpelling, whatSpelling and whereSpelling start with plain w_voicedLabioVelarApproximant.
     * whereSpelling is split by right context, adding urr only before vowelContext. A wearSpelling
     * entry (getWherea) with five targets follows the waSpelling entries. wereSpelling and
     * worSpelling end with stressedRhoticVowel instead of rhoticSchwa.
     */
    public final static PhonemeRule[] wRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, wereSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(emptyChars, waSpelling(), sSpelling(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, waSpelling(), ewAfterContext(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, wearSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant, Phonemes.rhoticSchwaVariant()),
            INSTANCE.createRule(emptyChars, whereSpelling(), vowelContext(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, whereSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, whatSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, wholeSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, whoSpelling(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, whSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant),
            INSTANCE.createRule(emptyChars, warSpelling(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, worSpelling(), consonantContext(), Phoneme2.w_voicedLabioVelarApproximant, Phonemes.stressedRhoticVowel()),
            INSTANCE.createRule(emptyChars, wrSpelling(), emptyChars, Phoneme2.urr_Alveolar_approximant),
            PhonemeFragments.defaultRuleForW(),
            silentRule
    );

    /**
     * Shared by both tables at slot 24, holding only defaultRuleForX and silentRule.
     */
    public final static PhonemeRule[] xRules = INSTANCE.validateRules(
            PhonemeFragments.defaultRuleForX(),
            silentRule
    );

    /**
     * Main Y set at slot 25. ySpelling after spaceChars gives j. After noCharsC it gives i before
     * spaceChars or iSpelling. After anyLeftContext it gives the AI diphthong before spaceChars,
     * vowelContext or beRightContext, but nearCloseFrontVowel before shortVowelContext.
     * youngSpelling has no left context, while youSpelling and yesSpelling need spaceChars.
     */
    public final static PhonemeRule[] yRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, youngSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phonemes.openMidBackUnroundedVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, youSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, yesSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(spaceChars, ySpelling(), emptyChars, Phoneme2.j_Palatal_approximant),
            INSTANCE.createRule(noCharsC, ySpelling(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(noCharsC, ySpelling(), iSpelling(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(anyLeftContext(), ySpelling(), spaceChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(anyLeftContext(), ySpelling(), vowelContext(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(anyLeftContext(), ySpelling(), shortVowelContext(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(anyLeftContext(), ySpelling(), beRightContext(), PhonemeCombos.getAiDiphthong()),
            PhonemeFragments.defaultRuleForY(),
            silentRule
    );

    /**
     * Alternative Y set at slot 25 of allRuleSets. The anyLeftContext entries that give the AI
     * diphthong in yRules give a_Open_front_unrounded_vowel then nearCloseFrontVowel here. One
     * more entry with that pair, ySpelling between consonantContext and iAltRightContext, sits
     * before defaultRuleForY.
     */
    public final static PhonemeRule[] yRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, youngSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phonemes.openMidBackUnroundedVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, youSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, yesSpelling(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(spaceChars, ySpelling(), emptyChars, Phoneme2.j_Palatal_approximant),
            INSTANCE.createRule(noCharsC, ySpelling(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(noCharsC, ySpelling(), iSpelling(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(anyLeftContext(), ySpelling(), spaceChars, Phoneme2.a_Open_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(anyLeftContext(), ySpelling(), vowelContext(), Phoneme2.a_Open_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(anyLeftContext(), ySpelling(), shortVowelContext(), Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(anyLeftContext(), ySpelling(), beRightContext(), Phoneme2.a_Open_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            INSTANCE.createRule(consonantContext(), ySpelling(), iAltRightContext(), Phoneme2.a_Open_front_unrounded_vowel, Phonemes.nearCloseFrontVowel()),
            PhonemeFragments.defaultRuleForY(),
            silentRule
    );

    /**
     * Used only in rulesTable, at slot 26. It holds defaultRuleForZ and silentRule and nothing
     * else.
     */
    public final static PhonemeRule[] zRules = INSTANCE.validateRules(
            PhonemeFragments.defaultRuleForZ(),
            silentRule
    );

    /**
     * Slot 26 of allRuleSets: zRules with one entry in front, zSpelling between two spaces giving
     * z, epsilon and voicedAlveolarStop.
     */
    public final static PhonemeRule[] zRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, zSpelling(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phonemes.voicedAlveolarStop()),
            PhonemeFragments.defaultRuleForZ(),
            silentRule
    );

    // punctuation first, then one rule set per letter
    public final static PhonemeRule[][] rulesTable =
    {
            punctuationRules,
            aRules,
            bRules,
            cRules,
            dRules,
            eRules,
            fRules,
            gRules,
            hRules,
            iRules,
            jRules,
            kRules,
            lRules,
            mRules,
            nRules,
            oRules,
            pRules,
            qRules,
            rRules,
            sRules,
            tRules,
            uRules,
            vRules,
            wRules,
            xRules,
            yRules,
            zRules
    };

    // same layout as rulesTable, with the alternative rule sets where one exists
    public final static PhonemeRule[][] allRuleSets =
    {
            punctuationRules,
            aRulesAlt,
            bRules,
            cRules,
            dRulesAlt,
            eRulesAlt,
            fRules,
            gRules,
            hRulesAlt,
            iRulesAlt,
            jRules,
            kRules,
            lRules,
            mRules,
            nRules,
            oRulesAlt,
            pRules,
            qRules,
            rRules,
            sRulesAlt,
            tRulesAlt,
            uRulesAlt,
            vRules,
            wRulesAlt,
            xRules,
            yRulesAlt,
            zRulesAlt
    };

    /**
     * Returns the rulesTable array itself, not a copy, so every caller shares it and each rule set
     * in it. It has 27 slots: 0 holds punctuationRules, and each letter set sits at its place in
     * the alphabet, so aRules is at 1 and sRules, for the nineteenth letter, at 19. Only main sets
     * appear here, even for letters that also have an alternative.
     */
    public final PhonemeRule[][] getRuleTable() { return rulesTable; }

    /**
     * Returns allRuleSets itself, laid out slot for slot like rulesTable. Slots 1, 4, 5, 8, 9, 15,
     * 19, 20, 21, 23, 25 and 26 hold alternative sets, and the other fifteen hold the very same
     * arrays as rulesTable; slot 2, for example, is bRules in both.
     */
    public final PhonemeRule[][] getAllRuleSets() { return allRuleSets; }

    /**
     * Takes its parts in reading order, left context, spelling and right context, then the
     * targets, and reorders them for PhonemeMapping, whose constructor takes the targets first.
     * Nothing is checked or copied here, so one array such as spaceChars reaches many rules
     * unchanged, and silentRule's null spelling passes straight through.
     */
    public final PhonemeRule createRule(char[] leftPart, char[] middlePart, char[] rightPart, KeySource ... targets) {
        // The targets varargs array is new for each call. A one-target call passes a one-element
        // array; the heroSpelling and herosSpelling entries of hRulesAlt pass six.
        return new PhonemeMapping(targets, leftPart, middlePart, rightPart);
    }

    /**
     * Returns the very array it received, so each rule set keeps exactly the order its entries are
     * listed in; nothing is sorted, filtered or copied. A varargs call builds a fresh array, so
     * each table field owns its own array even where two sets list the same rules.
     */
    public final PhonemeRule[] validateRules(PhonemeRule ... phonemeRules) {
        // Kotlin's Intrinsics.checkNotNull fails only when the array reference itself is null,
        // which a varargs call with listed arguments never produces; null elements inside the
        // array are not checked.
        Intrinsics.checkNotNull(phonemeRules, "phonemeRules");
        return phonemeRules;
    }


	/**
	 * Adds no folding of its own: each char goes to DiacriticFolder.folder, a static field reached
	 * through the interface, and that folder's result comes back unchanged.
	 */
	@Override
	public char fold(char c) {

		return DiacriticFolder.folder.fold(c);
	}

    // The rule parts under the names the tables use, joined to PhonemeFragments' and IpaSymbols2's getters.
    private static char[] aSpelling() { return getLetterA(); }
    private static char[] ableSpelling() { return getAble(); }
    private static char[] agSpelling() { return getAg(); }
    private static char[] againSpelling() { return getAgain(); }
    private static char[] aiSpelling() { return getAi(); }
    private static char[] airSpelling() { return getAir(); }
    private static char[] alSpelling() { return getAl(); }
    private static char[] alkSpelling() { return getAlk(); }
    /**
     * Left context of the allySpelling and agSpelling entries in both A sets, where other A
     * entries use the literal hashColonChars.
     */
    private static char[] allyLeftContext() { return getHashColon(); }
    private static char[] allySpelling() { return getAlly(); }
    private static char[] alsSpelling() { return getAls(); }
    private static char[] angSpelling() { return getAng(); }
    /**
     * Left context for the anySpelling, ableSpelling and longAAfterAnyContext entries of the A
     * sets. It is also used for one eSpelling entry before spaceChars, and for the iSpelling and
     * ySpelling entries that give the AI diphthong or, in yRulesAlt, its alternative pair.
     */
    private static char[] anyLeftContext() { return getSpaceColon(); }
    private static char[] anySpelling() { return getAny(); }
    private static char[] arSpelling() { return getAr(); }
    /**
     * Returns getAre rather than getAr, the getter behind arSpelling, and appears only in the
     * A-set entry that has spaceChars on both sides.
     */
    private static char[] arWordSpelling() { return getAre(); }
    private static char[] arrSpelling() { return getArr(); }
    private static char[] asSpelling() { return getAs(); }
    private static char[] auSpelling() { return getAu(); }
    private static char[] awSpelling() { return getAw(); }
    private static char[] aySpelling() { return getAy(); }
    private static char[] beRightContext() { return getCaretHash(); }
    private static char[] beSpelling() { return getBe(); }
    private static char[] beingSpelling() { return getBeing(); }
    /**
     * Returns getBuil and appears in one bRules entry only.
     */
    private static char[] bilSpelling() { return getBuil(); }
    /**
     * Returns getBus and appears only in the bRules entry between spaceChars and vowelContext.
     */
    private static char[] bizSpelling() { return getBus(); }
    private static char[] bothSpelling() { return getBoth(); }
    private static char[] cSpelling() { return getLetterC(); }
    private static char[] chLeftContext() { return getCaretE(); }
    private static char[] chSpelling() { return getCh(); }
    private static char[] ciLeftContext() { return getSpaceSAlias(); }
    private static char[] ckSpelling() { return getCk(); }
    /**
     * Right context in the C, I, L, N and U sets, for example after comSpelling, izSpelling,
     * iseSpelling, the third ignSpelling entry, and the gSpelling-led uSpelling entry that gives
     * Silent.
     */
    private static char[] comRightContext() { return getPercent(); }
    private static char[] comSpelling() { return getCom(); }
    /**
     * Used on both sides: as a right context across many sets, and as a left context of asSpelling
     * in the A sets, owSpelling in the O sets, and the alternative-only iSpelling, oSpelling and
     * ySpelling entries before iAltRightContext.
     */
    private static char[] consonantContext() { return getCaret(); }
    private static char[] dLeftContext() { return getHashColonCaretE(); }
    private static char[] dSpelling() { return getLetterD(); }
    private static char[] dedSpelling() { return getDed(); }
    /**
     * Returns getDe; both D sets use it between spaceChars and beRightContext, the same right
     * context as beSpelling and reSpelling.
     */
    private static char[] diSpelling() { return getDe(); }
    private static char[] doSpelling() { return getDo(); }
    private static char[] doesSpelling() { return getDoes(); }
    private static char[] doingSpelling() { return getDoing(); }
    private static char[] dowSpelling() { return getDow(); }
    private static char[] duSpelling() { return getDu(); }
    private static char[] eSilentLeftContext() { return getApostropheColonCaret(); }
    private static char[] eSilentRightContext() { return getLetterW(); }
    private static char[] eSpelling() { return getLetterE(); }
    private static char[] eaSpelling() { return getEa(); }
    private static char[] eadSpelling() { return getEad(); }
    private static char[] edSpelling() { return getEd(); }
    private static char[] eeSpelling() { return getEe(); }
    private static char[] efulSpelling() { return getEful(); }
    private static char[] eiLongSpelling() { return getEigh(); }
    private static char[] eiSpelling() { return getEi(); }
    private static char[] elySpelling() { return getEly(); }
    private static char[] erSpelling() { return getEr(); }
    private static char[] erWordSpelling() { return getEar(); }
    private static char[] eriSpelling() { return getEri(); }
    private static char[] ernSpelling() { return getEarn(); }
    private static char[] esAfterCeContext() { return getHashColonC(); }
    private static char[] esAfterChContext() { return getHashColonCh(); }
    private static char[] esAfterGeContext() { return getHashColonG(); }
    private static char[] esAfterSContext() { return getHashColonS(); }
    private static char[] esAfterShContext() { return getHashColonSh(); }
    private static char[] esAfterXContext() { return getHashColonX(); }
    private static char[] esAfterZContext() { return getHashColonZ(); }
    private static char[] esAfterZhContext() { return getHashColonJ(); }
    private static char[] esSpelling() { return getEs(); }
    private static char[] euSpelling() { return getEu(); }
    private static char[] evSpelling() { return getEv(); }
    private static char[] evenSpelling() { return getEven(); }
    private static char[] ewAfterContext() { return getLetterT(); }
    /**
     * Left context in the ew, ur and u runs, and right context of an ngSpelling entry in nRules
     * giving ng then voicedVelarStop.
     */
    private static char[] ewAfterStopContext() { return getLetterR(); }
    private static char[] ewLeadContext() { return getLetterJ(); }
    private static char[] ewSpelling() { return getEw(); }
    private static char[] eySpelling() { return getEy(); }
    private static char[] eyeSpelling() { return getEye(); }
    /**
     * Right context that makes cSpelling give s and gSpelling give voicedPostalveolarAffricate. It
     * also follows angSpelling and, with eSpelling on the left, ngSpelling.
     */
    private static char[] frontVowelContext() { return getPlus(); }
    private static char[] fulSpelling() { return getFul(); }
    private static char[] gLeftContext() { return getSpaceBHash(); }
    private static char[] gRightContext() { return getICaret(); }
    private static char[] gSpelling() { return getLetterG(); }
    /**
     * A local helper like the rest, not a PhonemeFragments getter; it returns getGe and is used
     * once, in gRules.
     */
    private static char[] getSpelling() { return getGe(); }
    /**
     * Returns getGg, while silentGSpelling returns getGh; the two give voicedVelarStop and
     * Phoneme2.Silent respectively.
     */
    private static char[] ghSpelling() { return getGg(); }
    private static char[] giveSpelling() { return getGiv(); }
    private static char[] greatSpelling() { return getGreat(); }
    private static char[] hSpelling() { return getLetterH(); }
    private static char[] haveSpelling() { return getHav(); }
    private static char[] hereSpelling() { return getHere(); }
    private static char[] heroSpelling() { return getHero(); }
    private static char[] herosSpelling() { return getHeroe(); }
    private static char[] hourSpelling() { return getHour(); }
    private static char[] howSpelling() { return getHow(); }
    private static char[] iAltRightContext() { return getCaretHashAlt(); }
    private static char[] iLongContext() { return getDPercent(); }
    private static char[] iLongRightContext() { return getTPercent(); }
    private static char[] iShortLeftContext() { return getPlusCaret(); }
    private static char[] iShortRightContext() { return getCaretPlus(); }
    private static char[] iSpelling() { return getLetterI(); }
    private static char[] idLeftContext() { return getHashColonR(); }
    private static char[] idSpelling() { return getIed(); }
    private static char[] ieSpelling() { return getIe(); }
    private static char[] ienSpelling() { return getIen(); }
    private static char[] ierSpelling() { return getIer(); }
    private static char[] ighSpelling() { return getIgh(); }
    private static char[] ignSpelling() { return getIgn(); }
    private static char[] ildSpelling() { return getIld(); }
    private static char[] inSpelling() { return getIn(); }
    private static char[] iqueSpelling() { return getIque(); }
    private static char[] irSpelling() { return getIr(); }
    private static char[] iseSpelling() { return getIs(); }
    private static char[] izSpelling() { return getIz(); }
    /**
     * Right context in kRules and after oSpelling in the O sets, and left context in the ew, ur
     * and u runs.
     */
    private static char[] kSilentContext() { return getLetterN(); }
    private static char[] kSpelling() { return getLetterK(); }
    private static char[] lSpelling() { return getLetterL(); }
    /**
     * Returns getLead and is used only in the last specific lRules entry.
     */
    private static char[] lidSpelling() { return getLead(); }
    private static char[] loRightContext() { return getCHash(); }
    private static char[] loSpelling() { return getLo(); }
    private static char[] longAAfterAnyContext() { return getCaretPlusSpace(); }
    private static char[] longAContext() { return getCaretPlusHash(); }
    /**
     * Right context after aSpelling, eSpelling and oSpelling, whose target varies by set:
     * eSpelling gives i in eRules but AX in eRulesAlt.
     */
    private static char[] longVowelContext() { return getCaretPercent(); }
    private static char[] mentSpelling() { return getEment(); }
    private static char[] moveSpelling() { return getMov(); }
    private static char[] ngSpelling() { return getNg(); }
    private static char[] ngleSpelling() { return getNgl(); }
    private static char[] nkSpelling() { return getNk(); }
    private static char[] nowSpelling() { return getNow(); }
    private static char[] oAltLeftContext() { return getDotAlias(); }
    private static char[] oAltRightContext() { return getCaretCaretAlt(); }
    private static char[] oAltVowelContext() { return getNCaretAlt(); }
    private static char[] oLongAltContext() { return getCaretIHash(); }
    private static char[] oLongContext() { return getCaretEn(); }
    private static char[] oShortAltContext() { return getSpaceColonColonCaret(); }
    private static char[] oShortLeftContext() { return getSpaceColonCaret(); }
    private static char[] oSpelling() { return getLetterO(); }
    private static char[] oaSpelling() { return getOa(); }
    private static char[] oarSpelling() { return getOar(); }
    /**
     * Returns getOf, which both O sets also call directly for their first entry.
     */
    private static char[] offSpelling() { return getOf(); }
    private static char[] ohSpelling() { return getOh(); }
    private static char[] oiSpelling() { return getOi(); }
    private static char[] olSpelling() { return getOl(); }
    private static char[] omeSpelling() { return getOm(); }
    private static char[] onLeftContext() { return getHashCaret(); }
    private static char[] onSpelling() { return getOn(); }
    private static char[] onceSpelling() { return getOnce(); }
    private static char[] oneSpelling() { return getOne(); }
    private static char[] onlySpelling() { return getOnly(); }
    private static char[] ontSpelling() { return getOnApostropheT(); }
    private static char[] ooSpelling() { return getOo(); }
    private static char[] oodSpelling() { return getOod(); }
    private static char[] ookSpelling() { return getOok(); }
    private static char[] oorSpelling() { return getOor(); }
    private static char[] orSpelling() { return getOr(); }
    /**
     * Returns getOrough; both O sets use it with empty contexts, giving rhoticSchwa then o in
     * oRules and openMidBackUnroundedVowel then AX in oRulesAlt.
     */
    private static char[] oroSpelling() { return getOrough(); }
    private static char[] orsSpelling() { return getOrs(); }
    private static char[] ossSpelling() { return getOss(); }
    private static char[] otherSpelling() { return getOther(); }
    private static char[] ouSpelling() { return getOu(); }
    /**
     * Returns getOugh; both O sets use it to give openMidBackUnroundedVowel then f.
     */
    private static char[] oufSpelling() { return getOugh(); }
    private static char[] oughtSpelling() { return getOught(); }
    private static char[] ouldSpelling() { return getOuld(); }
    private static char[] oupSpelling() { return getOup(); }
    private static char[] ousSpelling() { return getOus(); }
    private static char[] ovSpelling() { return getOv(); }
    private static char[] overSpelling() { return getOver(); }
    private static char[] owRightContext() { return getSHash(); }
    private static char[] owShortContext() { return getCaretL(); }
    private static char[] owSpelling() { return getOw(); }
    /**
     * Returns getOing, used in the owingSpelling entry of both O sets.
     */
    private static char[] owingSpelling() { return getOing(); }
    private static char[] oySpelling() { return getOy(); }
    private static char[] pSpelling() { return getLetterP(); }
    /**
     * The only spelling that maps to Phoneme2.Pause, used once, in the first punctuationRules
     * entry.
     */
    private static char[] pauseSpelling() { return getSpace(); }
    private static char[] phSpelling() { return getPh(); }
    /**
     * Returns getPeop, used once in pRules, giving p, i, p.
     */
    private static char[] pipSpelling() { return getPeop(); }
    private static char[] powSpelling() { return getPow(); }
    private static char[] putSpelling() { return getPut(); }
    private static char[] quSpelling() { return getQu(); }
    private static char[] quarSpelling() { return getQuar(); }
    private static char[] reSpelling() { return getRe(); }
    private static char[] sPluralLeftContext() { return getHashColonCaretHash(); }
    private static char[] sSilentContext() { return getCPlus(); }
    private static char[] sSpelling() { return getLetterS(); }
    private static char[] saidSpelling() { return getSaid(); }
    private static char[] schSpelling() { return getSch(); }
    /**
     * Right context of a uSpelling entry in both U sets giving openMidBackUnroundedVowel, and of
     * the extra eSpelling entry found only in eRulesAlt.
     */
    private static char[] schwaContext() { return getCaretSpace(); }
    private static char[] sedSpelling() { return getSed(); }
    /**
     * Right context for aSpelling, iSpelling and ySpelling entries; after aSpelling it gives
     * nearOpenFrontVowel in aRules but e then nearCloseFrontVowel in aRulesAlt.
     */
    private static char[] shortVowelContext() { return getCaretPlusColonHash(); }
    private static char[] shuSpelling() { return getSsu(); }
    private static char[] silentGSpelling() { return getGh(); }
    /**
     * Used as a spelling in punctuationRules and as the right context of sonSpelling in both S
     * sets.
     */
    private static char[] silentPunctuation() { return getApostrophe(); }
    private static char[] sionSpelling() { return getSion(); }
    private static char[] smSpelling() { return getSm(); }
    private static char[] someSpelling() { return getSome(); }
    /**
     * Returns getSn, the spelling of the last specific entry in both S sets.
     */
    private static char[] sonSpelling() { return getSn(); }
    private static char[] suSpelling() { return getSu(); }
    private static char[] suggesSpelling() { return getGges(); }
    private static char[] sureSpelling() { return getSur(); }
    /**
     * Right context of tiSpelling after sSpelling in both T sets, and left context of a uSpelling
     * entry in both U sets.
     */
    private static char[] tchRightContext() { return getHashN(); }
    private static char[] tedSpelling() { return getTed(); }
    private static char[] thSpelling() { return getTh(); }
    private static char[] thanSpelling() { return getThan(); }
    private static char[] thatSpelling() { return getThat(); }
    private static char[] theSpelling() { return getThe(); }
    private static char[] theirSpelling() { return getTheir(); }
    private static char[] themSpelling() { return getThem(); }
    private static char[] thenSpelling() { return getThen(); }
    private static char[] therSpelling() { return getTher(); }
    private static char[] thereSpelling() { return getThere(); }
    private static char[] theseSpelling() { return getThese(); }
    private static char[] theySpelling() { return getThey(); }
    private static char[] thisSpelling() { return getThis(); }
    private static char[] thoseSpelling() { return getThose(); }
    private static char[] thoughSpelling() { return getThough(); }
    private static char[] throughSpelling() { return getThrough(); }
    private static char[] thusSpelling() { return getThus(); }
    private static char[] tiSpelling() { return getTi(); }
    /**
     * Returns getTien, used for the tionSpelling entry in both T sets.
     */
    private static char[] tionSpelling() { return getTien(); }
    private static char[] toSpelling() { return getTo(); }
    private static char[] tuSpelling() { return getTu(); }
    private static char[] tureSpelling() { return getTur(); }
    private static char[] twoSpelling() { return getTwo(); }
    private static char[] uShortContext() { return getCaretCaret(); }
    private static char[] uSilentLeftContext() { return getSpaceG(); }
    private static char[] uSpelling() { return getLetterU(); }
    private static char[] unSpelling() { return getUn(); }
    private static char[] uponSpelling() { return getUpon(); }
    private static char[] urSpelling() { return getUr(); }
    private static char[] uySpelling() { return getUy(); }
    private static char[] viewSpelling() { return getView(); }
    /**
     * Left context as well as right: it precedes sSpelling, sionSpelling, sureSpelling, suSpelling
     * and others in the S sets, edSpelling in the E sets, and one of the three zSuffixSpelling
     * entries.
     */
    private static char[] vowelContext() { return getHash(); }
    private static char[] waSpelling() { return getWa(); }
    private static char[] warSpelling() { return getWar(); }
    /**
     * Returns getWherea and is used only in wRulesAlt.
     */
    private static char[] wearSpelling() { return getWherea(); }
    private static char[] wereSpelling() { return getWere(); }
    private static char[] whSpelling() { return getWh(); }
    private static char[] whatSpelling() { return getWhat(); }
    private static char[] whereSpelling() { return getWhere(); }
    private static char[] whoSpelling() { return getWho(); }
    private static char[] wholeSpelling() { return getWhol(); }
    private static char[] worSpelling() { return getWor(); }
    private static char[] wrSpelling() { return getWr(); }
    private static char[] ySpelling() { return getLetterY(); }
    private static char[] yesSpelling() { return getYes(); }
    private static char[] youSpelling() { return getYou(); }
    private static char[] youngSpelling() { return getYoung(); }
    private static char[] zPluralAltContext() { return getHashColonCaretHashHash(); }
    private static char[] zPluralEndContext() { return getSpaceColonHash(); }
    private static char[] zPluralLeftContext() { return getHashColonDotE(); }
    private static char[] zPluralVowelContext() { return getHashHash(); }
    private static char[] zSpelling() { return getLetterZ(); }
    /**
     * Left context of the first zSuffixSpelling entry in punctuationRules and nowhere else.
     */
    private static char[] zSuffixLeftContext() { return getDot(); }
    /**
     * Spelling of three punctuationRules entries, all giving z_Voiced_alveolar_sibilant under
     * different left contexts.
     */
    private static char[] zSuffixSpelling() { return getApostropheS(); }

    /**
     * Gathers the IpaSymbols2 getters the tables use under local names. Each call asks IpaSymbols2
     * afresh, since nothing is cached here. Some local names differ from the getter they wrap.
     */
    private static final class Phonemes {
        /**
         * Used only by the two specific qRules entries.
         */
        static AudioSymbol labializedVelarStop() { return IpaSymbols2.getLabializedVelarStop(); }
        /**
         * Several alternative sets append it after another vowel where the main set has one
         * target, for example aiSpelling and aySpelling in aRulesAlt.
         */
        static AudioSymbol nearCloseFrontVowel() { return IpaSymbols2.getNearCloseFrontVowel(); }
        static AudioSymbol nearOpenFrontVowel() { return IpaSymbols2.getNearOpenFrontVowel(); }
        static AudioSymbol openMidBackUnroundedVowel() { return IpaSymbols2.getOpenMidBackUnroundedVowel(); }
        static AudioSymbol rhoticSchwa() { return IpaSymbols2.getRhoticSchwa(); }
        /**
         * Returns IpaSymbols2.getOpenMidCentralVowel; only alternative sets use it, in the E, I,
         * O, S and W sets.
         */
        static AudioSymbol rhoticSchwaVariant() { return IpaSymbols2.getOpenMidCentralVowel(); }
        /**
         * Returns getNearOpenCentralVowel and is used only in oRulesAlt.
         */
        static AudioSymbol schwaVariant() { return IpaSymbols2.getNearOpenCentralVowel(); }
        /**
         * Returns getRhoticStressedVowel and is used only in iRulesAlt, uRulesAlt and wRulesAlt.
         */
        static AudioSymbol stressedRhoticVowel() { return IpaSymbols2.getRhoticStressedVowel(); }
        static AudioSymbol voicedAlveolarStop() { return IpaSymbols2.getVoicedAlveolarStop(); }
        static AudioSymbol voicedBilabialStop() { return IpaSymbols2.getVoicedBilabialStop(); }
        static AudioSymbol voicedDentalFricative() { return IpaSymbols2.getVoicedDentalFricative(); }
        static AudioSymbol voicedLabiodentalFricative() { return IpaSymbols2.getVoicedLabiodentalFricative(); }
        static AudioSymbol voicedPostalveolarAffricate() { return IpaSymbols2.getVoicedPostalveolarAffricate(); }
        static AudioSymbol voicedPostalveolarFricative() { return IpaSymbols2.getVoicedPostalveolarFricative(); }
        static AudioSymbol voicedVelarStop() { return IpaSymbols2.getVoicedVelarStop(); }
        /**
         * Returns getVoicelessLabialVelarFricative and is used only in wRules; wRulesAlt puts
         * w_voicedLabioVelarApproximant in the same places.
         */
        static AudioSymbol voicelessLabialVelarApproximant() { return IpaSymbols2.getVoicelessLabialVelarFricative(); }
        static AudioSymbol voicelessPostalveolarAffricate() { return IpaSymbols2.getVoicelessPostalveolarAffricate(); }
    }
}
