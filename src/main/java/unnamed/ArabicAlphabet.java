/*
 * Builds a fixed table of 28 Arabic letters when an instance is constructed, and exposes each
 * letter through a final field and a getter. The constructor takes one symbol per letter from the
 * SymbolSet it is given. It pairs that symbol with two name strings, a transliteration, phoneme
 * data and an English example word. It then gathers every letter into the letters array in a fixed
 * order and builds the letterList matcher from that array. All state is set once in the
 * constructor, and no method changes it afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Abstract although it declares no abstract member, so only subclasses can be created; each one
 * gets the same 28 letters, built from its own SymbolSet.
 */
public abstract class ArabicAlphabet {

    @NotNull
    public final ArabicLetter alif;

    @NotNull
    public final ArabicLetter ayn;

    @NotNull
    public final ArabicLetter ba;

    @NotNull
    public final ArabicLetter dad;

    @NotNull
    public final ArabicLetter dal;

    @NotNull
    public final ArabicLetter dhal;

    @NotNull
    public final ArabicLetter fa;
    public final ArabicLetter ghayn;

    @NotNull
    public final ArabicLetter ha;

    @NotNull
    public final ArabicLetter ha2;

    @NotNull
    public final ArabicLetter jim;

    @NotNull
    public final ArabicLetter kaf;

    @NotNull
    public final ArabicLetter kha;

    @NotNull
    public final ArabicLetter lam;

    /**
     * Holds all 28 letters in the order given at the end of the constructor; this array is the
     * only place where the class keeps the letters in order.
     */
    @NotNull
    public final ArabicLetter[] letters;

    /**
     * Built once in the constructor from the same 28 letters as the letters array.
     */
    @NotNull
    public final CharacterMatcher<ArabicLetter> letterList;

    @NotNull
    public final ArabicLetter mim;

    @NotNull
    public final ArabicLetter nun;

    @NotNull
    public final ArabicLetter qaf;

    @NotNull
    public final ArabicLetter ra;

    @NotNull
    public final ArabicLetter sad;

    @NotNull
    public final ArabicLetter shin;

    @NotNull
    public final ArabicLetter sin;

    @NotNull
    public final ArabicLetter ta;

    @NotNull
    public final ArabicLetter taEmphatic;

    @NotNull
    public final ArabicLetter tha;

    @NotNull
    public final ArabicLetter waw;

    @NotNull
    public final ArabicLetter ya;

    @NotNull
    public final ArabicLetter zaEmphatic;

    @NotNull
    public final ArabicLetter zay;

    /**
     * Every field is assigned here and nowhere else. Only the last two steps depend on order: the
     * letters array and the matcher must come after all 28 letters are built, or they would hold
     * null entries.
     */
    public ArabicAlphabet(@NotNull SymbolSet symbols) {
        Intrinsics.checkNotNullParameter(symbols, "pcl");
        // The argument order used throughout is: the letter's character, its symbol from the
        // SymbolSet, two forms of its name, a short transliteration, the main phoneme, two
        // optional phoneme forms (null when absent) and an English example. Alif is the only
        // letter that fills both optional slots. After the glottal stop come two vowel phonemes,
        // and both carry the same transliteration string as the letter's own fifth argument.
        ArabicLetter letter = new ArabicLetter('\u0627', symbols.getSymbolR(), "\u2019alif", "\u0623\u064e\u0644\u0650\u0641\u0652", "\u0101", Phoneme2.ahgh_glottal_stop, PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.a_Open_front_unrounded_vowel, "\u0101"), PhonemeBuilderKt.phonemeWithTransliterations(IpaSymbols2.getOpenMidBackUnroundedVowel(), "\u0101"), "up, father", 0, 512, null);
        this.alif = letter;
        letter = new ArabicLetter('\u0628', symbols.getSymbolS(), "b\u0101\u2019", "\u0628\u064e\u0627\u0621", "b", IpaSymbols2.getVoicedBilabialStop(), null, null, "barn", 0, 512, null);
        this.ba = letter;
        // Ta and tha take the same symbol from the SymbolSet. The pairs ha/kha, dal/dhal,
        // sin/shin, sad/dad, taEmphatic/zaEmphatic and ayn/ghayn also share one symbol each, so a
        // symbol alone does not identify a letter.
        letter = new ArabicLetter('\u062a', symbols.getSymbolT(), "t\u0101\u2019", "\u062a\u064e\u0627\u0621", "t", Phoneme2.t_Voiceless_alveolar_stop, null, null, "stick", 0, 512, null);
        this.ta = letter;
        letter = new ArabicLetter('\u062b', symbols.getSymbolT(), "th\u0101\u2019", "\u062b\u064e\u0627\u0621", "th", Phoneme2.th_Voiceless_dental_fricative, null, null, "think", 0, 512, null);
        this.tha = letter;
        letter = new ArabicLetter('\u062c', symbols.getSymbolC(), "j\u012bm", "\u062c\u0650\u064a\u0645\u0652", "j", IpaSymbols2.getVoicedPostalveolarAffricate(), null, null, "Jim, gym", 0, 512, null);
        this.jim = letter;
        letter = new ArabicLetter('\u062d', symbols.getSymbolD(), "\u1e25\u0101\u2019", "\u062d\u064e\u0627\u0621", "\u1e25", IpaSymbols2.getVoicelessPharyngealFricative(), null, null, "no equivalent (\"guttural\" h, may be approximated as heart)", 0, 512, null);
        this.ha = letter;
        // Kha passes a single number (600) instead of the trailing 0, 512, null that most letters
        // pass, so it reaches a different ArabicLetter constructor. Dhal (700), dad (800),
        // zaEmphatic (900) and ghayn (1000) are the other four letters built this way.
        letter = new ArabicLetter('\u062e', symbols.getSymbolD(), "kh\u0101\u2019", "\u062e\u064e\u0627\u0621", "kh", Phoneme2.x_voicelessVelarFricative, null, null, "loch; German Bach", 600);
        this.kha = letter;
        letter = new ArabicLetter('\u062f', symbols.getSymbolB(), "d\u0101l", "\u062f\u064e\u0627\u0644\u0652", "d", IpaSymbols2.getVoicedAlveolarStop(), null, null, "dear", 0, 512, null);
        this.dal = letter;
        letter = new ArabicLetter('\u0630', symbols.getSymbolB(), "dh\u0101l", "\u0630\u064e\u0627\u0644", "dh", IpaSymbols2.getVoicedDentalFricative(), null, null, "that", 700);
        this.dhal = letter;
        letter = new ArabicLetter('\u0631', symbols.getSymbolH(), "r\u0101\u2019", "\u0631\u064e\u0627\u0621", "r", Phoneme2.r_Alveolar_trill, null, null, "rap", 0, 512, null);
        this.ra = letter;
        letter = new ArabicLetter('\u0632', symbols.getSymbolG(), "zayn", "\u0632\u064e\u0627\u064a", "z", Phoneme2.z_Voiced_alveolar_sibilant, null, null, "zebra", 0, 512, null);
        this.zay = letter;
        letter = new ArabicLetter('\u0633', symbols.getSymbolO(), "s\u012bn", "\u0650\u0633\u0650\u064a\u0646\u0652", "s", Phoneme2.s_Voiceless_alveolar_fricative, null, null, "sin", 0, 512, null);
        this.sin = letter;
        letter = new ArabicLetter('\u0634', symbols.getSymbolO(), "sh\u012bn", "\u0634\u0650\u064a\u0646\u0652", "sh", Phoneme2.sh_Voiceless_palato_alveolar_sibilant, null, null, "shin", 0, 512, null);
        this.shin = letter;
        letter = new ArabicLetter('\u0635', symbols.getSymbolI(), "\u1e63\u0101d", "\u0635\u064e\u0627\u062f\u0652", "\u1e63", IpaSymbols2.getPharyngealizedVoicelessAlveolarFricative(), null, null, "swarm", 0, 512, null);
        this.sad = letter;
        letter = new ArabicLetter('\u0636', symbols.getSymbolI(), "\u1e0d\u0101d", "\u0636\u064e\u0627\u062f", "\u1e0d", IpaSymbols2.getPharyngealizedVoicedAlveolarStop(), null, null, "dwarf", 800);
        this.dad = letter;
        letter = new ArabicLetter('\u0637', symbols.getSymbolN(), "\u1e6d\u0101\u2019", "\u0637\u064e\u0627\u0621", "\u1e6d", IpaSymbols2.getPharyngealizedVoicelessAlveolarStop(), null, null, "star", 0, 512, null);
        this.taEmphatic = letter;
        letter = new ArabicLetter('\u0638', symbols.getSymbolN(), "\u1e93\u0101\u2019", "\u0638\u064e\u0627\u0621", "\u1e93", IpaSymbols2.getPharyngealizedVoicedDentalFricative(), null, null, "buzzword", 900);
        this.zaEmphatic = letter;
        letter = new ArabicLetter('\u0639', symbols.getSymbolF(), "\u2018ayn", "\u0639\u064e\u064a\u0646", "\u2018", IpaSymbols2.getPharyngealStop(), null, null, "no equivalent (\"guttural\" voiced h; similar to \u1e25\u0101\u2019 above)", 0, 512, null);
        this.ayn = letter;
        letter = new ArabicLetter('\u063a', symbols.getSymbolF(), "ghayn", "\u063a\u064e\u064a\u0646", "gh", IpaSymbols2.getVoicedVelarFricative(), null, null, "Spanish higo", 1000);
        this.ghayn = letter;
        letter = new ArabicLetter('\u0641', symbols.getSymbolE(), "f\u0101\u2019", "\u0641\u064e\u0627\u0621", "f", Phoneme2.f_Voiceless_labiodental_fricative, null, null, "far", 0, 512, null);
        this.fa = letter;
        letter = new ArabicLetter('\u0642', symbols.getSymbolQ(), "q\u0101f", "\u0642\u064e\u0627\u0641", "q", IpaSymbols2.getUvularStop(), null, null, "scar", 0, 512, null);
        this.qaf = letter;
        letter = new ArabicLetter('\u0643', symbols.getSymbolU(), "k\u0101f", "\u0643\u064e\u0627\u0641", "k", Phoneme2.k_Voiceless_velar_stop, null, null, "key, cap", 0, 512, null);
        this.kaf = letter;
        letter = new ArabicLetter('\u0644', symbols.getSymbolM(), "l\u0101m", "\u0644\u0627\u064e\u0645\u0652", "l", Phoneme2.l_Alveolar_lateral_approximant, null, null, "lamp", 0, 512, null);
        this.lam = letter;
        letter = new ArabicLetter('\u0645', symbols.getSymbolK(), "m\u012bm", "\u0645\u0650\u064a\u0645\u0652", "m", Phoneme2.m_Bilabial_nasal, null, null, "me", 0, 512, null);
        this.mim = letter;
        letter = new ArabicLetter('\u0646', symbols.getSymbolL(), "n\u016bn", "\u0646\u064f\u0648\u0646", "n", Phoneme2.n_Alveolar_nasal, null, null, "nun", 0, 512, null);
        this.nun = letter;
        // Ha2 is a separate letter from ha above, with its own character, its own symbol
        // (getSymbolA) and its own phoneme.
        letter = new ArabicLetter('\u0647', symbols.getSymbolA(), "h\u0101\u2019", "\u0647\u064e\u0627\u0621", "h", Phoneme2.h_Voiceless_glottal_fricative, null, null, "hat", 0, 512, null);
        this.ha2 = letter;
        // Waw fills one optional phoneme slot with a vowel whose transliteration string differs
        // from the letter's own "w", and it leaves the third slot null. Ya below follows the same
        // pattern with a different vowel.
        letter = new ArabicLetter('\u0648', symbols.getSymbolJ(), "w\u0101w", "\u0648\u064e\u0627\u0648", "w", Phoneme2.w_voicedLabioVelarApproximant, PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.u_Close_back_rounded_vowel, "\u016b"), null, "we", 0, 512, null);
        this.waw = letter;
        letter = new ArabicLetter('\u064a', symbols.getSymbolP(), "y\u0101\u2019", "\u064a\u064e\u0627\u0621", "y", Phoneme2.j_Palatal_approximant, PhonemeBuilderKt.phonemeWithTransliterations(Phoneme2.i_Close_front_unrounded_vowel, "\u012b"), null, "yacht", 0, 512, null);
        this.ya = letter;
        // This order matches the order in which the letters are created above, not the order in
        // which the fields are declared. Adding a letter therefore needs a field, a getter, a
        // construction step and an entry here, or the letter will be missing from both letters and
        // letterList.
        ArabicLetter[] letterArray = new ArabicLetter[]{this.alif, this.ba, this.ta, this.tha, this.jim, this.ha, this.kha, this.dal, this.dhal, this.ra, this.zay, this.sin, this.shin, this.sad, this.dad, this.taEmphatic, this.zaEmphatic, this.ayn, this.ghayn, this.fa, this.qaf, this.kaf, this.lam, this.mim, this.nun, this.ha2, this.waw, this.ya};
        this.letters = letterArray;
        // The matcher receives a one-element array of arrays that wraps the letters array.
        CharacterMatcher<ArabicLetter> lookup = LookupTables.createLookupFromArrays(new ArabicLetter[][]{letterArray});
        this.letterList = lookup;
    }

    /**
     * Each getter returns its field unchanged. The letters are fixed at construction, so repeated
     * calls return the same objects.
     */
    @NotNull
    public final ArabicLetter getAlif() {
        return this.alif;
    }

    @NotNull
    public final ArabicLetter getAyn() {
        return this.ayn;
    }

    @NotNull
    public final ArabicLetter getBa() {
        return this.ba;
    }

    @NotNull
    public final ArabicLetter getDad() {
        return this.dad;
    }

    @NotNull
    public final ArabicLetter getDal() {
        return this.dal;
    }

    @NotNull
    public final ArabicLetter getDhal() {
        return this.dhal;
    }

    @NotNull
    public final ArabicLetter getFa() {
        return this.fa;
    }

    public final ArabicLetter getGhayn() {
        return this.ghayn;
    }

    @NotNull
    public final ArabicLetter getHa() {
        return this.ha;
    }

    @NotNull
    public final ArabicLetter getHa2() {
        return this.ha2;
    }

    @NotNull
    public final ArabicLetter getJim() {
        return this.jim;
    }

    @NotNull
    public final ArabicLetter getKaf() {
        return this.kaf;
    }

    @NotNull
    public final ArabicLetter getKha() {
        return this.kha;
    }

    @NotNull
    public final ArabicLetter getLam() {
        return this.lam;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes what every later
     * caller of getLetters sees.
     */
    @NotNull
    public final ArabicLetter[] getLetters() {
        return this.letters;
    }

    @NotNull
    public final CharacterMatcher<ArabicLetter> getLetterList() {
        return this.letterList;
    }

    @NotNull
    public final ArabicLetter getMim() {
        return this.mim;
    }

    @NotNull
    public final ArabicLetter getNun() {
        return this.nun;
    }

    @NotNull
    public final ArabicLetter getQaf() {
        return this.qaf;
    }

    @NotNull
    public final ArabicLetter getRa() {
        return this.ra;
    }

    @NotNull
    public final ArabicLetter getSad() {
        return this.sad;
    }

    @NotNull
    public final ArabicLetter getShin() {
        return this.shin;
    }

    @NotNull
    public final ArabicLetter getSin() {
        return this.sin;
    }

    @NotNull
    public final ArabicLetter getTa() {
        return this.ta;
    }

    @NotNull
    public final ArabicLetter getTaEmphatic() {
        return this.taEmphatic;
    }

    @NotNull
    public final ArabicLetter getTha() {
        return this.tha;
    }

    @NotNull
    public final ArabicLetter getWaw() {
        return this.waw;
    }

    @NotNull
    public final ArabicLetter getYa() {
        return this.ya;
    }

    @NotNull
    public final ArabicLetter getZaEmphatic() {
        return this.zaEmphatic;
    }

    @NotNull
    public final ArabicLetter getZay() {
        return this.zay;
    }
}
