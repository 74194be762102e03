/*
 * Holds Kotlin regular expressions compiled once in the static initializer, with getters for seven
 * of them. It also has two helpers that run them. findAllCharacters yields single-character
 * matches lazily. splitKeepingDelimiters splits text around a pattern's matches and keeps the
 * matched parts in the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextPatterns {
    public static final Regex newlines;
    public static final Regex startsUppercase;
    public static final Regex anyChar;
    public static final Regex digits;
    public static final Regex startsLowercase;
    public static final Regex nonAscii;
    public static final Regex diacritics;

    static {
        diacritics = new Regex("[\\p{M}]+");
        new Regex("\\s\\s+");
        // Matches when the first non-whitespace character is a lowercase letter: "  abc" matches,
        // "1abc" does not. The next pattern does the same for uppercase.
        startsLowercase = new Regex("^\\s*[\\p{Ll}]");
        startsUppercase = new Regex("^\\s*[\\p{Lu}]");
        new Regex("[\\p{L}-]+");
        // Finds any single character outside the 7-bit ASCII range.
        nonAscii = new Regex("[^\\p{ASCII}]");
        new Regex("[^A-Za-z]");
        new Regex("^\\s*");
        new Regex(" +");
        // Without the DOT_ALL option, "." skips line terminators, so "a\nb" gives two matches, not
        // three.
        anyChar = new Regex(".");
        new Regex("^.");
        digits = new Regex("[0-9]+");
        // Matches runs of spaces and line feeds only; tabs and carriage returns are not included.
        newlines = new Regex("[ \n]+");
        new Regex("[\ufe0e\ufe0f]");
        RegexOption regexOption = RegexOption.IGNORE_CASE;
        new Regex("</?[a-z]+>", regexOption);
        new Regex("[AEIOUVÎÔÂÊ]+$", regexOption);
        new Regex("^([A-Z]+)([0-9]+)");
        new Regex("\\s+");
        new Regex("[A-Z]", regexOption);
        new Regex("\\p{L}", regexOption);
        new Regex("\\p{Nd}", regexOption);
        new Regex("\\s*(?:([^\\s]+\\))\\s*)?([^\\s(]+)(?:\\s*(\\([^\\s]+))?((?:\\s+[^\\s]+)?)$");
        new Regex("\\s*\\.([^\\s]+)((?:\\s+[^\\s]+)*)\\s*");
    }

    public static final Sequence<MatchResult> findAllCharacters(String text) {
        Intrinsics.checkNotNullParameter(text, "$this$allCharacters");
        // The sequence is lazy: matches are found only as it is iterated.
        return anyChar.findAll(text, 0);
    }

    /** Runs of combining marks. */
    public static final Regex getDiacritics() {
        return diacritics;
    }

    public static final Regex getDigits() {
        return digits;
    }

    public static final Regex getNonAscii() {
        return nonAscii;
    }

    public static final Regex getAnyChar() {
        return anyChar;
    }

    public static final Regex getNewlines() {
        return newlines;
    }

    public static final Regex getStartsLowercase() {
        return startsLowercase;
    }

    public static final Regex getStartsUppercase() {
        return startsUppercase;
    }

    /**
     * Example: "ab12cd" with digits. The match 2..3 adds "ab" then "12" and moves the start to 4.
     * After the loop "cd" is added, giving ["ab", "12", "cd"]. Text with no match comes back as
     * one element, and empty text gives an empty list.
     */
    public static final List<String> splitKeepingDelimiters(CharSequence charSequence, Regex pattern) {
        Intrinsics.checkNotNullParameter(charSequence, "$this$splitKeeping");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        int n = 0;
        Sequence<MatchResult> matches = pattern.findAll(charSequence, 0);
        ArrayList<String> list = new ArrayList<>();
        Iterator<MatchResult> iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = iterator.next();
            IntRange range = match.getRange();
            int first = range.getFirst();
            int last = range.getLast();
            // Adjacent matches leave no gap, so no empty strings are added between them.
            if (first - n > 0) {
                list.add(charSequence.subSequence(n, first).toString());
            }
            list.add(match.getValue());
            // IntRange.last is inclusive, so the next piece starts one past it.
            n = last + 1;
        }
        if (n < charSequence.length()) {
            list.add(charSequence.subSequence(n, charSequence.length()).toString());
        }
        return list;
    }
}
