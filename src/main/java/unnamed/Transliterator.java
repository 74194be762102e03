/*
 * Converts text from one alphabet mapper to another and resolves mappers from language names. The
 * mappers are looked up first in the AlphabetList registry and then in a fixed name table.
 * transliterate picks the romanization alphabet as the source and the phoneme alphabet as the
 * target, falling back to DefaultNamed for either one. It then calls transliterateWith, which
 * wraps the options with interceptors, creates a sink, and builds the result together with the
 * target's pending warnings. The *ResId helpers normalize description, symbol and title indices
 * through the same registry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class Transliterator {
    /**
     * A romanization or phoneme name that matches neither the registry nor the name table silently
     * becomes DefaultNamed rather than failing.
     */
    public static final TextSource3 transliterate(CharSequence src, Transcription opts, List<DebugReport> c) {Intrinsics.checkNotNull(src, "src");
        Intrinsics.checkNotNull(opts, "opts");
        Named2 from = Transliterator.alphabetOrNull(opts.getRomanization(), opts);
        Named2 to = Transliterator.alphabetOrNull(opts.getPhoneme(), opts);
        if (from == null) {
             from = DefaultNamed.instance;
        }
        if (to == null) {
             to = DefaultNamed.instance;
        }
        // Mask 96 sets bits 0x20 and 0x40, so lang and src2 become null while the debug list c is
        // passed through.
        return transliterateWith$default(from, to, src, opts, c, null, null, 96, null);
   }
   
    public static final Named2 alphabetByName(String name, Transcription pm) {
        
        // Several regional names share one mapper, for example all three Portuguese names. Unknown
        // names return null.
        switch (name) {
            case "Arab": {
                return ArabicMapper.instance;
            }
            case "English": {
                return EnglishAlphabet.INSTANCE;
            }
            case "French": {
                return French.INSTANCE;
            }
            case "German": {
                return GermanAlphabet.INSTANCE;
            }
            case "Italian": {
                return ItalianMapper.INSTANCE;
            }
            case "Portuguese":
            case "PortugueseBrazilian":
            case "PortugueseEuropean": {
                return PortugueseAlphabet.instance;
            }
            case "Russian": {
                return PhonemesSource.INSTANCE;
            }
            case "Spanish":
            case "SpanishSpain": {
                return SpanishSpainAlphabet.INSTANCE;
            }
            case "SpanishLatinAmerica": {
                return SpanishLatinAmericaAlphabet.instance;
            }
            case "EnglishUK": {
                return EnglishUkAlphabet.INSTANCE;
            }
            default:
                return null;
        
        }

    }
    public static TextSource3 transliterate$default(CharSequence src, Transcription opts, List list, int mask, Object marker) {
        // Bit 4 drops the debug list before delegating.
        if ((mask & 4) != 0) {
            list = null;
        }
        return transliterate(src, opts, list);
}

    public static final TextSource3 transliterateWith(Named2 mapperFrom, Named2 mapperTo, CharSequence src, Transcription opts, List<DebugReport> c, List<String> lang, Map<String, ? extends List<? extends SourceEvent<?, ?>>> src2) {
        Intrinsics.checkNotNull(mapperFrom, "mapperFrom");
        Intrinsics.checkNotNull(mapperTo, "mapperTo");
        Intrinsics.checkNotNull(src, "src");
        Intrinsics.checkNotNull(opts, "opts");
        // The intercepted options are used only to create the sink. buildTransliteration below
        // receives the caller's original opts.
        Transcription options = ScriptDefinitions.withInterceptors(opts, lang, src2);
        TransliterationSink createSink = EventFactory.transliterate((ScriptConverter<?>) mapperTo, mapperFrom, src, options);
        // The source mapper contributes its items to the debug list c.
        List<DebugReport> prepareList = ScriptDefinitions.addMapperItems(mapperFrom, c);
        ScriptConverter ruleSet2 = mapperTo instanceof ScriptConverter ? (ScriptConverter) mapperTo : null;
        // Warnings are drained only when the target is a ScriptConverter; any other target passes
        // null.
        return createSink.buildTransliteration(src, opts, prepareList, ruleSet2 != null ? ruleSet2.drainWarnings() : null);
    }
    public static final TextSource3 transliterateWith(Named2 mapperFrom, Named2 mapperTo, CharSequence src, Transcription opts) {
        return transliterateWith(mapperFrom, mapperTo, src, opts, null, null, null);
    }

    public static TextSource3 transliterateWith$default(Named2 mapperFrom, Named2 mapperTo, CharSequence src, Transcription opts, List c, List lang, Map src2, int n, Object object) {
        // Each set bit replaces the matching optional argument with null: 0x10 for c, 0x20 for
        // lang and 0x40 for src2.
        if ((n & 0x10) != 0) {
            c = null;
        }
        if ((n & 0x20) != 0) {
            lang = null;
        }
        if ((n & 0x40) != 0) {
            src2 = null;
        }
        return transliterateWith(mapperFrom, mapperTo, src, opts, c, lang, src2);
    }
    public static final int descriptionResId(IndexedDescription index) {Intrinsics.checkNotNull(index, "<this>");
        // All three index helpers resolve through AlphabetList.normalizeIndex, differing only in
        // which index they read.
        return AlphabetList.instance.normalizeIndex(index.getIndex());
    }

    public static final int symbolResId(SymbolDescription wc) {Intrinsics.checkNotNull(wc, "<this>");
        return AlphabetList.instance.normalizeIndex(wc.getSymbolIndex());
    }

    public static final int titleResId(TitledIndexed numericIndex) {Intrinsics.checkNotNull(numericIndex, "<this>");
        return AlphabetList.instance.normalizeIndex(numericIndex.getIndex());
    }

    /**
     * Never returns null. It tries the registry, then the name table, then falls back to
     * DefaultNamed.
     */
    public static final Named2 alphabetFor(String lang, Transcription pm) {Intrinsics.checkNotNull(lang, "alphabet");
        Named2 mapper = AlphabetList.instance.getMapper(lang, pm);
        if (mapper == null) {
            Named2 byName = Transliterator.alphabetByName(lang, pm);
            mapper = byName == null ? DefaultNamed.instance : byName;
        }
        return mapper;
    }

    /**
     * Same lookup order as alphabetFor, but returns null when neither source knows the name, so
     * callers choose their own fallback.
     */
    public static final Named2 alphabetOrNull(String lang, Transcription pm) {Intrinsics.checkNotNull(lang, "alphabet");
        Named2 mapper = AlphabetList.instance.getMapper(lang, pm);
        if (mapper == null) {
            mapper = Transliterator.alphabetByName(lang, pm);
        }
        return mapper;
    }
}
