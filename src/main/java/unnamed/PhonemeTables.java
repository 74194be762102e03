package unnamed;

import kotlin.jvm.internal.Intrinsics;
import static unnamed.PhonemeFragments.*;

final public class PhonemeTables implements DiacriticFolder {

	public final static PhonemeTables INSTANCE = new PhonemeTables();

	public final static char[] ciChars = { 'C', 'I' };
	public final static char[] enChars = { 'E', 'N' };
	public final static char[] shChars = { 'S', 'H' };
	public final static char[] dSpaceChars = { 'D', ' ' };
	public final static char[] emptyChars = new char[0];
	public final static char[] spaceChars = new char[] {' '};
	public final static char[] sSpaceChars = { 'S' , ' ' };
	public final static char[] noChars = {};
	public final static char[] hashColonChars = new char[] { '#', ':' };
	public final static char[] noCharsB = {};
	public final static char[] noCharsC = {};
	public final static char[] dotEChars = new char[] {'.', 'E'};

	// closes every rule set
	public final static PhonemeRule silentRule = INSTANCE.createRule(emptyChars, null, emptyChars, Phoneme2.Silent);

    public final static PhonemeRule[] punctuationRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getSpace(), emptyChars, Phoneme2.Pause),
            INSTANCE.createRule(getDot(), getApostropheS(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(noCharsB, getApostropheS(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHash(), getApostropheS(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getApostrophe(), emptyChars, Phoneme2.Silent),
            silentRule
    );

    public final static PhonemeRule[] aRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getLetterA(), spaceChars, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(spaceChars, getAre(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, getAr(), getLetterO(), Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getAr(), getHash(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getCaret(), getAs(), getHash(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, getLetterA(), getWa(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getAw(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(getSpaceColon(), getAny(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterA(), getCaretPlusHash(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(getHashColon(), getAlly(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getAl(), getHash(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getAgain(), emptyChars, Phoneme2.AX_Mid_central_vowel, IpaSymbols2.getVoicedVelarStop(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(getHashColon(), getAg(), getLetterE(), IpaSymbols2.getNearCloseFrontVowel(), IpaSymbols2.getVoicedPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, getLetterA(), getCaretPlusColonHash(), IpaSymbols2.getNearOpenFrontVowel()),
            INSTANCE.createRule(getSpaceColon(), getLetterA(), getCaretPlusSpace(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterA(), getCaretPercent(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getArr(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getArr(), emptyChars, IpaSymbols2.getNearOpenFrontVowel(), Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getSpaceColon(), getAr(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getAr(), spaceChars, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getAr(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getAir(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getAi(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getAy(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getAu(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(hashColonChars, getAl(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(hashColonChars, getAls(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getAlk(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, getAl(), getCaret(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(getSpaceColon(), getAble(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getVoicedBilabialStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getAble(), emptyChars, Phoneme2.AX_Mid_central_vowel, IpaSymbols2.getVoicedBilabialStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getAng(), getPlus(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, IpaSymbols2.getVoicedPostalveolarAffricate()),
            PhonemeFragments.getAAsNearOpenFrontVowel(),
            silentRule
    );

    public final static PhonemeRule[] aRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getLetterA(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getAre(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getAr(), getLetterO(), Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getAr(), getHash(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(getCaret(), getAs(), getHash(), Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getLetterA(), getWa(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getAw(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(getSpaceColon(), getAny(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterA(), getCaretPlusHash(), Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(getHashColon(), getAlly(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getAl(), getHash(), Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getAgain(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, IpaSymbols2.getVoicedVelarStop(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(getHashColon(), getAg(), getLetterE(), IpaSymbols2.getNearCloseFrontVowel(), IpaSymbols2.getVoicedPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, getLetterA(), getCaretPlusColonHash(), Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(getSpaceColon(), getLetterA(), getCaretPlusSpace(), Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getLetterA(), getCaretPercent(), Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(spaceChars, getArr(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getArr(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getSpaceColon(), getAr(), spaceChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getAr(), spaceChars, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getAr(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getAir(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getAi(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getAy(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getAu(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(hashColonChars, getAl(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(hashColonChars, getAls(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getAlk(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, getAl(), getCaret(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(getSpaceColon(), getAble(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel(), IpaSymbols2.getVoicedBilabialStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getAble(), emptyChars, Phoneme2.AX_Mid_central_vowel, IpaSymbols2.getVoicedBilabialStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getAng(), getPlus(), Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, IpaSymbols2.getVoicedPostalveolarAffricate()),
            PhonemeFragments.getAAsNearOpenFrontVowel(),
            silentRule
    );

    public final static PhonemeRule[] bRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getBe(), getCaretHash(), IpaSymbols2.getVoicedBilabialStop(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getBeing(), emptyChars, IpaSymbols2.getVoicedBilabialStop(), Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, getBoth(), spaceChars, IpaSymbols2.getVoicedBilabialStop(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.th_Voiceless_dental_fricative),
            INSTANCE.createRule(spaceChars, getBus(), getHash(), IpaSymbols2.getVoicedBilabialStop(), IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getBuil(), emptyChars, IpaSymbols2.getVoicedBilabialStop(), IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.l_Alveolar_lateral_approximant),
            PhonemeFragments.getBAsVoicedBilabialStop(),
            silentRule
    );

    public final static PhonemeRule[] cRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getCh(), getCaret(), Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(getCaretE(), getCh(), emptyChars, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, getCh(), emptyChars, IpaSymbols2.getVoicelessPostalveolarAffricate()),
            INSTANCE.createRule(getSpaceSAlias(), ciChars, getHash(), Phoneme2.s_Voiceless_alveolar_fricative, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, ciChars, getLetterA(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, ciChars, getLetterO(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, ciChars, enChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getLetterC(), getPlus(), Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, getCk(), emptyChars, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, getCom(), getPercent(), Phoneme2.k_Voiceless_velar_stop, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            PhonemeFragments.getCAsVoicelessVelarStop(),
            silentRule
    );

    public final static PhonemeRule[] dRules = INSTANCE.validateRules(
            INSTANCE.createRule(hashColonChars, getDed(), spaceChars, IpaSymbols2.getVoicedAlveolarStop(), IpaSymbols2.getNearCloseFrontVowel(), IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(dotEChars, getLetterD(), spaceChars, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getHashColonCaretE(), getLetterD(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(spaceChars, getDe(), getCaretHash(), IpaSymbols2.getVoicedAlveolarStop(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(spaceChars, getDo(), spaceChars, IpaSymbols2.getVoicedAlveolarStop(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getDoes(), emptyChars, IpaSymbols2.getVoicedAlveolarStop(), IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, getDoing(), emptyChars, IpaSymbols2.getVoicedAlveolarStop(), Phoneme2.u_Close_back_rounded_vowel, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, getDow(), emptyChars, IpaSymbols2.getVoicedAlveolarStop(), PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, getDu(), getLetterA(), IpaSymbols2.getVoicedPostalveolarAffricate(), Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.getDAsDSound(),
            silentRule
    );

    public final static PhonemeRule[] dRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(hashColonChars, getDed(), spaceChars, IpaSymbols2.getVoicedAlveolarStop(), IpaSymbols2.getNearCloseFrontVowel(), IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(dotEChars, getLetterD(), spaceChars, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getHashColonCaretE(), getLetterD(), spaceChars, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(spaceChars, getDe(), getCaretHash(), IpaSymbols2.getVoicedAlveolarStop(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(spaceChars, getDo(), spaceChars, IpaSymbols2.getVoicedAlveolarStop(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getDoes(), emptyChars, IpaSymbols2.getVoicedAlveolarStop(), IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, getDoing(), emptyChars, IpaSymbols2.getVoicedAlveolarStop(), Phoneme2.u_Close_back_rounded_vowel, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, getDow(), emptyChars, IpaSymbols2.getVoicedAlveolarStop(), PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, getDu(), getLetterA(), IpaSymbols2.getVoicedPostalveolarAffricate(), Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.getDAsDSound(),
            silentRule
    );

    public final static PhonemeRule[] eRules = INSTANCE.validateRules(
            INSTANCE.createRule(hashColonChars, getLetterE(), spaceChars, Phoneme2.Silent),
            INSTANCE.createRule(getApostropheColonCaret(), getLetterE(), spaceChars, Phoneme2.Silent),
            INSTANCE.createRule(getSpaceColon(), getLetterE(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(getHash(), getEd(), spaceChars, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(hashColonChars, getLetterE(), dSpaceChars, Phoneme2.Silent),
            INSTANCE.createRule(emptyChars, getEv(), getEr(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, IpaSymbols2.getVoicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, getLetterE(), getCaretPercent(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEri(), getHash(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEri(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(hashColonChars, getEr(), getHash(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getEr(), getHash(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getEr(), emptyChars, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(spaceChars, getEven(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getVoicedLabiodentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(hashColonChars, getLetterE(), getLetterW(), Phoneme2.Silent),
            INSTANCE.createRule(getLetterT(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterS(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterR(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterD(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterL(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterZ(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterN(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterJ(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getTh(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getCh(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(shChars, getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getEw(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterE(), getLetterO(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(getHashColonS(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonZ(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonSh(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonCh(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonG(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonC(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonX(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonJ(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(hashColonChars, getLetterE(), sSpaceChars, Phoneme2.Silent),
            INSTANCE.createRule(hashColonChars, getEly(), spaceChars, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(hashColonChars, getEment(), emptyChars, Phoneme2.m_Bilabial_nasal, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, getEful(), emptyChars, Phoneme2.f_Voiceless_labiodental_fricative, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getEe(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEarn(), emptyChars, IpaSymbols2.getRhoticSchwa(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getEar(), getCaret(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getEad(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(hashColonChars, getEa(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getEa(), getSu(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEa(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEi(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEy(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getEye(), emptyChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, getEigh(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEu(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.getEAsOpenMidFrontUnroundedVowel(),
            silentRule
    );

    public final static PhonemeRule[] eRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(hashColonChars, getLetterE(), spaceChars, Phoneme2.Silent),
            INSTANCE.createRule(getApostropheColonCaret(), getLetterE(), spaceChars, Phoneme2.Silent),
            INSTANCE.createRule(getSpaceColon(), getLetterE(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(getHash(), getEd(), spaceChars, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(hashColonChars, getLetterE(), dSpaceChars, Phoneme2.Silent),
            INSTANCE.createRule(emptyChars, getEv(), getEr(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, IpaSymbols2.getVoicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, getEye(), getCaret(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getLetterE(), getCaretPercent(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getEri(), getHash(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEri(), getCaret(), Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(getCaret(), getEr(), getHash(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(hashColonChars, getEr(), getHash(), IpaSymbols2.getOpenMidCentralVowel()),
            INSTANCE.createRule(emptyChars, getEr(), getHash(), Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getEr(), getCaret(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getEr(), spaceChars, IpaSymbols2.getOpenMidCentralVowel()),
            INSTANCE.createRule(emptyChars, getEr(), emptyChars, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(spaceChars, getEven(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getVoicedLabiodentalFricative(), Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getEven(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getVoicedLabiodentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(hashColonChars, getLetterE(), getLetterW(), Phoneme2.Silent),
            INSTANCE.createRule(getLetterT(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterS(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterR(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterD(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterL(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterZ(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterN(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterJ(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getTh(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getCh(), getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(shChars, getEw(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getEw(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterE(), getLetterO(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(getHashColonS(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonZ(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonSh(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonCh(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonG(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonC(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonX(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonJ(), getEs(), spaceChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(hashColonChars, getLetterE(), sSpaceChars, Phoneme2.Silent),
            INSTANCE.createRule(hashColonChars, getEly(), spaceChars, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(hashColonChars, getEment(), emptyChars, Phoneme2.m_Bilabial_nasal, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, getEful(), emptyChars, Phoneme2.f_Voiceless_labiodental_fricative, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getEe(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEarn(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getEar(), getCaret(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getEad(), emptyChars, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(hashColonChars, getEa(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getEa(), getSu(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEa(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getEi(), emptyChars, Phoneme2.e_Close_mid_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getEy(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getEye(), emptyChars, Phoneme2.ah_Open_back_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getEigh(), emptyChars, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getEu(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterE(), getCaretSpace(), Phoneme2.AX_Mid_central_vowel),
            PhonemeFragments.getEAsOpenMidFrontUnroundedVowel(),
            silentRule
    );

    public final static PhonemeRule[] fRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getFul(), emptyChars, Phoneme2.f_Voiceless_labiodental_fricative, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            PhonemeFragments.getFAsVoicelessLabiodentalFricative(),
            silentRule
    );

    public final static PhonemeRule[] gRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getGiv(), emptyChars, IpaSymbols2.getVoicedVelarStop(), IpaSymbols2.getNearCloseFrontVowel(), IpaSymbols2.getVoicedLabiodentalFricative()),
            INSTANCE.createRule(spaceChars, getLetterG(), getICaret(), IpaSymbols2.getVoicedVelarStop()),
            INSTANCE.createRule(emptyChars, getGe(), getLetterT(), IpaSymbols2.getVoicedVelarStop(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(getSu(), getGges(), emptyChars, IpaSymbols2.getVoicedVelarStop(), IpaSymbols2.getVoicedPostalveolarAffricate(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, getGg(), emptyChars, IpaSymbols2.getVoicedVelarStop()),
            INSTANCE.createRule(getSpaceBHash(), getLetterG(), emptyChars, IpaSymbols2.getVoicedVelarStop()),
            INSTANCE.createRule(emptyChars, getLetterG(), getPlus(), IpaSymbols2.getVoicedPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, getGreat(), emptyChars, IpaSymbols2.getVoicedVelarStop(), Phoneme2.urr_Alveolar_approximant, Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(getHash(), getGh(), emptyChars, Phoneme2.Silent),
            PhonemeFragments.getGAsGSound(),
            silentRule
    );

    public final static PhonemeRule[] hRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getHav(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, IpaSymbols2.getNearOpenFrontVowel(), IpaSymbols2.getVoicedLabiodentalFricative()),
            INSTANCE.createRule(spaceChars, getHere(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, getHour(), emptyChars, PhonemeCombos.getAuDiphthong(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getHow(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, getLetterH(), getHash(), Phoneme2.h_Voiceless_glottal_fricative),
            PhonemeFragments.getHAsVoicelessGlottalFricative(),
            silentRule
    );

    public final static PhonemeRule[] hRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getHav(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, IpaSymbols2.getNearOpenFrontVowel(), IpaSymbols2.getVoicedLabiodentalFricative()),
            INSTANCE.createRule(spaceChars, getHere(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getHero(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getHeroe(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getHour(), emptyChars, PhonemeCombos.getAuDiphthong(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getHow(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, getLetterH(), getHash(), Phoneme2.h_Voiceless_glottal_fricative),
            PhonemeFragments.getHAsVoicelessGlottalFricative(),
            silentRule
    );

    public final static PhonemeRule[] iRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getIn(), emptyChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getLetterI(), spaceChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, getIn(), getLetterD(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIer(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(getHashColonR(), getIed(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, getIed(), spaceChars, PhonemeCombos.getAiDiphthong(), IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, getIen(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIe(), getLetterT(), PhonemeCombos.getAiDiphthong(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(getSpaceColon(), getLetterI(), getPercent(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, getLetterI(), getPercent(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getIe(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterI(), getCaretPlusColonHash(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getIr(), getHash(), PhonemeCombos.getAiDiphthong(), Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getIz(), getPercent(), PhonemeCombos.getAiDiphthong(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getIs(), getPercent(), PhonemeCombos.getAiDiphthong(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getLetterI(), getDPercent(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(getPlusCaret(), getLetterI(), getCaretPlus(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getLetterI(), getTPercent(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(noCharsC, getLetterI(), getCaretPlus(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getLetterI(), getCaretPlus(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, getIr(), emptyChars, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getIgh(), emptyChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, getIld(), emptyChars, PhonemeCombos.getAiDiphthong(), Phoneme2.l_Alveolar_lateral_approximant, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, getIgn(), spaceChars, PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIgn(), getCaret(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIgn(), getPercent(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIque(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            PhonemeFragments.getIAsNearCloseFrontVowel(),
            silentRule
    );

    public final static PhonemeRule[] iRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getIn(), emptyChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getLetterI(), spaceChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, getIn(), getLetterD(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIer(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getOpenMidCentralVowel()),
            INSTANCE.createRule(getHashColonR(), getIed(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, getIed(), spaceChars, PhonemeCombos.getAiDiphthong(), IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, getIen(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIe(), getLetterT(), PhonemeCombos.getAiDiphthong(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel),
            INSTANCE.createRule(getSpaceColon(), getLetterI(), getPercent(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, getLetterI(), getPercent(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getIe(), emptyChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterI(), getCaretPlusColonHash(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getIr(), getHash(), PhonemeCombos.getAiDiphthong(), Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getIz(), getPercent(), PhonemeCombos.getAiDiphthong(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getIs(), getPercent(), PhonemeCombos.getAiDiphthong(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getLetterI(), getDPercent(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(getPlusCaret(), getLetterI(), getCaretPlus(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getLetterI(), getTPercent(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(noCharsC, getLetterI(), getCaretPlus(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(getCaret(), getLetterI(), getCaretHashAlt(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, getIr(), emptyChars, IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(emptyChars, getIgh(), emptyChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(emptyChars, getIld(), emptyChars, PhonemeCombos.getAiDiphthong(), Phoneme2.l_Alveolar_lateral_approximant, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, getIgn(), spaceChars, PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIgn(), getCaret(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIgn(), getPercent(), PhonemeCombos.getAiDiphthong(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getIque(), emptyChars, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, getLetterI(), getCaretPlus(), PhonemeCombos.getAiDiphthong()),
            PhonemeFragments.getIAsNearCloseFrontVowel(),
            silentRule
    );

    public final static PhonemeRule[] jRules = INSTANCE.validateRules(
            PhonemeFragments.getJAsJSound(),
            silentRule
    );

    public final static PhonemeRule[] kRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getLetterK(), getLetterN(), Phoneme2.Silent),
            PhonemeFragments.getKAsVoicelessVelarStop(),
            silentRule
    );

    public final static PhonemeRule[] lRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getLo(), getCHash(), Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(getLetterL(), getLetterL(), emptyChars, Phoneme2.Silent),
            INSTANCE.createRule(noCharsC, getLetterL(), getPercent(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getLead(), emptyChars, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            PhonemeFragments.getLAsAlveolarLateralApproximant(),
            silentRule
    );

    public final static PhonemeRule[] mRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getMov(), emptyChars, Phoneme2.m_Bilabial_nasal, Phoneme2.u_Close_back_rounded_vowel, IpaSymbols2.getVoicedLabiodentalFricative()),
            PhonemeFragments.getMAsBilabialNasal(),
            silentRule
    );

    public final static PhonemeRule[] nRules = INSTANCE.validateRules(
            INSTANCE.createRule(getLetterE(), getNg(), getPlus(), Phoneme2.n_Alveolar_nasal, IpaSymbols2.getVoicedPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, getNg(), getLetterR(), Phoneme2.ng_Velar_nasal, IpaSymbols2.getVoicedVelarStop()),
            INSTANCE.createRule(emptyChars, getNg(), getHash(), Phoneme2.ng_Velar_nasal, IpaSymbols2.getVoicedVelarStop()),
            INSTANCE.createRule(emptyChars, getNgl(), getPercent(), Phoneme2.ng_Velar_nasal, IpaSymbols2.getVoicedVelarStop(), Phoneme2.AX_Mid_central_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getNg(), emptyChars, Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(emptyChars, getNk(), emptyChars, Phoneme2.ng_Velar_nasal, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(spaceChars, getNow(), spaceChars, Phoneme2.n_Alveolar_nasal, PhonemeCombos.getAuDiphthong()),
            PhonemeFragments.getNAsAlveolarNasal(),
            silentRule
    );

    public final static PhonemeRule[] oRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, new char[]{}, spaceChars, Phoneme2.AX_Mid_central_vowel, IpaSymbols2.getVoicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, getOrough(), emptyChars, IpaSymbols2.getRhoticSchwa(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(hashColonChars, getOr(), spaceChars, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(hashColonChars, getOrs(), spaceChars, IpaSymbols2.getRhoticSchwa(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getOr(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, getOne(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getOh(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getOver(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, IpaSymbols2.getVoicedLabiodentalFricative(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getOv(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), IpaSymbols2.getVoicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, getLetterO(), getCaretPercent(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), getCaretEn(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), getCaretIHash(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOl(), getLetterD(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getOught(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, getOugh(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(spaceChars, getOw(), emptyChars, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(getLetterH(), getOw(), getSHash(), PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, getOus(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, getOar(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getOuld(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getCaret(), getOw(), getCaretL(), IpaSymbols2.getOpenMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, getOup(), emptyChars, Phoneme2.u_Close_back_rounded_vowel, Phoneme2.p_Voiceless_bilabial_stop),
            INSTANCE.createRule(emptyChars, getOw(), emptyChars, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, getOy(), emptyChars, PhonemeCombos.getOiDiphthong()),
            INSTANCE.createRule(emptyChars, getOing(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(emptyChars, getOi(), emptyChars, PhonemeCombos.getOiDiphthong()),
            INSTANCE.createRule(emptyChars, getOor(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getOok(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, getOod(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, getOo(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), getLetterE(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), spaceChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOa(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getOnly(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getOnce(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, getOnApostropheT(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(getLetterC(), getLetterO(), getLetterN(), Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), getNg(), Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(getSpaceColonCaret(), getLetterO(), getLetterN(), IpaSymbols2.getOpenMidBackUnroundedVowel()),
            INSTANCE.createRule(getLetterI(), getOn(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(hashColonChars, getOn(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(getHashCaret(), getOn(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getLetterO(), noChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOf(), getCaret(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(emptyChars, getOther(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getOss(), spaceChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(noCharsC, getOm(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            PhonemeFragments.getOAsOpenBackUnroundedVowel(),
            silentRule
    );

    public final static PhonemeRule[] oRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, new char[]{}, spaceChars, IpaSymbols2.getNearOpenCentralVowel(), IpaSymbols2.getVoicedLabiodentalFricative()),
            INSTANCE.createRule(emptyChars, getOrough(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(hashColonChars, getOr(), spaceChars, IpaSymbols2.getOpenMidCentralVowel()),
            INSTANCE.createRule(hashColonChars, getOrs(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getOr(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, getOne(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getOw(), getLetterT(), Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), getWh(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOh(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getOver(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel, IpaSymbols2.getVoicedLabiodentalFricative(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getOv(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), IpaSymbols2.getVoicedLabiodentalFricative()),
            INSTANCE.createRule(getSpaceColonColonCaret(), getLetterO(), getLetterN(), IpaSymbols2.getOpenMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, getLetterO(), getCaretCaretAlt(), IpaSymbols2.getNearOpenCentralVowel()),
            INSTANCE.createRule(emptyChars, getLetterO(), getCaretPercent(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(getCaret(), getLetterO(), getCaretHashAlt(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), getCaretEn(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), getCaretIHash(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOl(), getLetterD(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getOught(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, getOugh(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(spaceChars, getOw(), emptyChars, Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(getLetterH(), getOw(), getSHash(), Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOus(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, getOar(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getOuld(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getCaret(), getOw(), getCaretL(), IpaSymbols2.getOpenMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, getOup(), emptyChars, Phoneme2.u_Close_back_rounded_vowel, Phoneme2.p_Voiceless_bilabial_stop),
            INSTANCE.createRule(emptyChars, getOw(), emptyChars, Phoneme2.a_Open_front_unrounded_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOy(), emptyChars, PhonemeCombos.getOiDiphthong()),
            INSTANCE.createRule(emptyChars, getOing(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(emptyChars, getOi(), emptyChars, PhonemeCombos.getOiDiphthong()),
            INSTANCE.createRule(emptyChars, getOor(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getOok(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(emptyChars, getOod(), emptyChars, Phoneme2.uh_Near_close_near_back_rounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(emptyChars, getOo(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), getLetterE(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOu(), emptyChars, Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOa(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getOnly(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.l_Alveolar_lateral_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getOnce(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, getOnApostropheT(), emptyChars, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(getLetterC(), getLetterO(), getLetterN(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getLetterO(), getNg(), Phoneme2.oh_Open_mid_back_rounded_vowel),
            INSTANCE.createRule(getSpaceColonCaret(), getLetterO(), getNCaretAlt(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(getSpaceColonCaret(), getLetterO(), getLetterN(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(getDotAlias(), getLetterO(), getCaret(), Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel),
            INSTANCE.createRule(getLetterI(), getOn(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(hashColonChars, getOn(), spaceChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(getHashCaret(), getOn(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getLetterO(), noChars, Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getOf(), getCaret(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(emptyChars, getOther(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), IpaSymbols2.getVoicedDentalFricative(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getOss(), spaceChars, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(noCharsC, getOm(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            PhonemeFragments.getOAsOpenMidBackRoundedVowel(),
            silentRule
    );

    public final static PhonemeRule[] pRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getLetterP(), emptyChars, Phoneme2.p_Voiceless_bilabial_stop),
            INSTANCE.createRule(emptyChars, getPh(), emptyChars, Phoneme2.f_Voiceless_labiodental_fricative),
            INSTANCE.createRule(emptyChars, getPeop(), emptyChars, Phoneme2.p_Voiceless_bilabial_stop, Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.p_Voiceless_bilabial_stop),
            INSTANCE.createRule(emptyChars, getPow(), emptyChars, Phoneme2.p_Voiceless_bilabial_stop, PhonemeCombos.getAuDiphthong()),
            INSTANCE.createRule(emptyChars, getPut(), spaceChars, Phoneme2.p_Voiceless_bilabial_stop, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            PhonemeFragments.getPAsVoicelessBilabialStop(),
            silentRule
    );

    public final static PhonemeRule[] qRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getQuar(), emptyChars, IpaSymbols2.getLabializedVelarStop(), Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getQu(), emptyChars, IpaSymbols2.getLabializedVelarStop()),
            PhonemeFragments.getQAsVoicelessVelarStop(),
            silentRule
    );

    public final static PhonemeRule[] rRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getRe(), getCaretHash(), Phoneme2.urr_Alveolar_approximant, Phoneme2.i_Close_front_unrounded_vowel),
            PhonemeFragments.getRAsAlveolarApproximant(),
            silentRule
    );

    public final static PhonemeRule[] sRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, shChars, emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(getHash(), getSion(), emptyChars, IpaSymbols2.getVoicedPostalveolarFricative(), Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getSome(), emptyChars, Phoneme2.s_Voiceless_alveolar_fricative, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(getHash(), getSur(), getHash(), IpaSymbols2.getVoicedPostalveolarFricative(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getSur(), getHash(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(getHash(), getSu(), getHash(), IpaSymbols2.getVoicedPostalveolarFricative(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getHash(), getSsu(), getHash(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getHash(), getSed(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getHash(), getLetterS(), getHash(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getSaid(), emptyChars, Phoneme2.s_Voiceless_alveolar_fricative, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getCaret(), getSion(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getLetterS(), getLetterS(), Phoneme2.Silent),
            INSTANCE.createRule(getHashColonDotE(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonCaretHashHash(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashHash(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonCaretHash(), getLetterS(), spaceChars, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(getLetterU(), getLetterS(), spaceChars, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(getSpaceColonHash(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, getSch(), getHash(), Phoneme2.s_Voiceless_alveolar_fricative, Phoneme2.k_Voiceless_velar_stop),
            INSTANCE.createRule(spaceChars, getSch(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getLetterS(), getCPlus(), Phoneme2.Silent),
            INSTANCE.createRule(getHash(), getSm(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(getHash(), getSn(), getApostrophe(), Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            PhonemeFragments.getSAsVoicelessAlveolarFricative(),
            silentRule
    );

    public final static PhonemeRule[] sRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, shChars, emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(getHash(), getSion(), emptyChars, IpaSymbols2.getVoicedPostalveolarFricative(), Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getSome(), emptyChars, Phoneme2.s_Voiceless_alveolar_fricative, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(getHash(), getSur(), getHash(), IpaSymbols2.getVoicedPostalveolarFricative(), IpaSymbols2.getOpenMidCentralVowel()),
            INSTANCE.createRule(emptyChars, getSur(), getHash(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(getHash(), getSu(), getHash(), IpaSymbols2.getVoicedPostalveolarFricative(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getHash(), getSsu(), getHash(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getHash(), getSed(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getHash(), getLetterS(), getHash(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getSaid(), emptyChars, Phoneme2.s_Voiceless_alveolar_fricative, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getCaret(), getSion(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getLetterS(), getLetterS(), Phoneme2.Silent),
            INSTANCE.createRule(getHashColonDotE(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonCaretHashHash(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashHash(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getHashColonCaretHash(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getLetterU(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getSpaceColonHash(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, getSch(), getHash(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, getSch(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getLetterS(), getCPlus(), Phoneme2.Silent),
            INSTANCE.createRule(getHash(), getSm(), emptyChars, Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(getHash(), getSn(), getApostrophe(), Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(getHash(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(getLetterY(), getLetterS(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant),
            PhonemeFragments.getSAsVoicelessAlveolarFricative(),
            silentRule
    );

    public final static PhonemeRule[] tRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getThe(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getTo(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getThat(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getNearOpenFrontVowel(), Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(spaceChars, getThis(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(spaceChars, getThey(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getThere(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getTher(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getTheir(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, getThan(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getNearOpenFrontVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getThem(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(emptyChars, getThese(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, getThen(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getThrough(), emptyChars, Phoneme2.th_Voiceless_dental_fricative, Phoneme2.urr_Alveolar_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getThose(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getThough(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getThus(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(emptyChars, getTh(), emptyChars, Phoneme2.th_Voiceless_dental_fricative),
            INSTANCE.createRule(hashColonChars, getTed(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop, IpaSymbols2.getNearCloseFrontVowel(), IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getLetterS(), getTi(), getHashN(), IpaSymbols2.getVoicelessPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, getTi(), getLetterO(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getTi(), getLetterA(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getTien(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getTur(), getHash(), IpaSymbols2.getVoicelessPostalveolarAffricate(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getTu(), getLetterA(), IpaSymbols2.getVoicelessPostalveolarAffricate(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getTwo(), emptyChars, Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.getTAsVoicelessAlveolarStop(),
            silentRule
    );

    public final static PhonemeRule[] tRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getThe(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getTo(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getThat(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getNearOpenFrontVowel(), Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(spaceChars, getThis(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getNearCloseFrontVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, getThey(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.e_Close_mid_front_unrounded_vowel),
            INSTANCE.createRule(spaceChars, getThere(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getTher(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getTheir(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(spaceChars, getThan(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getNearOpenFrontVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getThem(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.m_Bilabial_nasal),
            INSTANCE.createRule(emptyChars, getThese(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.i_Close_front_unrounded_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(spaceChars, getThen(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getThrough(), emptyChars, Phoneme2.th_Voiceless_dental_fricative, Phoneme2.urr_Alveolar_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getThose(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getThough(), spaceChars, IpaSymbols2.getVoicedDentalFricative(), Phoneme2.o_Close_mid_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getThus(), emptyChars, IpaSymbols2.getVoicedDentalFricative(), IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.z_Voiced_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getTh(), emptyChars, Phoneme2.th_Voiceless_dental_fricative),
            INSTANCE.createRule(hashColonChars, getTed(), spaceChars, Phoneme2.t_Voiceless_alveolar_stop, IpaSymbols2.getNearCloseFrontVowel(), IpaSymbols2.getVoicedAlveolarStop()),
            INSTANCE.createRule(getLetterS(), getTi(), getHashN(), IpaSymbols2.getVoicelessPostalveolarAffricate()),
            INSTANCE.createRule(emptyChars, getTi(), getLetterO(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getTi(), getLetterA(), Phoneme2.sh_Voiceless_palato_alveolar_sibilant),
            INSTANCE.createRule(emptyChars, getTien(), emptyChars, Phoneme2.sh_Voiceless_palato_alveolar_sibilant, Phoneme2.AX_Mid_central_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(emptyChars, getTur(), getHash(), IpaSymbols2.getVoicelessPostalveolarAffricate(), IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getTu(), getLetterA(), IpaSymbols2.getVoicelessPostalveolarAffricate(), Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getTwo(), emptyChars, Phoneme2.t_Voiceless_alveolar_stop, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.getTAsVoicelessAlveolarStop(),
            silentRule
    );

    public final static PhonemeRule[] uRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getUn(), getLetterI(), Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getUn(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getUpon(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.p_Voiceless_bilabial_stop, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(getLetterT(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getLetterS(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getLetterR(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getLetterD(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getLetterL(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getLetterZ(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getLetterN(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getLetterJ(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getTh(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(getCh(), getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(shChars, getUr(), getHash(), Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getUr(), getHash(), Phoneme2.j_Palatal_approximant, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getUr(), emptyChars, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getLetterU(), getCaretSpace(), IpaSymbols2.getOpenMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, getLetterU(), getCaretCaret(), IpaSymbols2.getOpenMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, getUy(), emptyChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(getSpaceG(), getLetterU(), getHash(), Phoneme2.Silent),
            INSTANCE.createRule(getLetterG(), getLetterU(), getPercent(), Phoneme2.Silent),
            INSTANCE.createRule(getLetterG(), getLetterU(), getHash(), Phoneme2.w_voicedLabioVelarApproximant),
            INSTANCE.createRule(getHashN(), getLetterU(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterT(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterS(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterR(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterD(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterL(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterZ(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterN(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterJ(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getTh(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getCh(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(shChars, getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.getUAsPalatalApproximantAndCloseBackVowel(),
            silentRule
    );

    public final static PhonemeRule[] uRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getUn(), getLetterI(), Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getUn(), emptyChars, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(spaceChars, getUpon(), emptyChars, Phoneme2.AX_Mid_central_vowel, Phoneme2.p_Voiceless_bilabial_stop, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.n_Alveolar_nasal),
            INSTANCE.createRule(getLetterT(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(getLetterS(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(getLetterR(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(getLetterD(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(getLetterL(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(getLetterZ(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(getLetterN(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(getLetterJ(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(getTh(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(getCh(), getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(shChars, getUr(), getHash(), IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(emptyChars, getUr(), getHash(), Phoneme2.j_Palatal_approximant, Phoneme2.uh_Near_close_near_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getUr(), emptyChars, IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(emptyChars, getUy(), emptyChars, Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(emptyChars, getLetterU(), getCaretSpace(), IpaSymbols2.getOpenMidBackUnroundedVowel()),
            INSTANCE.createRule(emptyChars, getLetterU(), getCaretCaret(), IpaSymbols2.getOpenMidBackUnroundedVowel()),
            INSTANCE.createRule(getSpaceG(), getLetterU(), getHash(), Phoneme2.Silent),
            INSTANCE.createRule(getLetterG(), getLetterU(), getPercent(), Phoneme2.Silent),
            INSTANCE.createRule(getLetterG(), getLetterU(), getHash(), Phoneme2.w_voicedLabioVelarApproximant),
            INSTANCE.createRule(getHashN(), getLetterU(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterT(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterS(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterR(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterD(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterL(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterZ(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterN(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getLetterJ(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getTh(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(getCh(), getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(shChars, getLetterU(), emptyChars, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.getUAsPalatalApproximantAndCloseBackVowel(),
            silentRule
    );

    public final static PhonemeRule[] vRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getView(), emptyChars, IpaSymbols2.getVoicedLabiodentalFricative(), Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            PhonemeFragments.getVAsVwSound(),
            silentRule
    );

    public final static PhonemeRule[] wRules = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getWere(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getWa(), getLetterS(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getWa(), getLetterT(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getWhere(), emptyChars, IpaSymbols2.getVoicelessLabialVelarFricative(), Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getWhat(), emptyChars, IpaSymbols2.getVoicelessLabialVelarFricative(), Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, getWhol(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getWho(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getWh(), emptyChars, IpaSymbols2.getVoicelessLabialVelarFricative()),
            INSTANCE.createRule(emptyChars, getWar(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getWor(), getCaret(), Phoneme2.w_voicedLabioVelarApproximant, IpaSymbols2.getRhoticSchwa()),
            INSTANCE.createRule(emptyChars, getWr(), emptyChars, Phoneme2.urr_Alveolar_approximant),
            PhonemeFragments.getWAsVoicedLabioVelarApproximant(),
            silentRule
    );

    public final static PhonemeRule[] wRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getWere(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(emptyChars, getWa(), getLetterS(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getWa(), getLetterT(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel),
            INSTANCE.createRule(emptyChars, getWherea(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant, IpaSymbols2.getOpenMidCentralVowel()),
            INSTANCE.createRule(emptyChars, getWhere(), getHash(), Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getWhere(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.e_Close_mid_front_unrounded_vowel, Phoneme2.AX_Mid_central_vowel),
            INSTANCE.createRule(emptyChars, getWhat(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.ah_Open_back_unrounded_vowel, Phoneme2.t_Voiceless_alveolar_stop),
            INSTANCE.createRule(emptyChars, getWhol(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.o_Close_mid_back_rounded_vowel, Phoneme2.l_Alveolar_lateral_approximant),
            INSTANCE.createRule(emptyChars, getWho(), emptyChars, Phoneme2.h_Voiceless_glottal_fricative, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(emptyChars, getWh(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant),
            INSTANCE.createRule(emptyChars, getWar(), emptyChars, Phoneme2.w_voicedLabioVelarApproximant, Phoneme2.oh_Open_mid_back_rounded_vowel, Phoneme2.urr_Alveolar_approximant),
            INSTANCE.createRule(emptyChars, getWor(), getCaret(), Phoneme2.w_voicedLabioVelarApproximant, IpaSymbols2.getRhoticStressedVowel()),
            INSTANCE.createRule(emptyChars, getWr(), emptyChars, Phoneme2.urr_Alveolar_approximant),
            PhonemeFragments.getWAsVoicedLabioVelarApproximant(),
            silentRule
    );

    public final static PhonemeRule[] xRules = INSTANCE.validateRules(
            PhonemeFragments.getXAsVelarStopAndAlveolarFricative(),
            silentRule
    );

    public final static PhonemeRule[] yRules = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getYoung(), emptyChars, Phoneme2.j_Palatal_approximant, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, getYou(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getYes(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(spaceChars, getLetterY(), emptyChars, Phoneme2.j_Palatal_approximant),
            INSTANCE.createRule(noCharsC, getLetterY(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(noCharsC, getLetterY(), getLetterI(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(getSpaceColon(), getLetterY(), spaceChars, PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(getSpaceColon(), getLetterY(), getHash(), PhonemeCombos.getAiDiphthong()),
            INSTANCE.createRule(getSpaceColon(), getLetterY(), getCaretPlusColonHash(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(getSpaceColon(), getLetterY(), getCaretHash(), PhonemeCombos.getAiDiphthong()),
            PhonemeFragments.getYAsNearCloseFrontVowel(),
            silentRule
    );

    public final static PhonemeRule[] yRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(emptyChars, getYoung(), emptyChars, Phoneme2.j_Palatal_approximant, IpaSymbols2.getOpenMidBackUnroundedVowel(), Phoneme2.ng_Velar_nasal),
            INSTANCE.createRule(spaceChars, getYou(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel),
            INSTANCE.createRule(spaceChars, getYes(), emptyChars, Phoneme2.j_Palatal_approximant, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, Phoneme2.s_Voiceless_alveolar_fricative),
            INSTANCE.createRule(spaceChars, getLetterY(), emptyChars, Phoneme2.j_Palatal_approximant),
            INSTANCE.createRule(noCharsC, getLetterY(), spaceChars, Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(noCharsC, getLetterY(), getLetterI(), Phoneme2.i_Close_front_unrounded_vowel),
            INSTANCE.createRule(getSpaceColon(), getLetterY(), spaceChars, Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(getSpaceColon(), getLetterY(), getHash(), Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(getSpaceColon(), getLetterY(), getCaretPlusColonHash(), IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(getSpaceColon(), getLetterY(), getCaretHash(), Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            INSTANCE.createRule(getCaret(), getLetterY(), getCaretHashAlt(), Phoneme2.a_Open_front_unrounded_vowel, IpaSymbols2.getNearCloseFrontVowel()),
            PhonemeFragments.getYAsNearCloseFrontVowel(),
            silentRule
    );

    public final static PhonemeRule[] zRules = INSTANCE.validateRules(
            PhonemeFragments.getZAsVoicedAlveolarSibilant(),
            silentRule
    );

    public final static PhonemeRule[] zRulesAlt = INSTANCE.validateRules(
            INSTANCE.createRule(spaceChars, getLetterZ(), spaceChars, Phoneme2.z_Voiced_alveolar_sibilant, Phoneme2.epsilon_Open_mid_front_unrounded_vowel, IpaSymbols2.getVoicedAlveolarStop()),
            PhonemeFragments.getZAsVoicedAlveolarSibilant(),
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

    public final PhonemeRule[][] getRuleTable() { return rulesTable; }

    public final PhonemeRule[][] getAllRuleSets() { return allRuleSets; }

    public final PhonemeRule createRule(char[] leftPart, char[] middlePart, char[] rightPart, KeySource ... targets) {
        return new PhonemeMapping(targets, leftPart, middlePart, rightPart);
    }

    public final PhonemeRule[] validateRules(PhonemeRule ... phonemeRules) {
        Intrinsics.checkNotNull(phonemeRules, "phonemeRules");
        return phonemeRules;
    }


	@Override
	public char fold(char c) {

		return DiacriticFolder.folder.fold(c);
	}
}
