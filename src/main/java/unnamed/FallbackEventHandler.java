/*
 * Converts a source character marked for special handling by building a replacement event in a
 * fixed fallback language and passing it to the sink. createFallbackEvent maps the language code
 * to an alphabet name, looks up a spelling for the character in that alphabet's table and asks
 * EventFactory for a rule. When that yields nothing, it wraps the character itself if it is a
 * Phoneme2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class FallbackEventHandler<T extends Transliterable> extends ScriptConverter<T> {
    public final boolean alwaysTrue;
    public final String fallbackLangCode;

    /**
     * Listed alphabet names use the Cyrillic lookup and every other name the Latin one, keyed by
     * the character's unicode; for example, "Serbian" reads the Cyrillic table.
     * createFallbackEvent treats a null result as no spelling.
     */
    public String resolveSpelling(String alph, SourceChar pho) {
        CharacterMatcher<String> table;
        Intrinsics.checkNotNullParameter(alph, "alph");
        Intrinsics.checkNotNullParameter(pho, "pho");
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
        return table.get(pho.getUnicode());
    }

    @Override
    public int convertInspectedSpecial(SourceEvent<?, ?> sourceEvent, TransliterationSink cb, SourceChar toInspect, Transcription opts) {
        Intrinsics.checkNotNullParameter(sourceEvent, "sourceEvent");
        Intrinsics.checkNotNullParameter(cb, "cb");
        Intrinsics.checkNotNullParameter(toInspect, "toInspect");
        Intrinsics.checkNotNullParameter(opts, "opts");
        SourceEvent<?, ?> fallback = createFallbackEvent(sourceEvent, toInspect, this.fallbackLangCode);
        // -1 reports that no event could be built; 1 reports that exactly one event was passed to
        // processSingle.
        if (fallback == null) {
            return -1;
        }
        cb.processSingle(fallback);
        return 1;
    }

    public final SourceEvent<?, ?> createFallbackEvent(SourceEvent<?, ?> sourceEvent, SourceChar sourceChar, String langCode) {
        SourceEvent<?, ?> created;
        String alphabet = ScriptDefinitions.languageName(langCode);
        String spelling = resolveSpelling(alphabet, sourceChar);
        if (!(spelling == null || (created = EventFactory.createTransliterationRule(alphabet, spelling, sourceEvent)) == null)) {
            return created;
        }
        // Only a Phoneme2 can be wrapped directly; any other character ends in null.
        if (!(sourceChar instanceof Phoneme2)) {
            sourceChar = null;
        }
        Phoneme2 phoneme = (Phoneme2) sourceChar;
        if (phoneme == null) {
            return null;
        }
        return new LanguageConfig(phoneme, sourceEvent);
    }

    public boolean isFallback() {
        // Always true, because the final field is set to true in the constructor.
        return this.alwaysTrue;
    }

    public FallbackEventHandler(String fallbackLangCode, CharacterMatcher<T> map) {
        super(map);
        Intrinsics.checkNotNullParameter(fallbackLangCode, "fallbackLangCode");
        Intrinsics.checkNotNullParameter(map, "map");
        this.fallbackLangCode = fallbackLangCode;
        this.alwaysTrue = true;
    }
}
