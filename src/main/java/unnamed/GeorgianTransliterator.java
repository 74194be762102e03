/*
 * Converts Georgian text in any of three scripts into Cyrillic transliteration events; the script
 * is chosen by the transcription's phoneme string. parse splits the text with a shared pattern and
 * resolves each match to a known letter entry or a plain symbol. addCharacterEvents then turns
 * each one into Cyrillic events through dispatchCharacter. tokenize instead matches the source
 * against a lookup table for the chosen script. Three rule sets per script are built once in
 * static fields and back alphabetRulesFor, findEventMatch and appendMatchedOrFallback. createSink
 * groups the finished events by repeatedly handing an index to processVowelSequence.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Transliterates Georgian text into Cyrillic.
 */
public final class GeorgianTransliterator extends CharacterStringConverter {

  /**
   * This field must stay above the rule-set fields. Static initializers run in text order, and
   * those fields call methods on Instance, which would still be null if it were declared later.
   */
  public static final GeorgianTransliterator Instance = new GeorgianTransliterator();

  /**
   * Groups one converter per script. Fields are assigned by name, so the constructor's argument
   * order (asomtavruli, mkhedruli, nuskhuri) differs from the order the fields are declared in.
   */
  public static final class AlphabetForms {
    public final Converter<TokenSource> mkhedruliForms;
    public final Converter<TokenSource> nuskhuriForms;
    public final Converter<TokenSource> asomtavruliForms;

    public AlphabetForms(Converter<TokenSource> asomtavruli,
                         Converter<TokenSource> mkhedruli,
                         Converter<TokenSource> nuskhuri) {
      Intrinsics.checkNotNullParameter(asomtavruli, "asomtavruli");
      Intrinsics.checkNotNullParameter(mkhedruli, "mkhedruli");
      Intrinsics.checkNotNullParameter(nuskhuri, "nuskhuri");
      asomtavruliForms = asomtavruli;
      mkhedruliForms = mkhedruli;
      nuskhuriForms = nuskhuri;
    }
  }

  /**
   * Each script gets three converters over the same letter array, built by toRuleSet (A),
   * toSecondaryRuleSet (B) and toTertiaryRuleSet (C).
   */
  public static final Converter<TokenSource> asomtavruliRuleSetA =
      Instance.toRuleSet(GeorgianLetters.getAsomtavruliLetters());
  public static final Converter<TokenSource> asomtavruliRuleSetB =
      Instance.toSecondaryRuleSet(GeorgianLetters.getAsomtavruliLetters());
  public static final Converter<TokenSource> asomtavruliRuleSetC =
      Instance.toTertiaryRuleSet(GeorgianLetters.getAsomtavruliLetters());

  public static final Converter<TokenSource> mkhedruliRuleSetA =
      Instance.toRuleSet(GeorgianLetters.getMkhedruliLetters());
  public static final Converter<TokenSource> mkhedruliRuleSetB =
      Instance.toSecondaryRuleSet(GeorgianLetters.getMkhedruliLetters());
  public static final Converter<TokenSource> mkhedruliRuleSetC =
      Instance.toTertiaryRuleSet(GeorgianLetters.getMkhedruliLetters());

  public static final Converter<TokenSource> nuskhuriRuleSetA =
      Instance.toRuleSet(GeorgianLetters.getNuskhuriLetters());
  public static final Converter<TokenSource> nuskhuriRuleSetB =
      Instance.toSecondaryRuleSet(GeorgianLetters.getNuskhuriLetters());
  public static final Converter<TokenSource> nuskhuriRuleSetC =
      Instance.toTertiaryRuleSet(GeorgianLetters.getNuskhuriLetters());

  static {
    // Constructed and dropped; only the rule sets below are kept.
    new AlphabetForms(asomtavruliRuleSetA, mkhedruliRuleSetA, nuskhuriRuleSetA);
    new AlphabetForms(asomtavruliRuleSetB, mkhedruliRuleSetB, nuskhuriRuleSetB);
    new AlphabetForms(asomtavruliRuleSetC, mkhedruliRuleSetC, nuskhuriRuleSetC);
  }

  /**
   * Slot 0 holds rule set A in each array, followed by rule sets B and C.
   */
  public static final Converter<TokenSource>[] defaultRuleSets = new Converter[] {
          mkhedruliRuleSetA,
          mkhedruliRuleSetB,
          mkhedruliRuleSetC
  };
  /**
   * Keeps the same A, B, C order as defaultRuleSets, so a slot position means the same rule
   * variant in every script.
   */
  public static final Converter<TokenSource>[] asomtavruliRuleSets = new Converter[] {
          asomtavruliRuleSetA,
          asomtavruliRuleSetB,
          asomtavruliRuleSetC
  };
  public static final Converter<TokenSource>[] nuskhuriRuleSets = new Converter[] {
          nuskhuriRuleSetA,
          nuskhuriRuleSetB,
          nuskhuriRuleSetC
  };

  public GeorgianTransliterator() {
    // Every instance, including Instance, hands the parent the same GeorgianLetters entry lookup.
    super(GeorgianLetters.INSTANCE.getEntryLookup(), null, 2, null);
  }

  /**
   * Any name other than the three scripts falls back to the mkhedruli sets, so this never returns
   * null. A null alphabet throws NullPointerException from the string switch.
   */
  public final Converter<TokenSource>[] alphabetRulesFor(String alphabet) {
    switch (alphabet) {
      case "asomtavruli":
        return GeorgianTransliterator.asomtavruliRuleSets;
      case "mkhedruli":
        return GeorgianTransliterator.defaultRuleSets;
      case "nuskhuri":
        return GeorgianTransliterator.nuskhuriRuleSets;
      default:
        return GeorgianTransliterator.defaultRuleSets;
    }
  }

  /**
   * This is a compile-time constant, so it is inlined and readable even while static
   * initialization is still running.
   */
  public static final boolean preservesCase = true;

  /**
   * These per-script matchers are read by tokenize to find letters in the source. They are built
   * after the rule sets, in declaration order.
   */
  public static final CharacterMatcher<TokenSource> mkhedruliTable =
      GeorgianLetters.INSTANCE.buildLookup(GeorgianLetters.getMkhedruliLetters());
  public static final CharacterMatcher<TokenSource> asomtavruliTable =
      GeorgianLetters.INSTANCE.buildLookup(GeorgianLetters.getAsomtavruliLetters());
  public static final CharacterMatcher<TokenSource> nuskhuriTable =
      GeorgianLetters.INSTANCE.buildLookup(GeorgianLetters.getNuskhuriLetters());

  @Override
  public List<Object> tokenize(Named2 mapperLanguageFrom,
                                   CharSequence src,
                                   Transcription opts) {
    Intrinsics.checkNotNullParameter(mapperLanguageFrom, "mapperLanguageFrom");
    Intrinsics.checkNotNullParameter(src, "src");
    Intrinsics.checkNotNullParameter(opts, "opts");
    // Unlike alphabetRulesFor, tokenize rejects an unknown script with an IllegalArgumentException
    // carrying the name, instead of falling back to mkhedruli.
    String phoneme = opts.getPhoneme();
    CharacterMatcher<TokenSource> lookupTable = null;
    switch (phoneme) {
      case "asomtavruli":
        lookupTable = asomtavruliTable;
        break;
      case "mkhedruli":
        lookupTable = mkhedruliTable;
        break;
      case "nuskhuri":
        lookupTable = nuskhuriTable;
        break;
      default:
        throw new IllegalArgumentException(phoneme);
    }
    // findAll yields pairs of a source char and its letter. The loop below treats a null second
    // value as no match.
    Iterable iterable = lookupTable.findAll(src, super.getCollectMatches());
    // collectionSizeOrDefault pre-sizes the list from the iterable's size when it is a collection,
    // and uses 10 otherwise.
    ArrayList<SourceChar> chars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Pair<SourceChar, TokenSource> it : (Iterable<Pair<SourceChar, TokenSource>>) iterable) {
      TokenSource letter = it.getSecond();
      // A matched letter becomes a Transliteration3 tagged with the script name. An unmatched one
      // passes through as the bare source char, so the result mixes two element types and is
      // returned as List<Object>.
      chars.add(letter != null
              ? new Transliteration3<>(phoneme, it.getFirst(), GeorgianTransliterationKt.createLetterEntry(letter, phoneme), null, false, null, null, 120, null)
              : it.getFirst());
    }
    return (List) chars;
  }

  @Override
  public int convertInspectedSpecial(SourceEvent<?, ?> sourceEvent,
                                   TransliterationSink cb,
                                   SourceChar toInspect,
                                   Transcription opts) {
    Intrinsics.checkNotNullParameter(sourceEvent, "sourceEvent");
    Intrinsics.checkNotNullParameter(cb, "cb");
    Intrinsics.checkNotNullParameter(toInspect, "toInspect");
    Intrinsics.checkNotNullParameter(opts, "opts");
    // Attempts run in a fixed order. A direct rule-set match wins and counts as one event.
    // Otherwise a Phoneme2 goes to mapEssentialGeorgian and anything else to the parent.
    SourceEvent<?, ?> matched = findEventMatch(sourceEvent, toInspect, opts);
    int appended;
    if (matched != null) {
      cb.processEvent(matched);
      appended = 1;
    } else {
      String alphabet = opts.getPhoneme();
      LanguageEntry scheme = opts.getSource();
      if (toInspect instanceof Phoneme2) {
        // mapEssentialGeorgian returns no count, so the count comes from the growth of the sink's
        // event list. For example, 3 events before and 5 after gives 2.
        int sizeBefore = cb.getEvents().size();
        GeorgianTransliterationKt.mapEssentialGeorgian(cb, sourceEvent, (Phoneme2) toInspect, scheme, alphabet, opts);
        appended = cb.getEvents().size() - sizeBefore;
      } else {
        appended = super.convertInspectedSpecial(sourceEvent, cb, toInspect, opts);
      }
    }
    return appended;
  }

  /**
   * A mask with bit value 4 set selects the unit's own language over lang. Every call in this
   * class passes 4 with a null lang, so events carry the entry's language. The final Object
   * argument is not read.
   */
  public static SourceEvent<?,?> createCharEvent(GeorgianTransliterator georgianTransliterator, SourcedUnit charEntry, Mapping c1, String lang, int mask, Object o) {
    return georgianTransliterator.createEvent(charEntry, c1, ((mask & 4) != 0) ? charEntry.getLanguage() : lang);
  }

  /**
   * Maps one source unit to Cyrillic. One-letter results go to onEventGot, and two-letter results
   * (q_ari, dzili) go to onEventGot2. Fallback and ScriptLetter2 units append straight to events.
   * A GeorgianLetter constant with no case, or a unit of any other type, emits nothing.
   */
  public final void dispatchCharacter(SourcedUnit<?> charEntry, Transcription opts, List<SourceEvent<?,?>> events, Function1<? super Mapping, Unit> onEventGot, Function2<? super Mapping, ? super Mapping, Unit> onEventGot2) {

    TokenSource georgianChar = charEntry.getSourceUnit();
    if (georgianChar instanceof GeorgianLetter) {
      switch ((GeorgianLetter)georgianChar) {
        case ani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getALetter()); break;
        case bani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getBeLetter()); break;
        case gani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getGeLetter()); break;
        case doni: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getDeLetter());break;
        case eni: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getYeLetter());break;
        case vini: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getVeLetter());break;
        case zeni: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getZeLetter());break;
        case tani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getTeLetter());break;
        case ini: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getILetter());break;
        case kani:
        // kani and k_ani map to the same Cyrillic letter, so the output cannot tell them apart;
        // the same holds for chini/ch_ari, tsani/ts_ili and khani/hae.
        case k_ani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getKaLetter());break;
        case lasi: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getElLetter());break;
        case mani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getEmLetter());break;
        case nari: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getEnLetter());break;
        case oni: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getOLetter());break;
        case p_ari: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getPeDescenderLetter());break;
        case zhani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getZheLetter());break;
        case rae: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getErLetter());break;
        case sani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getEsLetter());break;
        case t_ari: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getTeDescenderLetter());break;
        case uni: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getULetter());break;
        case pari: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getPeLetter());break;
        case ghani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getGhaynLetter());break;
        case q_ari: {
          CyrillicAlphabet cyrillicAlphabet = CyrillicAlphabet.INSTANCE;
          // Produces two letters in this order: the stroked Ka first, then the palochka.
          onEventGot2.invoke(cyrillicAlphabet.getKaStrokeLetter(), cyrillicAlphabet.getPalochkaLetter());break;
      }
        case shini: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getShaLetter());break;
        case chini:
        case ch_ari: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getCheLetter());break;
          case tsani:
          case ts_ili: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getTseLetter());break;
        case dzili: {
          CyrillicAlphabet cyrillicAlphabet = CyrillicAlphabet.INSTANCE;
          // Produces De followed by Ze as two separate events, not as a single letter.
          onEventGot2.invoke(cyrillicAlphabet.getDeLetter(), cyrillicAlphabet.getZeLetter());break;
      }
        case khani:
          case hae: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getKhaLetter());break;
          case jani: onEventGot.invoke(CyrillicAlphabet.INSTANCE.getDzheLetter());break;
      }
    } else if (georgianChar instanceof GeorgianLetterFallbacks) {
      addIdeographicEvent(opts, charEntry, (GeorgianLetterFallbacks)georgianChar, events);
    } else if (georgianChar instanceof ScriptLetter2) {
      addPunctuationEvent(opts, charEntry, (ScriptLetter2)georgianChar, events);
    }
  }

  /**
   * Tries the unit's own letter, then its primary ref, then its secondary ref against the script's
   * rule sets. The first hit is emitted as one mapped char and the method returns 1. With no hit,
   * a CharacterPhonemeEvent built from the unit's own letter goes through convertEvent as a
   * one-element list starting at index 0, and that result is returned.
   */
  public final int appendMatchedOrFallback(SourceChar sourceEvent,
                                           SourcedUnit<? extends TokenSource> g,
                                           TransliterationSink cb,
                                           Transcription options) {
    Intrinsics.checkNotNullParameter(sourceEvent, "sourceEvent");
    Intrinsics.checkNotNullParameter(g, "g");
    Intrinsics.checkNotNullParameter(cb, "cb");
    Intrinsics.checkNotNullParameter(options, "options");

    String alphabet = options.getPhoneme();
    Converter<TokenSource>[] letters = alphabetRulesFor(alphabet);
    TokenSource letter = PhoneticTables.findLetter(g.getCharacter().getLetter(), letters);

    if (letter == null) {
      // The primary and secondary refs may be null, and a missing ref passes a null letter to
      // findLetter.
      CharacterRef primary = g.getPrimaryRef();
      letter = PhoneticTables.findLetter(primary != null ? primary.getLetter() : null, letters);
    }

    if (letter == null) {
      CharacterRef secondary = g.getSecondaryRef();
      letter = PhoneticTables.findLetter(secondary != null ? secondary.getLetter() : null, letters);
    }

    if (letter != null) {
      cb.processSingle(GeorgianTransliterationKt.createMappedChar(g, alphabet, letter));
      return 1;
    } else {
      CharacterPhonemeEvent fn = new CharacterPhonemeEvent<>(sourceEvent,  g.getCharacter().getLetter(), null,  null, null, 28, null);
      return convertEvent(fn, cb, CollectionsKt.<SourceEvent<?, ?>>listOf(fn), 0, options);
    }
  }


  /**
   * Emits one mapped char for the given character and returns whatever processEvent reports.
   */
  public final int appendGeorgianCharacter(TransliterationSink cb,
                                           SourceChar sourceForTransliteration,
                                           String alphabet,
                                           TokenSource character) {
    Intrinsics.checkNotNullParameter(cb, "$this$appendGeorgianCharacterForNextCyrillicCharacters");
    Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
    Intrinsics.checkNotNullParameter(alphabet, "alphabet");
    Intrinsics.checkNotNullParameter(character, "char");


    return cb.processEvent(GeorgianTransliterationKt.createMappedChar(sourceForTransliteration, alphabet, character));
  }

  /**
   * Builds events for one parsed char. A SourcedUnit goes through dispatchCharacter, whose
   * callbacks wrap each Cyrillic letter in an event tied to that unit. Any other input becomes a
   * single PlainEventEmitter under the romanization scheme. Events are appended to the caller's
   * list in output order.
   */
  public final void addCharacterEvents(SourceChar character, Transcription transcription, List<SourceEvent<?,?>> events) {

    Function1<Mapping, Unit> onEventEmit = new Function1<Mapping, Unit>() {
      @Override
      public Unit invoke(Mapping it) {
        Intrinsics.checkNotNullParameter(it,"it");
        // createEvent reads no fields, so building through Instance gives the same event as
        // building through this.
        events.add(GeorgianTransliterator.createCharEvent(GeorgianTransliterator.Instance, (SourcedUnit<?>) character, it, null, 4, null));

        return Unit.INSTANCE;
      }
    };
    if (character instanceof SourcedUnit) {
      dispatchCharacter((SourcedUnit<?>) character, transcription, events,
              onEventEmit
      , new Function2<Mapping, Mapping, Unit>() {
                @Override
                public Unit invoke(Mapping c1, Mapping c2) {
                  Intrinsics.checkNotNullParameter(c1, "c1");
                  Intrinsics.checkNotNullParameter(c2, "c2");
                  // Both letters are appended in callback order, so c1 always comes before c2 in
                  // the output.
                  events.add(GeorgianTransliterator.createCharEvent(GeorgianTransliterator.Instance, (SourcedUnit<?>) character, c1, null, 4, null));
                  events.add(GeorgianTransliterator.createCharEvent(GeorgianTransliterator.Instance, (SourcedUnit<?>) character, c2, null, 4, null));

                  return Unit.INSTANCE;
                }
              });
    } else {
      events.add(new PlainEventEmitter<>(transcription.getRomanization(), character, null, null, null, 28, null));
    }
  }


  public final <T extends TokenSource> SourceEvent<SourcedUnit<T>, Mapping>
  createEvent(SourcedUnit<? extends T> unit, Mapping to, String language) {
    // The unit and target letter are wrapped as a Transliteration3 tagged with the language, and
    // the cast widens the result to a plain SourceEvent.
    return (SourceEvent) new Transliteration3<Mapping>(language, unit, to, null, false, null, null, 120, null);
  }

  /**
   * Handles ScriptLetter2 units. ain and elif pass through as simple events in the character's own
   * language, and the other three listed constants each map to one Cyrillic letter. Any constant
   * not listed throws NoWhenBranchMatchedException.
   */
  public final void addPunctuationEvent(Transcription opts,
                                        SourcedUnit<?> character,
                                        ScriptLetter2 ideographic,
                                        List<SourceEvent<?,?>> events) {
    Intrinsics.checkNotNullParameter(opts, "opts");
    Intrinsics.checkNotNullParameter(character, "char");
    Intrinsics.checkNotNullParameter(ideographic, "ideographic");
    Intrinsics.checkNotNullParameter(events, "cb");
    SourceEvent<?,?> event;


    switch (ideographic) {

      case ain:
        event = EventFactory.createSimpleEvent(character.getLanguage(),character);break;
      case elif:
        event = EventFactory.createSimpleEvent(character.getLanguage(),character);break;
      case fi:
        event = GeorgianTransliterator.createCharEvent(this, character, CyrillicAlphabet.INSTANCE.getEfLetter(), null, 4, null);break;
      case turned_gani:
        event = GeorgianTransliterator.createCharEvent(this, character, CyrillicAlphabet.INSTANCE.getGeLetter(), null, 4, null);break;
      case yn_schva:
        event = GeorgianTransliterator.createCharEvent(this, character, CyrillicAlphabet.INSTANCE.getALetter(), null, 4, null);break;
      default: throw new kotlin.NoWhenBranchMatchedException();
    }

    events.add(event);
  }


  /**
   * Handles GeorgianLetterFallbacks units. Each listed constant adds one Cyrillic event, except
   * hie, which adds two. Any constant not listed throws NoWhenBranchMatchedException before
   * anything is added.
   */
  public final void addIdeographicEvent(Transcription opts, SourcedUnit<?> ch, GeorgianLetterFallbacks ideographic, List<SourceEvent<?, ?>> cb) {
    Intrinsics.checkNotNullParameter(opts, "opts");
    Intrinsics.checkNotNullParameter(ch, "ch");
    Intrinsics.checkNotNullParameter(ideographic, "ideographic");
    Intrinsics.checkNotNullParameter(cb, "cb");

    Mapping next;

    switch(ideographic) {
      case qari_hari:
        next = CyrillicAlphabet.INSTANCE.getKaStrokeLetter();break;
      case hoe:
        next = CyrillicAlphabet.INSTANCE.getOLetter();break;
      case vie:
        next = CyrillicAlphabet.INSTANCE.getVeLetter();break;
      case he:
        next = CyrillicAlphabet.INSTANCE.getYeLetter();break;
      case hie:
        CyrillicAlphabet cyrillicAlphabet = CyrillicAlphabet.INSTANCE;
        // The soft sign is added before the shared add below, so hie yields soft sign then A.
        cb.add(createCharEvent(this, ch, cyrillicAlphabet.getSoftSignLetter(), null,4, null ));
        next = cyrillicAlphabet.getALetter();break;
      default:
        throw new kotlin.NoWhenBranchMatchedException();
    }

    cb.add(GeorgianTransliterator.createCharEvent(this, ch, next, null, 4, null));
  }

  /**
   * Walks src by letting processVowelSequence return the next index to read. The loop stops only
   * when that index reaches the list size, so each call must move the index forward. An empty src
   * returns an empty builder.
   */
  public TransliterationSink createSink(Transcription opts, List<? extends SourceEvent<?, ?>> src) {
    Intrinsics.checkNotNullParameter(opts, "opts");
    Intrinsics.checkNotNullParameter(src, "src");
    SplitResultBuilder sink = new SplitResultBuilder();
    int index = 0;
    while (index < src.size()) {
      index = GeorgianTransliterationKt.processVowelSequence(opts, src, sink, index);
    }

    return sink;
  }

  /**
   * Looks the char up in the script's rule sets. It returns a mapped event only when a letter is
   * found and LetterAlphabetChecks confirms it is available in that script. Otherwise it returns
   * null, which sends convertInspectedSpecial to its other branches.
   */
  public final SourceEvent<?, ?> findEventMatch(SourceEvent<?, ?> tn,
                                                               SourceChar oi,
                                                               Transcription pm) {
    String alphabet = pm.getPhoneme();
    Converter<TokenSource>[] letters = alphabetRulesFor(alphabet);
    TokenSource letter = PhoneticTables.findLetter(oi, letters);
    return (letter != null && LetterAlphabetChecks.isAvailableIn(letter, alphabet)) ? GeorgianTransliterationKt.createMappedChar(tn, alphabet, letter) : null;
  }

  /**
   * Each of the three builders passes the same letter array to a different AlphabetIndexKt index
   * function; the static rule-set fields call them during initialization.
   */
  public final Converter<TokenSource> toRuleSet(TokenSource[] $this$asomtavruliRuleSetA) {
    return AlphabetIndexKt.buildIndexFromArray($this$asomtavruliRuleSetA);
  }


  public final Converter<TokenSource> toSecondaryRuleSet(TokenSource[] $this$asomtavruliRuleSetB) {
    return AlphabetIndexKt.requireIndexByPArray($this$asomtavruliRuleSetB);
  }

  public final Converter<TokenSource> toTertiaryRuleSet(TokenSource[] $this$asomtavruliRuleSetC) {
    return AlphabetIndexKt.requireIndexByDArray($this$asomtavruliRuleSetC);
  }

  @Override
  public List<SourceEvent<?,?>> parse(CharSequence src, Transcription opts) {
    Intrinsics.checkNotNullParameter(opts, "opts");
    Intrinsics.checkNotNullParameter(src, "src");
    // Each pattern match becomes one Transliterable. A known key yields its SourcedUnit from the
    // entry lookup; any other text yields a PlainEventEmitter holding it as a UnicodeSymbol.
    // toList forces the lazy sequence before any events are built.
    List<Transliterable> georgianChars = SequencesKt.toList(SequencesKt.map(PatternHolder.getPattern().findAll(src, 0), new Function1<MatchResult, Transliterable>() {
      @Override
      public Transliterable invoke(MatchResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final String letter = it.getValue();
        Transliterable found = (SourcedUnit<?>) GeorgianLetters.INSTANCE.getEntryLookup().get(letter);
        return found == null ? new PlainEventEmitter<UnicodeSymbol>(opts.getRomanization(), new UnicodeSymbol(letter), null, null, null, 28, null) : found;
      }
    }));


    List<SourceEvent<?,?>> events = new ArrayList<SourceEvent<?, ?>>();
    // Chars are handled in match order. Each may add zero, one or two events, so the event count
    // need not equal the char count.
    for(int i = 0; i < georgianChars.size(); ++i) {
      addCharacterEvents(georgianChars.get(i), opts, events);
    }
    return events;
  }

  /**
   * Replaces the parent's flag with the constant preservesCase.
   */
  @Override
  public boolean getCollectMatches() {
    return preservesCase;
  }

}
