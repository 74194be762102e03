package unnamed;

import android.content.res.Resources;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.lorbetix.write.tifinagh.R;

/**
 * Which characters separate words, join words, take a space before or after them, or cluster
 * together, and the sentence separator (with its space) for the current language.
 */
public final class SpacingRules {
    public static final String DEFAULT_WORD_SEPARATORS = " .,;:!?\n()[]{}*&<>+=|/\"";
    public static final String DEFAULT_WORD_CONNECTORS = "'-";
    public static final String DEFAULT_PRECEDED_BY_SPACE = "([{&";
    public static final String DEFAULT_FOLLOWED_BY_SPACE = ".,;:!?)]}&";

    public final int[] wordSeparators;
    public final int[] wordConnectors;
    public final int[] symbolsPrecededBySpace;
    public final int[] symbolsFollowedBySpace;
    public final int[] symbolsClusteringTogether;
    public final String sentenceSeparatorAndSpace;
    public final boolean lenient;
    public final boolean americanTypography;

    public SpacingRules(String wordSeparators, int flags, int unused, String wordConnectors, String sentenceSeparatorAndSpace) {
        this.wordSeparators = sortedCodes(wordSeparators);
        this.wordConnectors = sortedCodes(wordConnectors);
        // This constructor always takes the space-before and space-after symbols from the
        // defaults, whatever separators are given.
        this.symbolsPrecededBySpace = sortedCodes(DEFAULT_PRECEDED_BY_SPACE);
        this.symbolsFollowedBySpace = sortedCodes(DEFAULT_FOLLOWED_BY_SPACE);
        // No clustering symbols here, so isJoiner is false for every code.
        this.symbolsClusteringTogether = new int[0];
        this.sentenceSeparatorAndSpace = sentenceSeparatorAndSpace;
        // Bit value 1 makes the rules lenient and bit value 2 turns on American typography; other
        // bits are ignored, so flags 3 sets both.
        this.lenient = (flags & 1) != 0;
        this.americanTypography = (flags & 2) != 0;
    }

    /** Default-argument constructor: each set bit in mask replaces the matching argument with its default. */
    public SpacingRules(String wordSeparators, int flags, int unused, String wordConnectors, String sentenceSeparatorAndSpace, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 gives flags 3 with both on; mask 31 gives every default, with ". "
        // as the sentence separator and space.
        this((mask & 1) != 0 ? DEFAULT_WORD_SEPARATORS : wordSeparators, (mask & 2) != 0 ? 3 : flags,
                (mask & 4) != 0 ? 0 : unused, (mask & 8) != 0 ? DEFAULT_WORD_CONNECTORS : wordConnectors,
                (mask & 16) != 0 ? ". " : sentenceSeparatorAndSpace);
    }

    /** The rules the app's resources give for the current language. */
    public SpacingRules(Resources res) {
        this.wordSeparators = sortedCodes(res.getString(R.string.word_separators));
        this.wordConnectors = sortedCodes(res.getString(R.string.symbols_word_connectors));
        this.symbolsPrecededBySpace = sortedCodes(res.getString(R.string.symbols_preceded_by_space));
        this.symbolsFollowedBySpace = sortedCodes(res.getString(R.string.symbols_followed_by_space));
        this.symbolsClusteringTogether = sortedCodes(res.getString(R.string.symbols_clustering_together));
        this.sentenceSeparatorAndSpace = res.getString(R.string.sentence_separator_and_space);
        // Rules read from resources are always lenient.
        this.lenient = true;
        // Only the language is compared, so English for any region turns on American typography.
        this.americanTypography = "en".equals(res.getConfiguration().locale.getLanguage());
    }

    private static int[] sortedCodes(String text) {
        // A null text gives an empty array, so every check against it is false.
        if (text == null) {
            return new int[0];
        }
        // Code points, not chars, so a character outside the Basic Multilingual Plane is one entry
        // and matches the int code passed to the checks.
        int[] codes = text.codePoints().toArray();
        // Sorted because contains uses a binary search; duplicates still give correct answers.
        Arrays.sort(codes);
        return codes;
    }

    private static boolean contains(int[] sorted, int code) {
        // An empty array gives false for every code.
        return Arrays.binarySearch(sorted, code) >= 0;
    }

    /** Separates words (space, punctuation). */
    public boolean isSeparator(int code) {
        return contains(wordSeparators, code);
    }

    /** Joins the parts of a word (apostrophe, hyphen). */
    public boolean isWordConnector(int code) {
        return contains(wordConnectors, code);
    }

    /** Sticks to the symbols next to it. */
    public boolean isJoiner(int code) {
        return contains(symbolsClusteringTogether, code);
    }

    /** Is usually followed by a space. */
    public boolean isSpacingChar(int code) {
        return contains(symbolsFollowedBySpace, code);
    }

    /** Is usually preceded by a space. */
    public boolean isSeparatorChar(int code) {
        return contains(symbolsPrecededBySpace, code);
    }

    /** Digits may be part of words. */
    public boolean isLenient() {
        return lenient;
    }

    /** Closing punctuation goes inside the quotes (American typography). */
    public boolean skipsClosingPunctuation() {
        return americanTypography;
    }

    public String getSentenceSeparatorAndSpace() {
        return sentenceSeparatorAndSpace;
    }
}
