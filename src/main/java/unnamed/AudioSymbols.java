/*
 * Builds a fixed table of AudioSymbol constants once, in the static initializer, and hands them
 * out through getters and through letter-keyed aliases. Each constant is made from a display
 * string, a base and an integer. The base is another constant built earlier in the block, a single
 * symbol from IpaSymbols2 or Phoneme2, a ready-made sequence from PhonemeCombos, or a new
 * two-element IpaSequence. All fields are static final and assigned only in that block, so every
 * caller shares the same instances, and the block's order decides which constants may build on
 * which.
 */
package unnamed;

public final class AudioSymbols
{
    /**
     * These are declared in no particular letter order. The static block below assigns each one
     * exactly once, and Java rejects any read of a blank final before that assignment.
     */
    public static final AudioSymbol symbolJ;
    public static final AudioSymbol symbolM;
    public static final AudioSymbol symbolL;
    public static final AudioSymbol symbolP;
    public static final AudioSymbol symbolN;
    public static final AudioSymbol symbolE;
    public static final AudioSymbol symbolR;
    public static final AudioSymbol symbolS;
    public static final AudioSymbol symbolI;
    public static final AudioSymbol symbolT;
    public static final AudioSymbol symbolV;
    public static final AudioSymbol symbolB;
    public static final AudioSymbol symbolA;
    public static final AudioSymbol symbolO;
    public static final AudioSymbol symbolF;
    public static final AudioSymbol symbolD;
    public static final AudioSymbol symbolK;
    public static final AudioSymbol symbolU;
    public static final AudioSymbol symbolW;
    public static final AudioSymbol symbolX;
    public static final AudioSymbol symbolY;
    public static final AudioSymbol symbolZ;
    public static final AudioSymbol symbolC;
    public static final AudioSymbol symbolG;
    public static final AudioSymbol symbolH;
    public static final AudioSymbol symbolQ;
    public static final AudioSymbol symbolAA;
    public static final AudioSymbol symbolBB;
    public static final AudioSymbol symbolCC;
    public static final AudioSymbol symbolDD;
    public static final AudioSymbol symbolEE;
    public static final AudioSymbol symbolFF;
    public static final AudioSymbol symbolGG;
    public static final AudioSymbol symbolHH;
    public static final AudioSymbol symbolII;
    public static final AudioSymbol symbolJJ;
    public static final AudioSymbol symbolKK;
    public static final AudioSymbol symbolLL;
    public static final AudioSymbol symbolMM;
    public static final AudioSymbol symbolNN;
    public static final AudioSymbol symbolOO;
    public static final AudioSymbol symbolPP;
    public static final AudioSymbol symbolQQ;
    public static final AudioSymbol symbolRR;
    public static final AudioSymbol symbolSS;

    static
    {
        // PhonemeCombos supplies the base for symbolA as a whole sequence rather than a pair built
        // here.
        IpaSequence seq = PhonemeCombos.getTsSound();
        symbolA = new AudioSymbol("ʦ", seq, 1549,null,8,null);
        // symbolB takes symbolA as its base, so it has to stay below the line that assigns
        // symbolA.
        symbolB = new AudioSymbol("t͡sʼ", symbolA, 7181,null,8,null);
        // The local base is reassigned just before each constructor that uses it, so each call
        // sees only the value fetched on the line above. Moving a construction away from its fetch
        // would give it another symbol's base.
        AudioSymbol base = IpaSymbols2.getVoicelessPalatalStop();
        symbolC = new AudioSymbol("ʝ", base, 539,null,8,null);
        base = IpaSymbols2.getVoicelessPostalveolarAffricate();
        symbolD = new AudioSymbol( "\u0288\u0282", base,1557,null,8,null);
        base = IpaSymbols2.getVoicedPostalveolarAffricate();
        symbolE = new AudioSymbol("\u0256\u0290", base,1559,null,8,null);
        base = IpaSymbols2.getVoicedPostalveolarAffricate();
        symbolF = new AudioSymbol("ʥ", base,1619,null,8,null);
        // symbolG builds on symbolC, assigned a few lines earlier, rather than on a fetched base.
        symbolG = new AudioSymbol("j\u030a", symbolC,793,null,8,null);
        base = IpaSymbols2.getVoicelessPalatalFricative();
        symbolH = new AudioSymbol( "cç", base,1049,null,8,null);
        base = IpaSymbols2.getVoicedPostalveolarAffricate();
        symbolI = new AudioSymbol("ɟʝ", base,1051,null,8,null);
        base = IpaSymbols2.getVoicelessPostalveolarAffricate();
        symbolJ = new AudioSymbol( "tɬ", base,1165,null,8,null);
        base = IpaSymbols2.getVoicedPostalveolarAffricate();
        symbolK = new AudioSymbol("dɮ", base,1167,null,8,null);
        // symbolL and symbolM form a chain: L builds on symbolJ and M builds on L. The order J, L,
        // M must therefore hold.
        symbolL = new AudioSymbol( "\u0288\u026d\u030a\u02d4", symbolJ,1173,null,8,null);
        symbolM = new AudioSymbol( "c\u028e\u0325\u02d4", symbolL,1177,null,8,null);

        // From here up to symbolAA, most constants pair two symbols in a new IpaSequence under a
        // short key string. The first element of each array is a target named as a stop, and the
        // second element follows it.
        IpaSymbol target1 = Phoneme2.p_Voiceless_bilabial_stop;
        IpaSymbol target2 = IpaSymbols2.getVoicelessBilabialFricative();
        // The key pph groups Phoneme2's bilabial stop with IpaSymbols2's bilabial fricative, both
        // named as voiceless.
        seq = new IpaSequence("pph", new IpaSymbol[]{target1, target2});
        symbolN = new AudioSymbol( "pɸ", seq, 1025,null,8,null);

        target1 = IpaSymbols2.getVoicedBilabialStop();
        target2 = IpaSymbols2.getVoicedBilabialFricative();
        // This pair is held in a separate local, ipaSequence, instead of seq. Both are plain
        // locals, so the choice does not change what symbolO receives.
        var ipaSequence = new IpaSequence("bbeta", new IpaSymbol[]{target1, target2});
        symbolO = new AudioSymbol("bβ", ipaSequence, 1027,null,8,null);

        target1 = IpaSymbols2.getDentalBilabialStop();
        // The var takes the declared type of the Phoneme2 field. That field must still be
        // assignable to IpaSymbol, because it goes into the IpaSymbol array below.
        var target2Diac = Phoneme2.f_Voiceless_labiodental_fricative;
        seq = new IpaSequence("p_f", new IpaSymbol[]{target1, target2Diac});
        symbolP = new AudioSymbol( "p̪f", seq, 1029,null,8,null);

        target1 = IpaSymbols2.getDentalVoicedBilabialStop();
        target2 = IpaSymbols2.getVoicedLabiodentalFricative();
        seq = new IpaSequence("b_v", new IpaSymbol[]{target1, target2});
        symbolQ = new AudioSymbol("b̪v", seq, 1031,null,8,null);

        target1 = Phoneme2.t_Voiceless_alveolar_stop;
        // secondTarget, like target1 and seq, is reused for every pair below and reset before each
        // sequence is built.
        IpaSymbol secondTarget = Phoneme2.th_Voiceless_dental_fricative;
        seq = new IpaSequence("tth", new IpaSymbol[]{target1, secondTarget});
        symbolR = new AudioSymbol("t̪θ", seq, 1033,null,8,null);

        target1 = IpaSymbols2.getVoicedAlveolarStop();
        secondTarget = IpaSymbols2.getVoicedDentalFricative();
        seq = new IpaSequence( "ddh", new IpaSymbol[]{target1, secondTarget});
        symbolS = new AudioSymbol( "d̪ð", seq, 1035,null,8,null);

        target1 = Phoneme2.t_Voiceless_alveolar_stop;
        secondTarget = Phoneme2.urr_Alveolar_approximant;
        seq = new IpaSequence("trr", new IpaSymbol[]{target1, secondTarget});
        // The escaped display strings here and below are passed to the constructor as they stand.
        symbolT = new AudioSymbol("t\u0279\u031d\u030a", seq, 1037,null,8,null);

        target1 = IpaSymbols2.getVoicedAlveolarStop();
        secondTarget = Phoneme2.urr_Alveolar_approximant;
        seq = new IpaSequence("drr", new IpaSymbol[]{target1, secondTarget});
        // symbolU goes through the four-argument AudioSymbol constructor rather than the
        // six-argument form with 8 used by the others.
        symbolU = new AudioSymbol( "d\u0279\u031d", seq, 1039,null);

        // symbolT and symbolV share both targets. Only the keys trr and trr_, their display
        // strings and their integers tell them apart.
        target1 = Phoneme2.t_Voiceless_alveolar_stop;
        secondTarget = Phoneme2.urr_Alveolar_approximant;
        seq = new IpaSequence("trr_", new IpaSymbol[]{target1, secondTarget});
        symbolV = new AudioSymbol( "t\u0320\u0279\u0320\u030a\u02d4", seq, 1041,null,8,null);

        target1 = IpaSymbols2.getVoicedAlveolarStop();
        secondTarget = Phoneme2.urr_Alveolar_approximant;
        seq = new IpaSequence("drr", new IpaSymbol[]{target1, secondTarget});
        symbolW = new AudioSymbol("d\u0320\u0279\u0320\u02d4", seq, 1043,null,8,null);

        // symbolX and symbolY each rest on a single epiglottal fricative from IpaSymbols2, not on
        // a pair.
        base = IpaSymbols2.getEpiglottalFricative();
        symbolX = new AudioSymbol("k\u029f\u031d\u030a", base,1181,null,8,null);

        base = IpaSymbols2.getEpiglottalFricative();
        symbolY = new AudioSymbol( "\u0261\u029f\u031d", base,1183,null,8,null);

        // symbolZ pairs IpaSymbols2's epiglottal stop with its voiced epiglottal fricative under
        // ggagh. symbolAA, next, pairs Phoneme2's glottal stop with its glottal fricative under
        // ggaghh.
        target1 = IpaSymbols2.getEpiglottalStop();
        secondTarget = IpaSymbols2.getVoicedEpiglottalFricative();
        seq = new IpaSequence("ggagh", new IpaSymbol[]{target1, secondTarget});
        symbolZ = new AudioSymbol( "ʡʢ", seq, 1063,null,8,null);

        target1 = Phoneme2.ahgh_glottal_stop;
        secondTarget = Phoneme2.h_Voiceless_glottal_fricative;
        seq = new IpaSequence("ggaghh", new IpaSymbol[]{target1, secondTarget});
        symbolAA = new AudioSymbol("ʔh", seq, 1065,null,8,null);

        // symbolBB builds on symbolO, and symbolFF further down builds on symbolBB, so O, BB and
        // FF must keep this order.
        symbolBB = new AudioSymbol("ⱱ", symbolO,391,null,8,null);

        // This pair, kx, and the two after it pair a stop with a fricative at the same named
        // place: velar, voiced velar and uvular.
        target1 = Phoneme2.k_Voiceless_velar_stop;
        secondTarget = Phoneme2.x_voicelessVelarFricative;
        seq = new IpaSequence("kx", new IpaSymbol[]{target1, secondTarget});
        symbolCC = new AudioSymbol("kx", seq, 1053,null,8,null);

        target1 = IpaSymbols2.getVoicedVelarStop();
        secondTarget = IpaSymbols2.getVoicedVelarFricative();
        seq = new IpaSequence("ggamma", new IpaSymbol[]{target1, secondTarget});
        symbolDD = new AudioSymbol("\u0261\u0263", seq, 1055,null,8,null);

        target1 = IpaSymbols2.getUvularStop();
        secondTarget = IpaSymbols2.getUvularFricative();
        seq = new IpaSequence("ggamma", new IpaSymbol[]{target1, secondTarget});
        symbolEE = new AudioSymbol("qχ", seq, 1057,null,8,null);

        symbolFF = new AudioSymbol("ⱱ̟", symbolBB,387,null,8,null);
        // Like symbolA, symbolGG takes a whole sequence from PhonemeCombos.
        seq = PhonemeCombos.getDzSound();
        symbolGG = new AudioSymbol("ʣ",  seq ,1551,null,8,null);
        // From here on, each constant rests on one symbol passed straight to the constructor,
        // taken from a Phoneme2 field or an IpaSymbols2 getter. symbolII and symbolJJ share the
        // same palatal approximant base.
        symbolHH = new AudioSymbol("ɥ",Phoneme2.w_voicedLabioVelarApproximant,823,null,8,null);
        symbolII = new AudioSymbol("ɥ̊", Phoneme2.j_Palatal_approximant,821,null,8,null);
        symbolJJ = new AudioSymbol("ɫ", Phoneme2.j_Palatal_approximant,971,null,8,null);
        symbolKK = new AudioSymbol("ɧ", Phoneme2.x_voicelessVelarFricative,569,null,8,null);
        symbolLL = new AudioSymbol( "n͡m", Phoneme2.n_Alveolar_nasal,191,null,8,null);
        symbolMM = new AudioSymbol("ŋ͡m", Phoneme2.ng_Velar_nasal,175,null,8,null);
        // symbolNN and symbolOO rest on the voiceless and the voiced bilabial stop respectively.
        symbolNN = new AudioSymbol("t͡p", Phoneme2.p_Voiceless_bilabial_stop,61,null,8,null);
        symbolOO = new AudioSymbol("d͡b", IpaSymbols2.getVoicedBilabialStop(),63,null,8,null);
        symbolPP = new AudioSymbol("k͡p",IpaSymbols2.getEjectiveVelarStop(),45,null,8,null);
        symbolQQ = new AudioSymbol("\u0261\u0361b", IpaSymbols2.getVoicedVelarStop(),47,null,8,null);

        symbolRR = new AudioSymbol("q͡ʡ",  IpaSymbols2.getUvularStop(),69,null,8,null);
        // symbolSS is the only constant here not built by the AudioSymbol constructor. It is
        // whatever pharyngealizeVariant returns for the voiced uvular fricative.
        symbolSS = IpaSymbols2.pharyngealizeVariant(IpaSymbols2.getVoicedUvularFricative());
    }

    /**
     * Each getter returns the same shared instance on every call. The fields are also public, so
     * callers may read them directly.
     */
    public static final AudioSymbol getSymbolJJ()
    {
        return symbolJJ;
    }

    public static final AudioSymbol getSymbolMM()
    {
        return symbolMM;
    }

    public static final AudioSymbol getSymbolLL()
    {
        return symbolLL;
    }

    public static final AudioSymbol getSymbolP()
    {
        return symbolP;
    }

    public static final AudioSymbol getSymbolN()
    {
        return symbolN;
    }

    public static final AudioSymbol getSymbolEE()
    {
        return symbolEE;
    }

    public static final AudioSymbol getSymbolRR()
    {
        return symbolRR;
    }

    /**
     * symbolSS is the only constant whose value comes from IpaSymbols2 rather than a constructor
     * in the static block.
     */
    public static final AudioSymbol getSymbolSS()
    {
        return symbolSS;
    }

    public static final AudioSymbol getSymbolS()
    {
        return symbolS;
    }

    public static final AudioSymbol getSymbolNN()
    {
        return symbolNN;
    }

    public static final AudioSymbol getSymbolT()
    {
        return symbolT;
    }

    public static final AudioSymbol getSymbolV()
    {
        return symbolV;
    }

    public static final AudioSymbol getSymbolB()
    {
        return symbolB;
    }

    public static final AudioSymbol getSymbolA()
    {
        return symbolA;
    }

    public static final AudioSymbol getSymbolM()
    {
        return symbolM;
    }

    public static final AudioSymbol getSymbolL()
    {
        return symbolL;
    }

    public static final AudioSymbol getSymbolR()
    {
        return symbolR;
    }

    public static final AudioSymbol getSymbolFF()
    {
        return symbolFF;
    }

    public static final AudioSymbol getSymbolBB()
    {
        return symbolBB;
    }

    public static final AudioSymbol getSymbolZ()
    {
        return symbolZ;
    }

    public static final AudioSymbol getSymbolO()
    {
        return symbolO;
    }

    public static final AudioSymbol getSymbolQ()
    {
        return symbolQ;
    }

    public static final AudioSymbol getSymbolH()
    {
        return symbolH;
    }

    public static final AudioSymbol getSymbolD()
    {
        return symbolD;
    }

    public static final AudioSymbol getSymbolJ()
    {
        return symbolJ;
    }

    public static final AudioSymbol getSymbolOO()
    {
        return symbolOO;
    }

    public static final AudioSymbol getSymbolK()
    {
        return symbolK;
    }

    public static final AudioSymbol getSymbolI()
    {
        return symbolI;
    }

    public static final AudioSymbol getSymbolE()
    {
        return symbolE;
    }

    public static final AudioSymbol getSymbolU()
    {
        return symbolU;
    }

    public static final AudioSymbol getSymbolW()
    {
        return symbolW;
    }

    public static final AudioSymbol getSymbolGG()
    {
        return symbolGG;
    }

    public static final AudioSymbol getSymbolF()
    {
        return symbolF;
    }

    public static final AudioSymbol getSymbolQQ()
    {
        return symbolQQ;
    }

    public static final AudioSymbol getSymbolDD()
    {
        return symbolDD;
    }

    public static final AudioSymbol getSymbolY()
    {
        return symbolY;
    }

    public static final AudioSymbol getSymbolAA()
    {
        return symbolAA;
    }

    public static final AudioSymbol getSymbolHH()
    {
        return symbolHH;
    }

    public static final AudioSymbol getSymbolII()
    {
        return symbolII;
    }

    public static final AudioSymbol getSymbolKK()
    {
        return symbolKK;
    }

    public static final AudioSymbol getSymbolC()
    {
        return symbolC;
    }

    public static final AudioSymbol getSymbolG()
    {
        return symbolG;
    }

    public static final AudioSymbol getSymbolX()
    {
        return symbolX;
    }

    public static final AudioSymbol getSymbolPP()
    {
        return symbolPP;
    }

    public static final AudioSymbol getSymbolCC()
    {
        return symbolCC;
    }

    // The symbols as the Latin-letter lookup of IpaSymbols lists them: by letter and place in
    // that letter's list.
    public static final AudioSymbol aSymbol10() { return symbolAA; }
    /**
     * Not every constant has an alias here. A, B, D, I, L, R, T, V, BB, FF and NN are reached only
     * by field or getter.
     */
    public static final AudioSymbol bSymbol7() { return symbolO; }
    public static final AudioSymbol bSymbol9() { return symbolQ; }
    public static final AudioSymbol cSymbol6() { return symbolH; }
    public static final AudioSymbol cSymbol7() { return symbolM; }
    public static final AudioSymbol dSymbol3() { return symbolS; }
    public static final AudioSymbol dSymbol4() { return symbolK; }
    public static final AudioSymbol dSymbol8() { return symbolE; }
    public static final AudioSymbol dSymbol9() { return symbolOO; }
    /**
     * drSymbol1 and drSymbol2 return symbolU and symbolW, both built from the voiced alveolar stop
     * and the alveolar approximant.
     */
    public static final AudioSymbol drSymbol1() { return symbolU; }
    public static final AudioSymbol drSymbol2() { return symbolW; }
    /**
     * dzSymbol1 returns symbolGG, whose base is the PhonemeCombos sequence; dzjSymbol2 returns
     * symbolF, built on the voiced postalveolar affricate.
     */
    public static final AudioSymbol dzSymbol1() { return symbolGG; }
    public static final AudioSymbol dzjSymbol2() { return symbolF; }
    /**
     * fSymbol3 and fSymbol5 return the two-element sequences symbolN and symbolP.
     */
    public static final AudioSymbol fSymbol3() { return symbolN; }
    public static final AudioSymbol fSymbol5() { return symbolP; }
    public static final AudioSymbol gSymbol6() { return symbolDD; }
    public static final AudioSymbol gSymbol11() { return symbolY; }
    public static final AudioSymbol gSymbol16() { return symbolQQ; }
    /**
     * gSymbol17 returns the pharyngealized uvular fricative rather than a constant built in the
     * static block.
     */
    public static final AudioSymbol gSymbol17() { return symbolSS; }
    public static final AudioSymbol hSymbol2() { return symbolHH; }
    public static final AudioSymbol hSymbol3() { return symbolII; }
    public static final AudioSymbol hSymbol6() { return symbolKK; }
    public static final AudioSymbol jSymbol6() { return symbolC; }
    public static final AudioSymbol jSymbol7() { return symbolG; }
    public static final AudioSymbol kSymbol5() { return symbolCC; }
    public static final AudioSymbol kSymbol9() { return symbolX; }
    public static final AudioSymbol kSymbol12() { return symbolPP; }
    public static final AudioSymbol lSymbol2() { return symbolJJ; }
    /**
     * ngSymbol3 and ngSymbol4 return the constants built on the alveolar and velar nasals.
     */
    public static final AudioSymbol ngSymbol3() { return symbolLL; }
    public static final AudioSymbol ngSymbol4() { return symbolMM; }
    public static final AudioSymbol qSymbol2() { return symbolEE; }
    public static final AudioSymbol qSymbol5() { return symbolRR; }
    public static final AudioSymbol rSymbol9() { return symbolZ; }
    /**
     * symbolJ is the root of the J, L, M chain. Of that chain, only J and M have aliases, as
     * tlSymbol1 and cSymbol7.
     */
    public static final AudioSymbol tlSymbol1() { return symbolJ; }
}
