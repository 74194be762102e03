package unnamed;

/**
 * Turns a phoneme that nothing else handled into an event in a fixed fallback language.
 */
public abstract class FallbackEventHandler<T extends Transliterable> extends BaseRuleSet<T> {
    public final boolean alwaysTrue;
    public final String fallbackLangCode;

    public String resolveSpelling(String alph, SourceChar pho) {
        CharacterMatcher<String> table;
        Preconditions.checkNotNullParameter(alph, "alph");
        Preconditions.checkNotNullParameter(pho, "pho");
        // The listed Cyrillic-script alphabets use the Cyrillic table; every other name, unknown
        // ones included, uses the Latin table.
        switch (alph) {
            case "Azerbaijani":
            case "Serbian":
            case "Russian":
            case "EarlyCyrillic":
            case "RussianPre1750":
            case "RussianPre1917":
            case "Ukrainian":
            case "Abkhazian":
                table = PhoneticTables.getCyrillicLookup();
                break;
            default:
                table = PhoneticTables.getLatinLookup();
                break;
        }
        return table.lookup(pho.getKey());
    }

    @Override
    public int process(SourceEvent<?, ?> sourceEvent, TransliterationSink cb, SourceChar toInspect, Transcription opts) {
        Preconditions.checkNotNullParameter(sourceEvent, "sourceEvent");
        Preconditions.checkNotNullParameter(cb, "cb");
        Preconditions.checkNotNullParameter(toInspect, "toInspect");
        Preconditions.checkNotNullParameter(opts, "opts");
        SourceEvent<?, ?> fallback = createFallbackEvent(sourceEvent, toInspect, this.fallbackLangCode);
        if (fallback == null) {
            // -1 reports that nothing was produced; 1 means one event was passed to the sink.
            return -1;
        }
        cb.processSingle(fallback);
        return 1;
    }

    public final SourceEvent<?, ?> createFallbackEvent(SourceEvent<?, ?> sourceEvent, SourceChar sourceChar, String langCode) {
        SourceEvent<?, ?> created;
        String alphabet = LanguageCodes.alphabetFor(langCode);
        String spelling = resolveSpelling(alphabet, sourceChar);
        // The spelled event is preferred; if there is no spelling or the factory returns null, a
        // plain phoneme is used instead.
        if (!(spelling == null || (created = EventFactory.create(alphabet, spelling, sourceEvent, null, null, 24, null)) == null)) {
            return created;
        }
        // Only a Phoneme2 can be wrapped directly; any other source yields null.
        if (!(sourceChar instanceof Phoneme2)) {
            sourceChar = null;
        }
        Phoneme2 phoneme = (Phoneme2) sourceChar;
        if (phoneme == null) {
            return null;
        }
        return new LanguageConfig(phoneme, sourceEvent);
    }

    @Override
    public boolean isFallback() {
        return this.alwaysTrue;
    }

    public FallbackEventHandler(String fallbackLangCode, CharacterMatcher<T> map) {
        super(map, null, 2, null);
        Preconditions.checkNotNullParameter(fallbackLangCode, "fallbackLangCode");
        Preconditions.checkNotNullParameter(map, "map");
        this.fallbackLangCode = fallbackLangCode;
        // Always true, so this handler always reports itself as a fallback.
        this.alwaysTrue = true;
    }
}
