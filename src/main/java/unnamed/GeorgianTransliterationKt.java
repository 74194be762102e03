/*
 * Converts phonetic and Cyrillic source events into Georgian letters and pushes them into a
 * TransliterationSink. processVowelSequence walks a source list. It first folds a consonant
 * followed by a palochka into one letter, and otherwise sends a Cyrillic marker through
 * mapCyrillicChar's fixed table. mapEssentialGeorgian does the same for one Phoneme2 value. Small
 * helpers pick a letter from the options' description string, using fallback letters for the
 * Pre-1879 and Svan settings. They test script-specific letters against the target alphabet before
 * using them, because createMappedChar fails on a letter the alphabet lacks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class GeorgianTransliterationKt {
    /**
     * Used for the f and th phonemes. It returns fi only when the description equals the
     * placeholder dialect string tested in resolveDialectLetter and fi exists in the alphabet;
     * otherwise it returns vini.
     */
    public static final TokenSource dialectLetter(String dialect, String alphabet) {
        return resolveDialectLetter(dialect, alphabet);
    }

    /**
     * Used for the close-mid e phoneme.
     */
    public static final TokenSource closeMidLetter(String dialect) {
        return plainLetter(dialect);
    }

    /**
     * Used for the palatal j phoneme: Pre-1879 and Svan get hie, and any other description gets
     * jani.
     */
    public static final TokenSource palatalLetter(String dialect) {
        return janiLetter(dialect);
    }

    /**
     * Used for the close-mid back o phoneme. Only Pre-1879 gets hoe here; Svan keeps oni, unlike
     * the other dialect helpers.
     */
    public static final TokenSource midBackLetter(String dialect) {
        return oniLetter(dialect);
    }

    /**
     * Used for the near-close back vowel. It goes through eniLetter, so Pre-1879 and Svan get vie
     * and any other description gets eni.
     */
    public static final TokenSource nearCloseLetter(String dialect) {
        return eniLetter(dialect);
    }

    /**
     * Used for the w approximant: Pre-1879 and Svan get vie, and any other description gets vini.
     */
    public static final TokenSource voicedLabioVelarLetter(String dialect) {
        return vinilLetter(dialect);
    }

    /**
     * Used for the mid central vowel: yn_schva only for Svan with that letter present in the
     * alphabet, else eni.
     */
    public static final TokenSource midCentralLetter(String dialect, String alphabet) {
        return svanLetter(dialect, alphabet);
    }

    /**
     * Consumes one or two events starting at index i and returns the index of the next unread
     * event, so a caller can loop until the result reaches src.size(). Precondition: i is a valid
     * index, because the fallback reads src.get(i) without a bounds check. Each branch calls
     * exactly one append or processOne.
     */
    public static final int processVowelSequence(Transcription opts, List<? extends SourceEvent<?, ?>> src, TransliterationSink soFar, int i) {
        Intrinsics.checkNotNullParameter(opts, "opts");
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(soFar, "soFar");
        GeorgianTransliterator georgianTransliterator;
        SourceChar mergeNext;
        String phoneme;
        // The digraph checks must run before the single-letter fallback. Otherwise Pe would map to
        // pari and the palochka would then emit nothing, losing the p_ari mapping. Matching ignores
        // letter case.
        if (PhonemeUtilsKt.nextElementsAreLettersInAnyCase(src, new AlternateTarget[]{CyrillicAlphabet.INSTANCE.getPe(), CyrillicAlphabet.INSTANCE.getPalochka()}, i)) {
            // Example: source [Pe, palochka] at i = 0 appends p_ari once and returns 2, whereas a
            // lone Pe would give pari.
            georgianTransliterator = GeorgianTransliterator.Instance;
            // The count 2 tells mergeNext to take the events at i and i + 1, and its result is
            // passed as the source of the single appended letter.
            mergeNext = PhonemeUtilsKt.mergeNext(src, 2, i);
            phoneme = opts.getPhoneme();
            georgianTransliterator.appendGeorgianCharacter(soFar, mergeNext, phoneme, GeorgianLetter.p_ari);
            // Skipping both positions keeps the palochka from reaching mapCyrillicChar on the next
            // step, where a lone palochka emits no letter.
            return i + 2;
        } else if (PhonemeUtilsKt.nextElementsAreLettersInAnyCase(src, new AlternateTarget[]{CyrillicAlphabet.INSTANCE.getTe(), CyrillicAlphabet.INSTANCE.getPalochka()}, i)) {
            // Te with palochka gives t_ari, while a lone Te gives tani.
            georgianTransliterator = GeorgianTransliterator.Instance;
            mergeNext = PhonemeUtilsKt.mergeNext(src, 2, i);
            phoneme = opts.getPhoneme();
            georgianTransliterator.appendGeorgianCharacter(soFar, mergeNext, phoneme, GeorgianLetter.t_ari);
            return i + 2;
        } else if (PhonemeUtilsKt.nextElementsAreLettersInAnyCase(src, new AlternateTarget[]{CyrillicAlphabet.INSTANCE.getKa(), CyrillicAlphabet.INSTANCE.getPalochka()}, i)) {
            // Ka with palochka gives k_ani, while a lone Ka gives kani.
            georgianTransliterator = GeorgianTransliterator.Instance;
            mergeNext = PhonemeUtilsKt.mergeNext(src, 2, i);
            phoneme = opts.getPhoneme();
            georgianTransliterator.appendGeorgianCharacter(soFar, mergeNext, phoneme, GeorgianLetter.k_ani);
            return i + 2;
        } else if (PhonemeUtilsKt.nextElementsAreLettersInAnyCase(src, new AlternateTarget[]{CyrillicAlphabet.INSTANCE.getKaWithStroke(), CyrillicAlphabet.INSTANCE.getPalochka()}, i)) {
            // Ka with stroke plus palochka gives q_ari, while Ka with stroke alone falls back to
            // qari_hari in mapCyrillicChar.
            georgianTransliterator = GeorgianTransliterator.Instance;
            mergeNext = PhonemeUtilsKt.mergeNext(src, 2, i);
            phoneme = opts.getPhoneme();
            georgianTransliterator.appendGeorgianCharacter(soFar, mergeNext, phoneme, GeorgianLetter.q_ari);
            return i + 2;
        } else if (PhonemeUtilsKt.nextElementsAreLettersInAnyCase(src, new AlternateTarget[]{CyrillicAlphabet.INSTANCE.getTse(), CyrillicAlphabet.INSTANCE.getPalochka()}, i)) {
            // Tse with palochka gives ts_ili; Che with palochka below gives ch_ari.
            georgianTransliterator = GeorgianTransliterator.Instance;
            mergeNext = PhonemeUtilsKt.mergeNext(src, 2, i);
            phoneme = opts.getPhoneme();
            georgianTransliterator.appendGeorgianCharacter(soFar, mergeNext, phoneme, GeorgianLetter.ts_ili);
            return i + 2;
        } else if (PhonemeUtilsKt.nextElementsAreLettersInAnyCase(src, new AlternateTarget[]{CyrillicAlphabet.INSTANCE.getChe(), CyrillicAlphabet.INSTANCE.getPalochka()}, i)) {
            georgianTransliterator = GeorgianTransliterator.Instance;
            mergeNext = PhonemeUtilsKt.mergeNext(src, 2, i);
            phoneme = opts.getPhoneme();
            georgianTransliterator.appendGeorgianCharacter(soFar, mergeNext, phoneme, GeorgianLetter.ch_ari);
            return i + 2;
        } else {
            // No digraph matched, so exactly one event is consumed.
            SourceEvent<?, ?> item = src.get(i);
            // The type test uses the root event, but the event itself is what gets emitted as the
            // source.
            SourceChar sourceChar = item.getRootEvent();
            if (sourceChar instanceof PhoneticMarker) {
                mapCyrillicChar(opts, soFar, (PhoneticMarker) sourceChar, item);
            } else {
                // A root that is not a PhoneticMarker gets no Georgian lookup. It is wrapped in a
                // PlainEventEmitter keyed by opts.getRomanization() instead of the phoneme
                // alphabet.
                soFar.processOne(new PlainEventEmitter<>(opts.getRomanization(), item, null, null, null, 28, null));
            }
            return i + 1;
        }
    }

    /**
     * Looks up the form of georgianLetter in toAlphabet and pairs it with its source. checkNotNull
     * throws NullPointerException when that alphabet has no such letter. For that reason the
     * script-specific letters are first tested with isAvailableIn by their callers.
     */
    public static final AlphabetTransliterator<SourceChar, SourcedUnit<TokenSource>> createMappedChar(SourceChar sourceChar, String toAlphabet, TokenSource georgianLetter) {
        Intrinsics.checkNotNullParameter(sourceChar, "sourceChar");
        Intrinsics.checkNotNullParameter(toAlphabet, "toAlphabet");
        Intrinsics.checkNotNullParameter(georgianLetter, "georgianLetter");
        SourcedUnit<TokenSource> findLetterByAlphabet = GeorgianAlphabet.INSTANCE.findLetterByAlphabet(toAlphabet, georgianLetter);
        Intrinsics.checkNotNull(findLetterByAlphabet);
        return new AlphabetTransliterator<>(sourceChar, findLetterByAlphabet, toAlphabet, false, 8, null);
    }

    /**
     * Both conditions must hold for fi: the dialect must equal the placeholder string exactly, and
     * fi must be available in the alphabet. areEqual also accepts null, so a null dialect simply
     * gets vini.
     */
    public static final TokenSource resolveDialectLetter(String dialect, String alphabet) {
        TokenSource letter;
        if (Intrinsics.areEqual(dialect, "TODO UNKOWN DIALECT")) {
            letter = ScriptLetter2.fi;
            if (LetterAlphabetChecks.isAvailableIn(letter, alphabet)) {
                return letter;
            }
        }
        letter = GeorgianLetter.vini;
        return letter;
    }

    /**
     * Builds an entry whose first value is computeTitleLength for the letter in that alphabet.
     */
    public static final LocalizedEntry<TokenSource> createLetterEntry(TokenSource letter, String alphabet) {
        Intrinsics.checkNotNullParameter(letter, "it");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        return new LocalizedEntry<>(LetterAlphabetChecks.computeTitleLength(letter, alphabet), letter, alphabet, null, 8, null);
    }

    /**
     * Pre-1879 and Svan use the he fallback. Any other dialect, including null, gets eni.
     */
    public static final TokenSource plainLetter(String dialect) {
        return (Intrinsics.areEqual(dialect, "Pre-1879") || Intrinsics.areEqual(dialect, "Svan")) ? GeorgianLetterFallbacks.he : GeorgianLetter.eni;
    }

    public static final TokenSource janiLetter(String dialect) {
        // Same dialect test as plainLetter, with hie as the fallback letter.
        return (Intrinsics.areEqual(dialect, "Pre-1879") || Intrinsics.areEqual(dialect, "Svan")) ? GeorgianLetterFallbacks.hie : GeorgianLetter.jani;
    }

    public static final TokenSource oniLetter(String dialect) {
        return Intrinsics.areEqual(dialect, "Pre-1879") ? GeorgianLetterFallbacks.hoe : GeorgianLetter.oni;
    }

    /**
     * Maps one Cyrillic marker (nextChar, despite its name) to zero, one or two Georgian letters,
     * which are emitted to cb in the order given, under opts.getPhoneme(), with sourceChar as
     * origin. Branches compare by equality against CyrillicAlphabet constants, and the first match
     * wins. Palochka digraphs are not handled here; processVowelSequence must catch them first.
     */
    public static final void mapCyrillicChar(Transcription opts, TransliterationSink cb, PhoneticMarker nextChar, SourceChar sourceChar) {
        Intrinsics.checkNotNullParameter(opts, "opts");
        Intrinsics.checkNotNullParameter(cb, "cb");
        Intrinsics.checkNotNullParameter(nextChar, "nextChar");
        Intrinsics.checkNotNullParameter(sourceChar, "sourceChar");
        if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getBe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.bani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getZhe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.zhani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getSha())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.shini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getShcha())) {
            // Both Sha and Shcha map to shini.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.shini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getHardSign())) {
            // The hard sign, soft sign and a lone palochka call emit with no letters, so they add
            // no Georgian letter.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getYery())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.ini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getSoftSign())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getYa())) {
            // Ya emits two letters in order, shini then ani; the yus letters below reuse the same
            // pairs.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.shini, GeorgianLetter.ani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getYu())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.shini, GeorgianLetter.uni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getShortI())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.ini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getE())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.eni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getPeWithDescender())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.p_ari);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getPalochka())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getGhayn())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.ghani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getKaWithVerticalStroke())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.q_ari);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getKaWithStroke())) {
            // Without a following palochka, Ka with stroke uses the qari_hari fallback rather than
            // q_ari.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetterFallbacks.qari_hari);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getTeWithDescender())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.t_ari);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getDje())) {
            // Dje, Je, Lje and Dzhe all collapse to jani.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.jani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getJe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.jani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getLje())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.jani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getNje())) {
            // Nje expands to nari then jani, so one source character yields two letters.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.nari, GeorgianLetter.jani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getTshe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.chini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getDzhe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.jani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getYo())) {
            // Yo combines the standard jani with the hoe fallback letter.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.jani, GeorgianLetterFallbacks.hoe);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getUkrainianYe())) {
            // Ukrainian Ye and Yat use the hie and he fallback letters directly, whatever the
            // description.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetterFallbacks.hie);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getYat())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetterFallbacks.he);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getIzhitsa())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.ini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getBigYus())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.uni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getLittleYus())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.shini, GeorgianLetter.ani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getIotifiedBigYus())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.shini, GeorgianLetter.uni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getIotifiedLittleYus())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.shini, GeorgianLetter.ani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getGheWithUpturn())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.gani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getYi())) {
            // Yi expands to jani then ini.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.jani, GeorgianLetter.ini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getDottedI())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.ini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getFita())) {
            // fi is chosen only when opts.isStressed() is true and the phoneme alphabet string is
            // exactly mkhedruli. Example: stressed with a different alphabet gives vini. This
            // bypasses isAvailableIn, so it depends on that alphabet containing fi.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, (opts.isStressed() && Intrinsics.areEqual(opts.getPhoneme(), "mkhedruli")) ? ScriptLetter2.fi : GeorgianLetter.vini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getDze())) {
            // Dze uses the same stressed-and-mkhedruli test, with zeni instead of vini as the
            // other choice.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, (opts.isStressed() && Intrinsics.areEqual(opts.getPhoneme(), "mkhedruli")) ? ScriptLetter2.fi : GeorgianLetter.zeni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getKsi())) {
            // Ksi and Psi each become a two-letter cluster ending in sani.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.k_ani, GeorgianLetter.sani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getPsi())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.p_ari, GeorgianLetter.sani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getOmega())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.oni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getA())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.ani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getVe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.vini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getGe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.gani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getDe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.doni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getYe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.eni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getZe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.zeni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getI())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.ini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getKa())) {
            // A lone Ka gives kani; only Ka followed by a palochka gives k_ani.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.kani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getEl())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.lasi);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getEm())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.mani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getEn())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.nari);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getO())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.oni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getPe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.pari);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getEr())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.rae);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getEs())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.sani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getTe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.tani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getU())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.uni);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getEf())) {
            // Ef follows the same rule as Fita: fi only when stressed with mkhedruli, else vini.
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, (opts.isStressed() && Intrinsics.areEqual(opts.getPhoneme(), "mkhedruli")) ? ScriptLetter2.fi : GeorgianLetter.vini);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getKha())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.khani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getTse())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.tsani);
        } else if (Intrinsics.areEqual(nextChar, CyrillicAlphabet.INSTANCE.getChe())) {
            CharacterConverter.emit(cb, opts.getPhoneme(), sourceChar, GeorgianLetter.chini);
        } else {
            // Any marker outside this table fails here, so adding a Cyrillic letter to the source
            // alphabet needs a matching branch above.
            throw new IllegalStateException("Did not expect any other family of Cyrillic characters");
        }
    }

    /**
     * Maps one Phoneme2 value into the sink. Most cases pick one letter and reach the single
     * createMappedChar call at the end. Pause, Silent, UNKNOWN, the velar nasal and a glottal stop
     * without an available elif emit directly and return. Any value not listed falls to default
     * and emits nothing.
     */
    public static final void mapEssentialGeorgian(TransliterationSink $this$mapEssentialGeorgian, SourceEvent<?, ?> sourceEvent, Phoneme2 toInspect, LanguageEntry useSpaceCharacter, String georgianAlphabet, Transcription opts) {
        Intrinsics.checkNotNullParameter($this$mapEssentialGeorgian, "$this$mapEssentialGeorgian");
        Intrinsics.checkNotNullParameter(sourceEvent, "sourceEvent");
        Intrinsics.checkNotNullParameter(toInspect, "toInspect");
        Intrinsics.checkNotNullParameter(useSpaceCharacter, "useSpaceCharacter");
        Intrinsics.checkNotNullParameter(georgianAlphabet, "georgianAlphabet");
        Intrinsics.checkNotNullParameter(opts, "opts");
        // Every dialect helper compares this with Intrinsics.areEqual, so a description matching
        // none of their strings selects the standard letters.
        String description = opts.getDescription();
        TokenSource tokenSource;
        switch (toInspect) {
            case Pause:
                // A pause becomes a Transliteration carrying useSpaceCharacter rather than a
                // Georgian letter.
                $this$mapEssentialGeorgian.processOne(new Transliteration<>(georgianAlphabet, sourceEvent, useSpaceCharacter));
                return;
            case Silent:
            case UNKNOWN:
                // Silent and unknown phonemes skip letter lookup and pass through as a simple
                // event in the target alphabet.
                $this$mapEssentialGeorgian.processOne(EventFactory.createSimpleEvent(georgianAlphabet, sourceEvent));
                return;
            case x_voicelessVelarFricative:
                tokenSource = GeorgianLetter.khani;
                break;
            case o_Close_mid_back_rounded_vowel:
                tokenSource = midBackLetter(description);
                break;
            case r_Alveolar_trill:
            case urr_Alveolar_approximant:
                // Trill and approximant r both give rae, and other merged cases work the same way,
                // such as both open vowels giving ani and u or y giving uni.
                tokenSource = GeorgianLetter.rae;
                break;
            case i_Close_front_unrounded_vowel:
                tokenSource = GeorgianLetter.ini;
                break;
            case e_Close_mid_front_unrounded_vowel:
                tokenSource = closeMidLetter(description);
                break;
            case uh_Near_close_near_back_rounded_vowel:
                tokenSource = nearCloseLetter(description);
                break;
            case epsilon_Open_mid_front_unrounded_vowel:
                tokenSource = GeorgianLetter.eni;
                break;
            case ah_Open_back_unrounded_vowel:
            case a_Open_front_unrounded_vowel:
                tokenSource = GeorgianLetter.ani;
                break;
            case oh_Open_mid_back_rounded_vowel:
                tokenSource = GeorgianLetter.oni;
                break;
            case u_Close_back_rounded_vowel:
            case y_Close_front_rounded_vowel:
                tokenSource = GeorgianLetter.uni;
                break;
            case AX_Mid_central_vowel:
                tokenSource = midCentralLetter(description, georgianAlphabet);
                break;
            case p_Voiceless_bilabial_stop:
                tokenSource = GeorgianLetter.pari;
                break;
            case t_Voiceless_alveolar_stop:
                tokenSource = GeorgianLetter.tani;
                break;
            case k_Voiceless_velar_stop:
                tokenSource = GeorgianLetter.kani;
                break;
            case f_Voiceless_labiodental_fricative:
            case th_Voiceless_dental_fricative:
                // f and th share one dialect rule, so changing it affects both phonemes.
                tokenSource = dialectLetter(description, georgianAlphabet);
                break;
            case s_Voiceless_alveolar_fricative:
                tokenSource = GeorgianLetter.sani;
                break;
            case z_Voiced_alveolar_sibilant:
                tokenSource = GeorgianLetter.zeni;
                break;
            case sh_Voiceless_palato_alveolar_sibilant:
                tokenSource = GeorgianLetter.shini;
                break;
            case h_Voiceless_glottal_fricative:
                tokenSource = GeorgianLetter.hae;
                break;
            case m_Bilabial_nasal:
                tokenSource = GeorgianLetter.mani;
                break;
            case n_Alveolar_nasal:
                tokenSource = GeorgianLetter.nari;
                break;
            case ng_Velar_nasal:
                // The velar nasal is the one phoneme that yields two letters: nari then gani, each
                // with the same source event, added together by addAll.
                $this$mapEssentialGeorgian.addAll(createMappedChar(sourceEvent, georgianAlphabet, GeorgianLetter.nari), createMappedChar(sourceEvent, georgianAlphabet, GeorgianLetter.gani));
                return;
            case l_Alveolar_lateral_approximant:
                tokenSource = GeorgianLetter.lasi;
                break;
            case w_voicedLabioVelarApproximant:
                tokenSource = voicedLabioVelarLetter(description);
                break;
            case j_Palatal_approximant:
                tokenSource = palatalLetter(description);
                break;
            case ahgh_glottal_stop:
                // elif is used only for Svan and only when the alphabet has it. Example: Svan in
                // an alphabet lacking elif falls through to the same simple event any other
                // dialect gets.
                if (Intrinsics.areEqual(description, "Svan")) {
                    TokenSource letter = ScriptLetter2.elif;
                    if (LetterAlphabetChecks.isAvailableIn(letter, georgianAlphabet)) {
                        tokenSource = letter;
                        break;
                    }
                }
                $this$mapEssentialGeorgian.processOne(EventFactory.createSimpleEvent(georgianAlphabet, sourceEvent));
                return;
            default:
                // Phonemes with no case here are dropped: nothing is added to the sink.
                return;
        }
        // Shared tail for every case that set tokenSource. It throws if the alphabet lacks that
        // letter.
        $this$mapEssentialGeorgian.processOne(createMappedChar(sourceEvent, georgianAlphabet, tokenSource));
    }

    /**
     * Pre-1879 and Svan get the vie fallback; any other description gets vini.
     */
    public static final TokenSource vinilLetter(String dialect) {
        return (Intrinsics.areEqual(dialect, "Pre-1879") || Intrinsics.areEqual(dialect, "Svan")) ? GeorgianLetterFallbacks.vie : GeorgianLetter.vini;
    }

    public static final TokenSource eniLetter(String dialect) {
        // Same dialect test as vinilLetter, but the standard choice is eni; vie is still the
        // fallback letter.
        return (Intrinsics.areEqual(dialect, "Pre-1879") || Intrinsics.areEqual(dialect, "Svan")) ? GeorgianLetterFallbacks.vie : GeorgianLetter.eni;
    }

    /**
     * yn_schva only for Svan and only when present in alphabet; any other case, including Svan
     * without that letter, gets eni.
     */
    public static final TokenSource svanLetter(String dialect, String alphabet) {
        TokenSource letter;
        if (Intrinsics.areEqual(dialect, "Svan")) {
            letter = ScriptLetter2.yn_schva;
            if (LetterAlphabetChecks.isAvailableIn(letter, alphabet)) {
                return letter;
            }
        }
        letter = GeorgianLetter.eni;
        return letter;
    }
}
