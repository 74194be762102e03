package unnamed;

import java.util.Arrays;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds number transcribers for additive numeral systems, such as the Phoenician one: a number
 * is written as the largest numerals that fit, each repeated as often as it fits (143 becomes
 * 100, 20, 20, 3 when those are the numerals there are).
 */
public final class Transcriber2Helper {
    private Transcriber2Helper() {
    }

    /**
     * Returns a transcriber writing digit strings with the given numerals. A non-null separator is
     * written between two numerals. A remainder no numeral fits (0 included), or a number of more
     * than six digits (too long to count), is written in decimal digits.
     */
    private static <T extends SourceChar & Countable> Transcriber2<T> build(T[] numerals, final Character separator) {
        Intrinsics.checkNotNullParameter(numerals, "numerals");
        final T[] byValue = Arrays.copyOf(numerals, numerals.length);
        // Largest value first, so the greedy pass below takes the largest numeral that fits.
        Arrays.sort(byValue, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return Integer.compare(b.count(), a.count());
            }
        });
        return new Transcriber2<T>() {
            @Override
            public void transcribe(String str, Transcription transcription, TransliterationSink sink) {
                Intrinsics.checkNotNullParameter(str, "str");
                Intrinsics.checkNotNullParameter(transcription, "transcription");
                Intrinsics.checkNotNullParameter(sink, "sink");
                UnicodeSymbol source = new UnicodeSymbol(str);
                String alphabet = transcription.getPhoneme();
                long remaining;
                try {
                    remaining = str.length() > 6 ? -1 : Long.parseLong(str);
                } catch (NumberFormatException e) {
                    remaining = -1;
                }
                boolean first = true;
                for (T numeral : byValue) {
                    int value = numeral.count();
                    while (value > 0 && remaining >= value) {
                        if (!first && separator != null) {
                            String sep = separator.toString();
                            sink.processSingle(new TransliterationRule<>(source, alphabet, new UnicodeSymbol(sep), sep, null, sep));
                        }
                        sink.processSingle(new TransliterationRule<>(source, alphabet, numeral, numeral.getUnicode(), null, numeral.getUnicode()));
                        remaining -= value;
                        first = false;
                    }
                }
                if (remaining != 0 || first) {
                    String rest = remaining < 0 ? str : String.valueOf(remaining);
                    sink.processSingle(new TransliterationRule<>(source, alphabet, new UnicodeSymbol(rest), rest, null, rest));
                }
            }
        };
    }

    /** Mask bit 2 leaves the separator at its default, none. */
    public static <T extends SourceChar & Countable> Transcriber2<T> createTranscriber(T[] numerals, Character separator, int mask, Object marker) {
        if ((mask & 2) != 0) {
            separator = null;
        }
        return build(numerals, separator);
    }
}
