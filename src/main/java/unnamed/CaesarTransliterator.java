/*
 * Applies a Caesar shift to ASCII letters. Each input character becomes one TransliterationRule in
 * a sink: letters move forward by shift and wrap within their case, and anything else is copied
 * unchanged. transliterate checks its arguments and goes through appendTransliterationDefault,
 * where mask bit 8 replaces the null sink with one from createBufferFor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CaesarTransliterator extends ScriptConverter<SourceChar> implements CustomTransliterator {

    public final int shift;
    public final int alphabetSize;

    public CaesarTransliterator(int shift) {
        super(null);
        this.shift = shift;
        // alphabetSize is always 26, matching the a..z and A..Z ranges that shiftChar tests.
        this.alphabetSize = 26;
    }

    public static TransliterationSink appendTransliterationDefault(CaesarTransliterator transliterator, Named2 mapperLanguageFrom,
            CharSequence src, Transcription opts, TransliterationSink sink, int mask, Object marker) {
        if ((mask & 8) != 0) {
            sink = transliterator.createBufferFor(mapperLanguageFrom,src,opts);
        }

        return transliterator.appendTransliteration(mapperLanguageFrom, src, opts, sink);
    }

    /**
     * Adds to the given sink and returns it, one rule per char in input order, so an empty src
     * returns the sink untouched.
     */
    public final TransliterationSink appendTransliteration(Named2 mapperLanguageFrom, CharSequence src, Transcription opts, TransliterationSink sink) {
        for (int isrc = 0; isrc < src.length(); ++isrc) {
            char c = src.charAt(isrc);
            sink.processEvent(
                    new TransliterationRule<>(EventFactory.charToText(c), "English", EventFactory.charToText(shiftChar(c)), String.valueOf(shiftChar(c)), null, String.valueOf(shiftChar(c)))
            );
        }

        return sink;
    }

    public final char shiftChar(char c) {
        char output = c;
        if ('a' <= c && 'z' >= c) {
            // Example with shift 3: y (121) becomes 124, past z (122), and wrapLowerCase brings it
            // to 98, which is b. A single subtraction is enough while shift lies between 0 and 26.
            output = this.wrapLowerCase((char)(c + this.shift));
        } else if ('A' <= c && 'Z' >= c) {
            output = this.wrapUpperCase((char)(c + this.shift));
        }

        return output;
    }

    public final char wrapLowerCase(char c) {
        return (Intrinsics.compare(c,'z')) > 0 ? (char) (c - this.alphabetSize) : c;
    }

    public final char wrapUpperCase(char c) {
        return (Intrinsics.compare(c,'Z')) > 0 ? (char) (c - this.alphabetSize) : c;
    }

    @Override
    public TransliterationSink transliterate(Named2 mapperLanguageFrom, CharSequence src, Transcription opts) {
        Intrinsics.checkNotNullParameter(mapperLanguageFrom, "mapperLanguageFrom");
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(opts, "opts");
        return appendTransliterationDefault(this,mapperLanguageFrom,src,opts,null,8,null);
    }
}
