/*
 * Defines the Tifinagh letters, the two-letter ligatures and two marks as shared singleton
 * entries, then groups them into a basic and a Tuareg letter list and builds lookup tables from
 * those lists. Everything is built once, when the object is first touched, and properties are set
 * in declaration order, so each entry must be declared above the first list or matcher that reads
 * it. buildAlphabetMatcher maps glyphs, romanizations and a few fixed ASCII spellings to entries,
 * settling romanization clashes by entry type and alphabet name. The three ligature matchers at
 * the end put the ligature table in front of the basic, extended and Tuareg alphabet matchers.
 */
package unnamed

object TifinaghAlphabet {
    /**
     * Exposes the object itself as a plain static field for Java callers, so they get the same
     * singleton the Kotlin code uses.
     */
    @JvmField val instance: TifinaghAlphabet = this
    /**
     * Entries are shared by identity across every list, map and matcher below. Their type drives
     * the groupings: basicSingles keeps type 0, extendedSingles keeps types 0 and 1, and type 3
     * changes how romanization clashes are settled in buildAlphabetMatcher.
     */
    val ya = LetterEntry("ⴰ",
            IpaSymbols2.NearOpenFrontVowel,
            "ya",
            "a",
            "ا",
            0, -1, 14352)
    val yab = LetterEntry("ⴱ",
            IpaSymbols2.VoicedBilabialStop,
            "yab",
            "b",
            "ب",
            0, -1, 14352)
    val yabFricative = LetterEntry("ⴲ",
            IpaSymbols2.VoicedBilabialFricative,
            "yab fricative",
            "b",
            "ٻ",
            1, -1, 14352)
    val yag = LetterEntry("ⴳ",
            IpaSymbols2.VoicedVelarStop,
            "yag",
            "g",
            "گ",
            0, -1, 14352)
    /**
     * Its glyph string is two characters long, the letter followed by the tamatart mark.
     * buildAlphabetMatcher lets an entry like this share a romanization with ⵞ instead of
     * throwing.
     */
    val yagLabialized = LetterEntry("ⴳⵯ",
            IpaSymbols2.aspirate(IpaSymbols2.VoicedVelarStop),
            "yagʷ",
            "gʷ",
            "گٗ",
            0, -1, 14352)
    val yagFricative = LetterEntry("ⴴ",
            IpaSymbols2.VoicedVelarFricative,
            "yag fricative",
            "g̱",
            "ڲ",
            1, -1, 0, 14352)
    /**
     * This entry comes before yadj in both letter lists. Once ⴵ holds a "dj" key in
     * buildAlphabetMatcher, it keeps it against later entries.
     */
    val yadjBerber = LetterEntry("ⴵ",
            IpaSymbols2.VoicedPostalveolarAffricate,
            "Berber Academy yadj",
            "dj",
            "ج",
            2, -77490)
    val yadj = LetterEntry("ⴶ",
            IpaSymbols2.VoicedPostalveolarAffricate,
            "yadj",
            "dj",
            "ج",
            2)
    val yad = LetterEntry("ⴷ",
            IpaSymbols2.VoicedAlveolarStop,
            "yad",
            "d",
            "د",
            0, -1, 14352)
    val yadFricative = LetterEntry("ⴸ",
            IpaSymbols2.VoicedDentalFricative,
            "yad fricative",
            "ḏ",
            "ذ",
            1, -77494, 14352)
    val yadDot = LetterEntry("ⴹ",
            IpaSymbols2.PharyngealizedVoicedAlveolarStop,
            "yaḍ",
            "ḍ",
            "ض",
            0, -1, 14352)
    val yadDotFricative = LetterEntry("ⴺ",
            IpaSymbols2.PharyngealizedVoicedDentalFricative,
            "yaḍ fricative",
            "ḍ̱",
            "ظ",
            1, -1, 14352)
    val yey = LetterEntry("ⴻ",
            Phoneme2.AX_Mid_central_vowel,
            "yey",
            "e",
            "ه",
            0, -717913, 14352)
    val yaf = LetterEntry("ⴼ",
            Phoneme2.f_Voiceless_labiodental_fricative,
            "yaf",
            "f",
            "ف",
            0, -717947, 14352)
    val yak = LetterEntry("ⴽ",
            Phoneme2.k_Voiceless_velar_stop,
            "yak",
            "k",
            "ک",
            0, -7171714, 14352)
    val yakLabialized = LetterEntry("ⴽⵯ",
            IpaSymbols2.aspirate(Phoneme2.k_Voiceless_velar_stop),
            "yakʷ",
            "kʷ",
            "کٗ",
            0, -7171714, 14352)
    val yakTuareg = LetterEntry("ⴾ",
            Phoneme2.k_Voiceless_velar_stop,
            "Tuareg yak",
            "k",
            "ک",
            3)
    val yakFricative = LetterEntry("ⴿ",
            Phoneme2.x_voicelessVelarFricative,
            "yak fricative",
            "ḵ",
            "ک",
            1, -1, 14352)
    val yah = LetterEntry("ⵀ",
            Phoneme2.h_Voiceless_glottal_fricative,
            "yah",
            "h",
            "ھ",
            0, -1, 14352)
    /**
     * Shares the glyph ⵀ with yah. tuaregLetters has this entry where basicLetters has yah, so in
     * the Tuareg matchers ⵀ resolves to this entry.
     */
    val yabTuareg = LetterEntry("ⵀ",
            IpaSymbols2.VoicedBilabialStop,
            "yab",
            "b",
            "ب",
            3)
    val yahBerber = LetterEntry("ⵁ",
            Phoneme2.h_Voiceless_glottal_fricative,
            "Berber Academy yah",
            "h",
            "ھ",
            2, -71774444)
    val yahTuareg = LetterEntry("ⵂ",
            Phoneme2.h_Voiceless_glottal_fricative,
            "Tuareg yah",
            "h",
            "ھ",
            3, -717741744)
    val yahDot = LetterEntry("ⵃ",
            IpaSymbols2.VoicelessPharyngealFricative,
            "yaḥ",
            "ḥ",
            "ح",
            0, -71771144, 14352)
    val yaAyn = LetterEntry("ⵄ",
            IpaSymbols2.PharyngealStop,
            "yaʕ",
            "'",
            "ع",
            0, -1, 14352)
    val yax = LetterEntry("ⵅ",
            IpaSymbols2.UvularFricative,
            "yax",
            "kh",
            "خ",
            0, -71771145, 14352)
    val yaxTuareg = LetterEntry("ⵆ",
            IpaSymbols2.UvularFricative,
            "Tuareg yax",
            "kh",
            "خ",
            3)
    val yaq = LetterEntry("ⵇ",
            IpaSymbols2.UvularStop,
            "yaq",
            "q",
            "ق",
            0, -71771139, 14352)
    val yaqTuareg = LetterEntry("ⵈ",
            IpaSymbols2.UvularStop,
            "Tuareg yaq",
            "q",
            "ق",
            3)
    val yi = LetterEntry("ⵉ",
            Phoneme2.i_Close_front_unrounded_vowel,
            "yi",
            "i",
            "ي",
            0, -1, 14352)
    val yaj = LetterEntry("ⵊ",
            IpaSymbols2.VoicedPostalveolarFricative,
            "yaj",
            "j",
            "ج",
            0, -1, 14352)
    val yajAhaggar = LetterEntry("ⵋ",
            IpaSymbols2.VoicedPostalveolarFricative,
            "Ahaggar yaj",
            "j",
            "ج",
            3, -1)
    val yaZhTuareg = LetterEntry("ⵌ",
            IpaSymbols2.pharyngealize(Phoneme2.z_Voiced_alveolar_sibilant),
            "Tuareg yaẓ",
            "ẓ",
            "ژ",
            3, -71771142)
    val yal = LetterEntry("ⵍ",
            Phoneme2.l_Alveolar_lateral_approximant,
            "yal",
            "l",
            "ل",
            0, -1, 14352)
    val yam = LetterEntry("ⵎ",
            Phoneme2.m_Bilabial_nasal,
            "yam",
            "m",
            "م",
            0, -1, 14352)
    val yan = LetterEntry("ⵏ",
            Phoneme2.n_Alveolar_nasal,
            "yan",
            "n",
            "ن",
            0, -1, 14352)
    val yagnTuareg = LetterEntry("ⵐ",
            IpaSymbols2.PalatalNasal,
            "Tuareg yagn",
            "ny",
            "ني",
            3)
    val yangTuareg = LetterEntry("ⵑ",
            Phoneme2.ng_Velar_nasal,
            "Tuareg yang",
            "ng",
            "ڭ",
            3)
    val yap = LetterEntry("ⵒ",
            Phoneme2.p_Voiceless_bilabial_stop,
            "yap",
            "p",
            "پ",
            1, -71771136, -1, 14352)
    val yu = LetterEntry("ⵓ",
            Phoneme2.w_voicedLabioVelarApproximant,
            "yu",
            "u",
            "و",
            0, -71771141, 14352)
    /**
     * Shares the glyph ⵓ with yu. tuaregLetters swaps this entry in for yu.
     */
    val yawTuareg = LetterEntry("ⵓ",
            Phoneme2.w_voicedLabioVelarApproximant,
            "yaw",
            "w",
            "ۉ",
            3, -71771411)
    val yawLabial = LetterEntry("ⵡ",
            Phoneme2.w_voicedLabioVelarApproximant,
            "yaw",
            "w",
            "ۉ",
            0, -71774411)
    val yar = LetterEntry("ⵔ",
            Phoneme2.r_Alveolar_trill,
            "yar",
            "r",
            "ر",
            0, -1, 14352)
    val yaRetroflex = LetterEntry("ⵕ",
            IpaSymbols2.PharyngealizedAlveolarTrill,
            "yaṛ",
            "ṛ",
            "\u0695",
            0, -1, 14352)
    val yaGhain = LetterEntry("ⵖ",
            IpaSymbols2.VoicedVelarFricative,
            "yaɣ",
            "ɣ",
            "غ",
            0, -71771149, 14352)
    val yaGhainTuareg = LetterEntry("ⵗ",
            IpaSymbols2.VoicedVelarFricative,
            "Tuareg yaɣ",
            "ɣ",
            "غ",
            3)
    val yaGhainAir = LetterEntry("ⵘ",
            IpaSymbols2.VoicedVelarFricative,
            "Aïr yaɣ",
            "ɣ",
            "غ",
            3)
    /**
     * Shares ⵘ with yaGhainAir but is in neither letter list, so a ⵘ lookup built from those lists
     * returns yaGhainAir.
     */
    val adrarYaj = LetterEntry("ⵘ",
            IpaSymbols2.VoicedPostalveolarFricative,
            "Adrar yaj",
            "j",
            "ج",
            3)
    val yas = LetterEntry("ⵙ",
            Phoneme2.s_Voiceless_alveolar_fricative,
            "yas",
            "s",
            "س",
            0, -1, 14352)
    val yaEmphaticS = LetterEntry("ⵚ",
            IpaSymbols2.PharyngealizedVoicelessAlveolarFricative,
            "yaṣ",
            "ṣ",
            "ص",
            0, -71771145, 14352)
    val yash = LetterEntry("ⵛ",
            Phoneme2.sh_Voiceless_palato_alveolar_sibilant,
            "yaš",
            "sh",
            "ش",
            0, -1, 14352)
    val yat = LetterEntry("ⵜ",
            Phoneme2.t_Voiceless_alveolar_stop,
            "yat",
            "t",
            "ت",
            0, -1, 14352)
    val yatFricative = LetterEntry("ⵝ",
            Phoneme2.th_Voiceless_dental_fricative,
            "yat fricative",
            "t",
            "ت",
            1, -71771147, 0, 14352)
    val yatsh = LetterEntry("ⵞ",
            IpaSymbols2.VoicelessPostalveolarAffricate,
            "yatš",
            "ch",
            "تش",
            2, -71771441)
    val yaEmphaticT = LetterEntry("ⵟ",
            IpaSymbols2.PharyngealizedVoicelessAlveolarStop,
            "yaṭ",
            "ṭ",
            "ط",
            0, -71771177)
    val yav = LetterEntry("ⵠ",
            IpaSymbols2.VoicedLabiodentalFricative,
            "yav",
            "v",
            "ۋ",
            1, -71771111, 0, 14352)
    val yay = LetterEntry("ⵢ",
            Phoneme2.j_Palatal_approximant,
            "yay",
            "y",
            "ي",
            0)
    val yaz = LetterEntry("ⵣ",
            Phoneme2.z_Voiced_alveolar_sibilant,
            "yaz",
            "z",
            "ز",
            0, -1, 14352)
    val yazTawellemet = LetterEntry("ⵤ",
            Phoneme2.z_Voiced_alveolar_sibilant,
            "Tawellemet yaz",
            "z",
            "ز",
            3)
    val yaZh = LetterEntry("ⵥ",
            IpaSymbols2.PalatalLateralApproximant,
            "yaẓ",
            "ẓ",
            "ژ",
            0, -1, 14352)
    val ye = LetterEntry("ⵦ",
            Phoneme2.e_Close_mid_front_unrounded_vowel,
            "ye",
            "e",
            null,
            3)
    val yo = LetterEntry("ⵧ",
            Phoneme2.o_Close_mid_back_rounded_vowel,
            "yo",
            "o",
            null,
            3)
    /**
     * Tamatart is in neither letter list. It is appended on its own to both symbol lists and to
     * both single-letter lookups.
     */
    val tamatart = LetterEntry("ⵯ",
            IpaSymbols.labialized,
            "Tamatart",
            "ʷ",
            "ٗ",
            0, -77497, 14352)
    // The keyboard layouts call some letters by their Unicode names (U+2D30 block).
    val yabh: LetterEntry get() = yabFricative
    val yaghh: LetterEntry get() = yagFricative
    val yadh: LetterEntry get() = yadFricative
    val yaddh: LetterEntry get() = yadDotFricative
    val yakhh: LetterEntry get() = yakFricative
    val yahh: LetterEntry get() = yahDot
    val yakh: LetterEntry get() = yax
    val yakhTuareg: LetterEntry get() = yaxTuareg
    /**
     * Points at yaj (ⵊ), not yaZh. The alias for yaZh is yazz further down.
     */
    val yazh: LetterEntry get() = yaj
    val yazhAhaggar: LetterEntry get() = yajAhaggar
    val yagn: LetterEntry get() = yagnTuareg
    val yang: LetterEntry get() = yangTuareg
    val yarr: LetterEntry get() = yaRetroflex
    val yaghTuareg: LetterEntry get() = yaGhainTuareg
    val ayerYagh: LetterEntry get() = yaGhainAir
    val yath: LetterEntry get() = yatFricative
    val yach: LetterEntry get() = yatsh
    val yatt: LetterEntry get() = yaEmphaticT
    /**
     * Points at the Tuareg entry on ⵓ, not at yawLabial (ⵡ), although yawLabial is the one in both
     * letter lists.
     */
    val yaw: LetterEntry get() = yawTuareg
    val yazz: LetterEntry get() = yaZh
    /**
     * Each ligature carries its two component letters as chars, plus an IpaSequence of the two
     * sounds in the same order. ligatureMap keys each ligature by that ordered letter pair.
     */
    val yashT = Phoneme('ⵛ', 'ⵜ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.sh_Voiceless_palato_alveolar_sibilant,
                    Phoneme2.t_Voiceless_alveolar_stop)),
            "yašt",
            "št", null, 1, -1, 14352)
    val yaft = Phoneme('ⴼ', 'ⵜ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.f_Voiceless_labiodental_fricative,
                    Phoneme2.t_Voiceless_alveolar_stop)),
            "yaft",
            "ft", null, 1, -1, 14352)
    val yaht = Phoneme('ⵀ', 'ⵜ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.h_Voiceless_glottal_fricative,
                    Phoneme2.t_Voiceless_alveolar_stop)),
            "yaht",
            "ht", null, 1, -1, 14352)
    val yazT = Phoneme('ⵌ', 'ⵜ',
            IpaSequence(null, *arrayOf(
                    IpaSymbols2.pharyngealize(Phoneme2.z_Voiced_alveolar_sibilant),
                    Phoneme2.t_Voiceless_alveolar_stop)),
            "yaẓt",
            "ẓt", null, 1)
    val yalt = Phoneme('ⵍ', 'ⵜ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.l_Alveolar_lateral_approximant,
                    Phoneme2.t_Voiceless_alveolar_stop)),
            "yalt",
            "lt", null, 1, -1, 14352)
    val yamh = Phoneme('ⵎ', 'ⵀ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.m_Bilabial_nasal,
                    Phoneme2.h_Voiceless_glottal_fricative)),
            "yamh",
            "mh", null, 1, -1, 14352)
    val yams = Phoneme('ⵎ', 'ⵙ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.m_Bilabial_nasal,
                    Phoneme2.s_Voiceless_alveolar_fricative)),
            "yams",
            "ms", null, 1, -1, 14352)
    val yamt = Phoneme('ⵎ', 'ⵜ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.m_Bilabial_nasal,
                    Phoneme2.t_Voiceless_alveolar_stop)),
            "yamt",
            "mt", null, 1, -1, 14352)
    val yangGh = Phoneme('ⵏ', 'ⴴ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    IpaSymbols2.VoicedVelarFricative)),
            "yang̱",
            "ng̱", null, 1, -1, 14352)
    val yandj = Phoneme('ⵏ', 'ⴶ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    IpaSymbols2.VoicedPostalveolarAffricate)),
            "yandj",
            "ndj", null, 1)
    val yanDh = Phoneme('ⵏ', 'ⴸ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    IpaSymbols2.VoicedDentalFricative)),
            "yanḏ",
            "nḏ", null, 1)
    val yanDot = Phoneme('ⵏ', 'ⴹ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    IpaSymbols2.PharyngealizedVoicedAlveolarStop)),
            "yanḍ",
            "nḍ", null, 1)
    val yanf = Phoneme('ⵏ', 'ⴼ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    Phoneme2.f_Voiceless_labiodental_fricative)),
            "yanf",
            "nf", null, 1)
    val yank = Phoneme('ⵏ', 'ⴾ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    Phoneme2.k_Voiceless_velar_stop)),
            "yank",
            "nk", null, 1)
    val yanh = Phoneme('ⵏ', 'ⵀ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    Phoneme2.h_Voiceless_glottal_fricative)),
            "yanh",
            "nh", null, 1, -1, 14352)
    val yant = Phoneme('ⵏ', 'ⵜ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    Phoneme2.t_Voiceless_alveolar_stop)),
            "yant",
            "nt", null, 3, -1, 0, 0, "ⵏ⵿ⵌ")
    val yanGh = Phoneme('ⵏ', 'ⵗ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    IpaSymbols2.VoicedVelarFricative)),
            "yanɣ",
            "nɣ", null, 3)
    val yans = Phoneme('ⵏ', 'ⵙ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.n_Alveolar_nasal,
                    Phoneme2.s_Voiceless_alveolar_fricative)),
            "yans",
            "ns", null, 1, -1, 14352)
    val yasn = Phoneme('ⵙ', 'ⵏ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.s_Voiceless_alveolar_fricative,
                    Phoneme2.n_Alveolar_nasal)),
            "yasn",
            "sn", null, 1)
    val yast = Phoneme('ⵙ', 'ⵜ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.s_Voiceless_alveolar_fricative,
                    Phoneme2.t_Voiceless_alveolar_stop)),
            "yast",
            "st", null, 1, -1, 14352)
    val yayt = Phoneme('ⵢ', 'ⵜ',
            IpaSequence(null, *arrayOf(
                    Phoneme2.j_Palatal_approximant,
                    Phoneme2.t_Voiceless_alveolar_stop)),
            "yayt",
            "yt", null, 1, -71771136, 14352)
    /**
     * Neither mark is in any list, so none of the matchers below look them up.
     */
    val separatorMark = UnicodeSymbol3("⵰", "Separator mark", " ", " ", 0)
    val consonantJoiner = UnicodeSymbol3("⵿", "Consonant joiner", "", "", 0)
    /**
     * Order matters in buildAlphabetMatcher. When two entries share a glyph, the later one wins.
     * When two share a romanization, the earlier one is the existing holder when the later one is
     * checked.
     */
    val basicLetters = listOf(
            ya,
            yab,
            yabFricative,
            yag,
            yagLabialized,
            yagFricative,
            yadjBerber,
            yadj,
            yad,
            yadFricative,
            yadDot,
            yadDotFricative,
            yey,
            yaf,
            yak,
            yakLabialized,
            yakTuareg,
            yakFricative,
            yah,
            yahBerber,
            yahTuareg,
            yahDot,
            yaAyn,
            yax,
            yaxTuareg,
            yaq,
            yaqTuareg,
            yi,
            yaj,
            yaZhTuareg,
            yal,
            yam,
            yan,
            yagnTuareg,
            yangTuareg,
            yap,
            yu,
            yar,
            yaRetroflex,
            yaGhain,
            yaGhainTuareg,
            yaGhainAir,
            yas,
            yaEmphaticS,
            yash,
            yat,
            yatFricative,
            yatsh,
            yaEmphaticT,
            yav,
            yawLabial,
            yay,
            yaz,
            yazTawellemet,
            yaZh,
            ye,
            yo)
    /**
     * Holds the same 57 entries in the same order as basicLetters, except that yabTuareg replaces
     * yah and yawTuareg replaces yu.
     */
    val tuaregLetters = listOf(
            ya,
            yab,
            yabFricative,
            yag,
            yagLabialized,
            yagFricative,
            yadjBerber,
            yadj,
            yad,
            yadFricative,
            yadDot,
            yadDotFricative,
            yey,
            yaf,
            yak,
            yakLabialized,
            yakTuareg,
            yakFricative,
            yabTuareg,
            yahBerber,
            yahTuareg,
            yahDot,
            yaAyn,
            yax,
            yaxTuareg,
            yaq,
            yaqTuareg,
            yi,
            yaj,
            yaZhTuareg,
            yal,
            yam,
            yan,
            yagnTuareg,
            yangTuareg,
            yap,
            yawTuareg,
            yar,
            yaRetroflex,
            yaGhain,
            yaGhainTuareg,
            yaGhainAir,
            yas,
            yaEmphaticS,
            yash,
            yat,
            yatFricative,
            yatsh,
            yaEmphaticT,
            yav,
            yawLabial,
            yay,
            yaz,
            yazTawellemet,
            yaZh,
            ye,
            yo
        )
    /**
     * There are 21 ligatures, and no two share the same ordered letter pair, so none overwrites
     * another in ligatureMap.
     */
    val ligatures = listOf(
            yashT,
            yaft,
            yaht,
            yazT,
            yalt,
            yamh,
            yams,
            yamt,
            yangGh,
            yandj,
            yanDh,
            yanDot,
            yanf,
            yank,
            yanh,
            yanGh,
            yans,
            yant,
            yasn,
            yast,
            yayt
        )
    /**
     * Each symbol list comes to 57 letters + tamatart + 21 ligatures = 79 entries.
     */
    val basicSymbols = (basicLetters + tamatart) + ligatures
    val tuaregSymbols = (tuaregLetters + tamatart) + ligatures
    /**
     * Only type 0 letters are kept. Letters of any other type can still reach the basic matcher by
     * glyph, or by a fixed key, but not by romanization.
     */
    val basicSingles: List<ShortCodeProvider> = basicLetters.filter {
            it.type == 0
        }
    /**
     * Keeps types 0 and 1 from both letters and ligatures. Ligatures of other types, and letters
     * of type 2 or 3, stay out.
     */
    val extendedSingles: List<ShortCodeProvider> = (
            basicLetters.filter {
                it.type == 0 || it.type == 1
            } + ligatures.filter {
                it.type == 0 || it.type == 1
            })
    /**
     * An array copy of tuaregSymbols, typed as LabeledItem: the same 79 entries in the same order.
     */
    val tuaregSymbolArray = tuaregSymbols.toTypedArray<LabeledItem>()
    /**
     * Tamatart is appended here because neither single-letter list contains it.
     */
    val basicSingleMatcher = createLookup<LabeledItem>(basicSingles + tamatart)
    val extendedSingleMatcher = createLookup<LabeledItem>(extendedSingles + tamatart)
    val basicSymbolMatcher = createLookup<LabeledItem>(basicSymbols)
    val tuaregSymbolMatcher = createLookup<LabeledItem>(tuaregSymbols)
    /**
     * Indexed from extendedSingles alone, so tamatart and entries of types outside 0 and 1 are
     * absent.
     */
    val sortedSymbolSet = buildIndexFromCollection<LabeledItem, ShortCodeProvider>(extendedSingles)
    /**
     * The basic and extended matchers share basicSymbols for glyph lookup and differ only in which
     * entries can be found by romanization. The Tuareg matcher passes tuaregSymbols for both
     * roles, so all 79 of its entries, ligatures included, go through the clash checks.
     */
    val basicAlphabetMatcher = buildAlphabetMatcher("TifinaghBasic",
            basicSymbols,
            basicSingles)
    val extendedAlphabetMatcher = buildAlphabetMatcher("TifinaghExtended",
            basicSymbols,
            extendedSingles)
    val tuaregAlphabetMatcher = buildAlphabetMatcher("TifinaghTuareg",
            tuaregSymbols,
            tuaregSymbols)

    /**
     * Builds a string-to-entry map in three passes. First come fixed ASCII spellings. Next, each
     * entry of shortCircuitByTransliterations adds its glyph, label and label2 keys. Last, each
     * entry of shortCircuitByUnicode adds its glyph if no entry holds it yet. The map is then
     * handed to createSparseMap.
     */
    fun buildAlphabetMatcher(
            alphabet: String,
            shortCircuitByUnicode: List<LabeledItem>,
            shortCircuitByTransliterations: List<LabeledItem>): CharacterMatcher<LabeledItem> {
        // This is only an initial capacity: two keys per glyph-only entry and three per
        // transliterated entry (glyph, label, label2). For the Tuareg matcher that is 79 × 2 + 79
        // × 3 = 395.
        val dict = HashMap<String, LabeledItem>(
                shortCircuitByUnicode.size * 2 +
                shortCircuitByTransliterations.size * 3)
        // Fixed keys go in first. If a symbol's label equals one of them, the fixed entry is the
        // existing holder and goes through the same clash rules as any other.
        dict["tš"] = yatsh
        dict["š"] = yash
        dict["b_"] = yabFricative
        dict["g_"] = yagFricative
        dict["d_"] = yadFricative
        dict["d*"] = yadDot
        dict["d*_"] = yadDotFricative
        dict["k_"] = yakFricative
        dict["h_"] = yahDot
        dict["r_"] = yaRetroflex
        dict["t_"] = yaEmphaticT
        // The Tuareg-family names take the Tuareg entries for x and dz. For gh, TifinaghTuareg
        // takes ⵗ, while TifinaghAir and TifinaghAdrar take ⵘ.
        if (alphabet == "TifinaghTuareg" || alphabet == "TifinaghAir" ||
                alphabet == "TifinaghAdrar") {
            dict["x"] = yaxTuareg
            dict["dz"] = yaZhTuareg
            dict["gh"] = if (alphabet == "TifinaghTuareg") {
                yaGhainTuareg
            } else {
                yaGhainAir
            }
        } else {
            dict["x"] = yax
            dict["dz"] = yaZh
            dict["gh"] = yaGhain
        }
        // When two symbols share a romanization, pick the one that fits the alphabet variant;
        // an unresolvable clash is an error in the tables.
        for (s in shortCircuitByTransliterations) {
            // The glyph key is overwritten unconditionally, whereas label keys go through the
            // checks below.
            dict[s.unicode] = s
            // r is whatever already holds this label: a fixed key, a label2 key, or an earlier
            // entry in the list.
            val r = dict[s.label]
            if (r != null) {
                // Whichever order ⵗ and ⵘ arrive in, every alphabet but TifinaghAir ends with ⵗ
                // and TifinaghAir ends with ⵘ.
                if (r.unicode == "ⵘ" && s.unicode == "ⵗ") {
                    if (alphabet != "TifinaghAir") {
                        dict[s.label] = s
                    }
                } else if (s.unicode == "ⵘ" && r.unicode == "ⵗ") {
                    if (alphabet == "TifinaghAir") {
                        dict[s.label] = s
                    }
                } else if (r.label == "dj") {
                    if (r.unicode != "ⴵ") {
                        dict[s.label] = s
                    }
                } else if (r.type == 0 && s.type != 0) {
                    dict[s.label] = s
                } else if (s.type == 3 && r.type != 3) {
                    if (alphabet == "TifinaghTuareg") {
                        dict[s.label] = s
                    }
                } else if (s.type != 3 && r.type == 3) {
                    if (alphabet != "TifinaghTuareg") {
                        dict[s.label] = s
                    }
                } else if ((s.type != 0 || r.type == 0) &&
                        (r.unicode != "ⵞ" || s.unicode.length < 2) &&
                        (s.unicode != "ⵞ" || r.unicode.length < 2)) {
                    throw IllegalStateException("${s.unicode} (${s.label})" +
                            " ~ ${r.unicode} (${r.label})")
                }
            } else {
                dict[s.label] = s
            }
            // label2 is put with no clash check, so it overwrites whatever held that key, fixed
            // keys included.
            val label2 = s.label2
            if (label2 != null) {
                dict.put(label2, s)
            }
        }
        // Adds glyph keys only and never overwrites. Entries of the unicode list outside the
        // transliteration list become reachable by glyph alone, or by a fixed key such as "b_"
        // that points at them.
        for (s in shortCircuitByUnicode) {
            if (s.unicode !in dict) {
                dict[s.unicode] = s
            }
        }
        // The map is a local of this method, so nothing else here keeps a reference to it after
        // the hand-off.
        return dict.createSparseMap(true)
    }

    // Ligatures keyed by their two letters, plus yat + yaš read as yatš
    val ligatureMap = buildTree<LabeledItem, LabeledItem>((ligatures.map {
            p -> "${p.firstLetter}${p.secondLetter}" to p
    }) + ("${yat.unicode}${yash.unicode}" to yatsh))

    /**
     * All three matchers share ligatureMap and the same flags; only the alphabet matcher behind
     * the ligature table differs. ligatureMap and the alphabet matchers are declared above, so
     * they are set before these are built.
     */
    val basicLigatureMatcher = CharacterMatcherImpl(
            ligatureMap,
            basicAlphabetMatcher,
            true, true, false, false)

    val extendedLigatureMatcher = CharacterMatcherImpl(
            ligatureMap,
            extendedAlphabetMatcher,
            true, true, false, false)

    /**
     * Pairs the ligature table with the Tuareg matcher, where ⵀ resolves to yabTuareg and ⵓ to
     * yawTuareg.
     */
    val tuaregLigatureMatcher = CharacterMatcherImpl(
            ligatureMap,
            tuaregAlphabetMatcher,
            true, true, false, false)
}
