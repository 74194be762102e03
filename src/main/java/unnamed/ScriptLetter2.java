/*
 * Lists five extra script letters, each with text forms, a name, a phoneme category and a
 * PhonemeProperties spelling. Each constant goes through the mask constructor, which sets the text
 * and phoneme arguments selected by the mask to null and then calls the main constructor. The main
 * constructor stores the arguments, reads the IPA from the spelling, builds name rules with
 * RuleFactory and derives the IPA letter from the category. The interface getters then return
 * these fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ScriptLetter2 implements TokenSource {
    /**
     * Mask 385 is 256+128+1, so unicode, phoneme and altPhoneme become null. The second argument
     * and the altName "schva" are kept, which gives this letter a non-null altNameRoot.
     */
    yn_schva(null, "\u2d27" /*ⴧ*/, "\u10f7", 2, "yn", "schva", Phoneme2.AX_Mid_central_vowel, null, null,
            new PhonemeProperties(null, "", null, null), 385, null),
    /**
     * Mask 419 is 256+128+32+2+1, so unicode, ipaAlias, altName, phoneme and altPhoneme become
     * null. Of the text forms, only the third argument, the transliteration, remains.
     */
    elif(null, null, "\u10f8", 2, "elif", null, Phoneme2.ahgh_glottal_stop, null, null,
            new PhonemeProperties(null, "", null, null), 419, null),
    fi(null, null, "\u10f6", 2, "fi", null, Phoneme2.f_Voiceless_labiodental_fricative, null, null,
            new PhonemeProperties(null, "f", null, "f"), 419, null),
    turned_gani(null, null, "\u10f9", 2, "turned gani", null, IpaSymbols.getVoicedUvularStop(), null, null,
            new PhonemeProperties(null, "\u0262", null, null), 419, null),
    ain(null, null, "\u10fa", 2, "aini", null, Phoneme2.ahgh_glottal_stop, null, null,
            new PhonemeProperties(null, "'", null, null), 419, null);


    @Override
    public final PhonemeProperties getTokenList() {
        return spelling;
    }
    /**
     * Bit 1 is set in both masks, 385 and 419, so unicode, and with it getRawText, is null for
     * every constant.
     */
    @Override
    public final String getRawText() {
        return unicode;
    }

    @Override
    public final String getNormalizedText() {
        return ipaAlias;
    }

    @Override
    public final String getDisplayText() {
        return transliteration;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public final String getIpa() {
        return ipa;
    }

    @Override
    public String getLabel() {
        return displayName;
    }

    @Override
    public TitledEntry getTitleForm() {
        return nameRootLetters;
    }

    @Override
    public TitledEntry getAltSymbol() {
        return altNameRoot;
    }

    @Override
    public final CharacterRef getPrimaryPhoneme() {
        return ipaLetter;
    }

    public final PhonemeProperties spelling;
    public final String unicode;
    public final String ipaAlias;
    public final String transliteration;
    public final int index;
    public final String ipa;
    public final String displayName;
    public final String altName;
    public final KeySource phoneme;
    public final KeySource altPhoneme;
    public final TitledEntry nameRootLetters;
    public final TitledEntry altNameRoot;
    public final CharacterRef ipaLetter;

    /**
     * The constructor leaves these public fields null. The getters below are shifted by one:
     * getSecondaryPhoneme reads primaryIpa, getTertiaryPhoneme reads secondaryIpa and getExtraForm
     * reads tertiaryIpa.
     */
    public CharacterRef primaryIpa;
    public CharacterRef secondaryIpa;
    public CharacterRef tertiaryIpa;

    @Override
    public CharacterRef getSecondaryPhoneme() {
        return primaryIpa;
    }

    @Override
    public CharacterRef getTertiaryPhoneme() {
        return secondaryIpa;
    }

    @Override
    public final CharacterRef getExtraForm() {
        return tertiaryIpa;
    }

    ScriptLetter2(String unicode,String ipaAlias, String transliteration, int kind, String displayName,String altName, PhonemeCategory category,  KeySource phoneme, KeySource altPhoneme,PhonemeProperties spelling) {
        this.unicode=unicode;
        this.ipaAlias=ipaAlias;
        this.transliteration=transliteration;
        this.displayName=displayName;
        this.altName = altName;
        this.phoneme=phoneme;
        this.altPhoneme=altPhoneme;
        this.spelling=spelling;
        // index is fixed at -1 for every constant.
        this.index = -1;

        // spelling must be assigned before this line, because ipa is read from it and ipaLetter
        // below is derived from ipa.
        this.ipa=this.spelling.getSecondaryPhoneme();
        // The name rule comes from createRule$default with default mask 30. altNameRoot uses the
        // same call, or is null when altName is null, which is the case for every constant except
        // yn_schva.
        this.nameRootLetters=RuleFactory
                .createRule$default(this.displayName, 0, false, null, 0, 30, null);
        this.altNameRoot=null==this.altName?null:RuleFactory.createRule$default(this.altName, 0, false, null, 0, 30, null);

           this.ipaLetter = PhonemeBuilderKt.phonemeWithTransliterations(category, this.ipa);

    }

    // Default-argument form: bits of mask replace unicode, ipaAlias, transliteration, altName, phoneme and altPhoneme with null
    ScriptLetter2(String unicode, String ipaAlias, String transliteration, int kind, String displayName, String altName, PhonemeCategory category, KeySource phoneme, KeySource altPhoneme, PhonemeProperties spelling, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : unicode, (mask & 2) != 0 ? null : ipaAlias, (mask & 4) != 0 ? null : transliteration, kind, displayName,
                (mask & 0x20) != 0 ? null : altName, category, (mask & 0x80) != 0 ? null : phoneme, (mask & 0x100) != 0 ? null : altPhoneme, spelling);
    }

}
