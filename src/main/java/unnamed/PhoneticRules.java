/*
 * Transliterates letters to sounds using context rules. checkPrefix and checkSuffix test context
 * patterns to the left and right of a position in a padded text, and their character classes
 * accept upper-case letters only. transliterateTexts sends every text through InterceptLookup,
 * which returns intercepted terms, returns a pause, or calls transliterateWord. transliterateWord
 * walks the text, uses rulesFor to pick the rule bucket for each character, and lets the inherited
 * matchRule choose a rule. The matching helpers share one convention: they return the next index
 * on success and Integer.MIN_VALUE on failure.
 */
package unnamed;

import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class PhoneticRules extends RuleMatcher {
    
    @NotNull
    public static final unnamed.PhoneticRules INSTANCE = new PhoneticRules();
    
    /**
     * Matches the left-context pattern backwards, ending at initialIndex.
     * '#' one or more vowels, '+' a front vowel, '.' a voiced consonant,
     * ':' zero or more consonants, '^' a single consonant; other letters match literally.
     */
    @Override
    public boolean checkPrefix(@NotNull
    char[] pattern, @NotNull
    java.lang.CharSequence context, int initialIndex) {
        // Example: pattern "^A" against context "XBAT" with initialIndex 2 first compares 'A' with
        // the character at 2, then finds consonant 'B' at 1, ends with index 0 and returns true.
        // The pattern must not reach past the start of the context.
        int index = initialIndex;
        int length = pattern.length;
        if (pattern.length == 0) {
            return true;
        }
        // patternIndex walks the pattern from its last symbol to its first while index walks the
        // context leftwards. The symbol nearest the matched position is therefore checked first,
        // and length only counts the remaining iterations.
        int patternIndex = length - 1;
        for (; length > 0; length--) {
            char c = pattern[patternIndex];
            if (isLiteral(c)) {
                if (!charMatches(c, context.charAt(index))) {
                    return false;
                }
                index--;
            } else {
                // '#' needs at least one vowel, then consumes every further vowel to the left.
                if (c == '#') {
                    if (INSTANCE.isVowel(context.charAt(index))) {
                        index--;
                        while (INSTANCE.isVowel(context.charAt(index))) {
                            index--;
                        }
                    } else {
                        index = Integer.MIN_VALUE;
                    }
                } else if (c == '+') {
                    if (!INSTANCE.isFrontVowel(context.charAt(index))) {
                        index = Integer.MIN_VALUE;
                    } else {
                        index--;
                    }
                } else if (c == '.') {
                    if (!INSTANCE.isVoicedConsonant(context.charAt(index))) {
                        index = Integer.MIN_VALUE;
                    } else {
                        index--;
                    }
                } else if (c == ':') {
                    // ':' never fails, because zero consonants leave index unchanged.
                    while (INSTANCE.isConsonant(context.charAt(index))) {
                        index--;
                    }
                } else if (c == '^') {
                    if (!INSTANCE.isConsonant(context.charAt(index))) {
                        index = Integer.MIN_VALUE;
                    } else {
                        index--;
                    }
                } else {
                    // Any other symbol, including '%', makes the prefix fail, whereas checkSuffix
                    // throws for unknown symbols.
                    index = Integer.MIN_VALUE;
                }
                // Integer.MIN_VALUE marks a failed match
                if (index == Integer.MIN_VALUE) {
                    return false;
                }
            }
            patternIndex--;
        }
        return true;
    }
    
    /**
     * Matches the right-context pattern forwards from initialIndex, with the same
     * symbols as checkPrefix plus '%' (an "E" or "ING" ending, allowed only last).
     */
    @Override
    public boolean checkSuffix(@NotNull
    char[] pattern, @NotNull
    java.lang.CharSequence context, int initialIndex) {
        // Example: pattern "^%" on context " HOPE " at index 3 ('P') matches the consonant and
        // moves to 4. '%' then sees 'E' there and returns true. The same pattern also accepts a
        // context continuing "PING" through matchesIng.
        int index = initialIndex;
        if (pattern.length == 0) {
            return true;
        }
        for (int patternIndex = 0; patternIndex != pattern.length; patternIndex++) {
            char c = pattern[patternIndex];
            if (isLiteral(c)) {
                if (!charMatches(c, context.charAt(index))) {
                    return false;
                }
                index++;
            } else {
                if (c == '#') {
                    index = skipVowels(context, index);
                } else if (c == '%') {
                    // '%' returns the final verdict at once, so any symbol after it could never be
                    // checked. That is why it must be last.
                    if (patternIndex != pattern.length - 1) {
                        throw new IllegalStateException("% must be the suffix");
                    }
                    return isEndSuffix(context, index);
                } else if (c == '+') {
                    index = matchFrontVowel(context, index);
                } else if (c == '.') {
                    index = matchVoicedConsonant(context, index);
                } else if (c == ':') {
                    index = skipConsonants(context, index);
                } else if (c == '^') {
                    index = matchConsonant(context, index);
                } else {
                    throw new IllegalStateException("Bad char in right rule:'" + c + "'");
                }
                // Integer.MIN_VALUE marks a failed match
                if (index == Integer.MIN_VALUE) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Consumes zero or more consonants and returns the index of the first non-consonant. It never
     * returns Integer.MIN_VALUE.
     */
    public final int skipConsonants(java.lang.CharSequence $this$skipConsonants, int index) {
        while (INSTANCE.isConsonant($this$skipConsonants.charAt(index))) {
            index++;
        }
        return index;
    }
    
    /**
     * Needs at least one vowel. It returns the index just past the run of vowels, or
     * Integer.MIN_VALUE if the character at index is not a vowel.
     */
    public final int skipVowels(java.lang.CharSequence $this$skipVowels, int index) {
        if (INSTANCE.isVowel($this$skipVowels.charAt(index))) {
            do {
                index++;
            } while (INSTANCE.isVowel($this$skipVowels.charAt(index)));
            return index;
        }
        return Integer.MIN_VALUE;
    }
    
    /**
     * Each single-symbol matcher returns index + 1 on a match and Integer.MIN_VALUE otherwise,
     * which is the failure marker checkSuffix tests.
     */
    public final int matchConsonant(java.lang.CharSequence $this$matchConsonant, int index) {
        return !INSTANCE.isConsonant($this$matchConsonant.charAt(index)) ? Integer.MIN_VALUE : index + 1;
    }
    
    public final int matchFrontVowel(java.lang.CharSequence $this$matchFrontVowel, int index) {
        return !INSTANCE.isFrontVowel($this$matchFrontVowel.charAt(index)) ? Integer.MIN_VALUE : index + 1;
    }
    
    public final int matchVoicedConsonant(java.lang.CharSequence $this$matchVoicedConsonant, int index) {
        return !INSTANCE.isVoicedConsonant($this$matchVoicedConsonant.charAt(index)) ? Integer.MIN_VALUE : index + 1;
    }
    
    /**
     * 'Y' is not in isVowel, so it counts as a consonant whenever ScriptUtils.isLetter accepts it,
     * even though isFrontVowel also accepts it.
     */
    public final boolean isConsonant(char $this$isConsonant) {
        return ScriptUtils.isLetter($this$isConsonant) && !isVowel($this$isConsonant);
    }
    
    public final boolean isVoicedConsonant(char $this$isVoicedConsonant) {
        // Only upper-case characters are listed, so lower-case input always returns false.
        switch ($this$isVoicedConsonant) {
            case 'B':
            case 'D':
            case 'G':
            case 'J':
            case 'L':
            case 'M':
            case 'N':
            case 'R':
            case 'V':
            case 'W':
            case 'Z':
                return true;
            default:
                return false;
        }
    }
    
    public final boolean isFrontVowel(char $this$isFrontVowel) {
        return $this$isFrontVowel == 'E' || $this$isFrontVowel == 'I' || $this$isFrontVowel == 'Y';
    }
    
    public final boolean isVowel(char $this$isVowel) {
        char c = $this$isVowel;
        // Plain vowels are checked first. The ranges below take the Latin-1 upper-case vowels plus
        // Æ and Ý. They skip Ç (C7), Ð and Ñ (D0-D1), × (D7) and Ø (D8), so Ý is a vowel while
        // plain 'Y' is not.
        if (c == 'A' || c == 'E' || c == 'I' || c == 'O' || c == 'U') {
            return true;
        }
        // accented upper-case vowels
        return (c >= '\u00c0' && c <= '\u00c6')
                || (c >= '\u00c8' && c <= '\u00cf')
                || (c >= '\u00d2' && c <= '\u00d6')
                || (c >= '\u00d9' && c <= '\u00dd');
    }
    
    public final boolean isEndSuffix(java.lang.CharSequence $this$isEndSuffix, int index) {
        // The "E" case reads only the character at index. The "ING" case also reads index + 1 and
        // index + 2, and && stops at the first mismatch.
        return $this$isEndSuffix.charAt(index) == 'E' ? true : matchesIng($this$isEndSuffix, index);
    }
    
    public final boolean matchesIng(java.lang.CharSequence $this$matchesIng, int index) {
        return $this$matchesIng.charAt(index) == 'I'
                && $this$matchesIng.charAt(index + 1) == 'N'
                && $this$matchesIng.charAt(index + 2) == 'G';
    }
    
    public final boolean isLiteral(char $this$isLiteral) {
        // Literal pattern characters are upper-case Latin letters, the apostrophe, the space and
        // U+02C8, the IPA primary stress mark. Every other pattern character is handled as a class
        // symbol by checkPrefix and checkSuffix.
        return ScriptUtils.isUpperLatin($this$isLiteral) || $this$isLiteral == '\'' || $this$isLiteral == ' ' || $this$isLiteral == '\u02c8';
    }
    
    public final boolean isBoundary(char $this$isBoundary) {
        char c = $this$isBoundary;
        // The period is also the '.' class symbol in patterns. charMatches only applies this set
        // to context characters, never to pattern symbols.
        return c == '!' || c == '&' || c == '*' || c == ',' || c == '?' || c == '[' || c == ']' || c == '.' || c == '/';
    }
    
    /** Rules are bucketed per letter A-Z; slot 0 holds the rules for every other character. */
    public final PhonemeRule[] rulesFor(PhonemeRule[][] $this$rulesFor, char c) {
        // Example: 'A' (65) gives slot 1 and 'Z' gives slot 26, so the outer array needs 27
        // entries. Any character that is not upper-case ASCII goes to slot 0.
        return $this$rulesFor[ScriptUtils.isUpperAscii(c) ? c - 65 + 1 : 0];
    }
    
    /** A space in a rule also matches any boundary punctuation. */
    public final boolean charMatches(char ruleChar, char contextChar) {
        // Equal characters always match, so a space in a rule also matches a space in the context.
        return ruleChar == contextChar || ruleChar == ' ' && isBoundary(contextChar);
    }
    
    @NotNull
    public final java.util.List<SourceEvent<?, ?>> transliterateTexts(@NotNull
    java.util.List<java.lang.String> texts, @NotNull
    DiacriticFolder normalizer, @NotNull
    java.lang.String fromAlphabet, @NotNull
    java.util.Map<java.lang.String, ? extends java.util.List<? extends SourceEvent<?, ?>>> interceptWords, @NotNull
    unnamed.PhonemeRule[][] rules) {
        // Each text is paired with its position, mapped by InterceptLookup, flattened in order by
        // PairToSequence, and collected eagerly. The positions exist only inside the intermediate
        // KeyboardProvider values.
        return SequencesKt.toList(SequencesKt.flatMap(
                SequencesKt.mapIndexed(CollectionsKt.asSequence(texts),
                        new InterceptLookup(interceptWords, normalizer, rules, fromAlphabet)),
                PairToSequence.INSTANCE));
    }
    
    @NotNull
    public final java.util.ArrayList<SourceEvent<?, ?>> transliterateWord(@NotNull
    PaddedNormalizedText text, @NotNull
    unnamed.PhonemeRule[][] rules, @NotNull
    java.lang.String fromAlphabet) {
        int length = text.length();
        ArrayList<SourceEvent<?, ?>> list = new ArrayList<>(text.length());
        // index 0 is padding
        int index = 1;
        // The do-while reads position 1 before any check, so the text must hold at least two
        // characters.
        do {
            char charAt = text.charAt(index);
            // Characters that ScriptUtils maps directly to a phoneme skip rule matching and
            // advance by one.
            Phoneme2 pause = ScriptUtils.mapSpecialLetter(charAt);
            if (pause != null) {
                ScriptUtils.addPlaceholderPair(list, TuplesKt.to(String.valueOf(charAt), pause));
            } else {
                // Only the bucket for this character is searched. matchRule, inherited from
                // RuleMatcher, returns the chosen rule or null.
                PhonemeRule rule = matchRule(text, index, rulesFor(rules, charAt));
                if (rule != null) {
                    char[] match = rule.getMiddlePart();
                    // no phonemes for the trailing padding character
                    if (index < text.length() - 1) {
                        for (KeySource phoneme : rule.getOutput()) {
                            // Every output phoneme is paired with the same source span, the
                            // matched middle part. For a two-character middle at index 1, each
                            // phoneme gets the span from 1 to 3.
                            ScriptUtils.addPlaceholderPair(list, TuplesKt.to(text.sourceSubSequence(index, match.length + index), phoneme));
                        }
                    }
                    // Advancing by the middle part's length consumes every character it matched.
                    // continue jumps straight to the loop condition, so the index++ below is
                    // skipped; a two-letter middle at index 1 moves index to 3.
                    index += match.length;
                    continue;
                }
                // With no matching rule, the character is converted directly for fromAlphabet and
                // the loop moves one step.
                list.add(PhonemeUtilsKt.charToSequence(charAt, fromAlphabet));
            }
            index++;
        } while (index < length);
        return list;
    }
}
