/*
 * Finds the first phoneme rule, in array order, whose middle part matches the word at a position
 * and whose left and right contexts pass the subclass checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RuleMatcher {
    public abstract boolean checkPrefix(char[] prefix, CharSequence word, int pos);

    public abstract boolean checkSuffix(char[] suffix, CharSequence word, int pos);

    /**
     * Case-insensitive, applied to each middle-part character.
     */
    public final boolean charsEqual(char a, char ch) {
        return kotlin.text.CharsKt.equals(a, ch, true);
    }

    /**
     * Returns null as soon as a rule with no middle part is reached, so the array must reach such
     * a rule or a match before its end, or indexing runs past it.
     */
    public final PhonemeRule matchRule(final CharSequence word, final int pos, final PhonemeRule[] chosenRules) {
        Intrinsics.checkNotNull(word, "word");
        Intrinsics.checkNotNull(chosenRules, "chosenRules");
        int n4 = word.length();
        int r3 = 0;
        PhonemeRule phonemeRule;
        char[] match;
        int n6;
        int n7;
        // The left context is checked ending at pos - 1; the right context starts at n6, the first
        // index after the matched middle part; e.g. middle "ch" at pos 3 checks the prefix at 2
        // and the suffix at 5.
        do {
            phonemeRule = chosenRules[r3];
            r3++;
            match = phonemeRule.getMiddlePart();
            if (match == null) {
                return null;
            }
            n6 = pos;
            // advance while the rule's match chars equal the word's chars
            for (n7 = 0; n7 != match.length && n6 != n4 && this.charsEqual(match[n7], word.charAt(n6)); n7++, n6++) {}
        } while (n7 != match.length || !this.checkPrefix(phonemeRule.getLeftPart(), word, pos - 1) || !this.checkSuffix(phonemeRule.getRightPart(), word, n6));
        return phonemeRule;
    }
}
