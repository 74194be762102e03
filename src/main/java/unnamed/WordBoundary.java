package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * For given text, the lookup to find out word start/end position.
 */
public final class WordBoundary {
    /**
     * Scanner state after a digit was read.
     */
    private static final int STATE_NUMBER = 4;

    /**
     * Resolves the boundary flag for given string range and source state.
     *
     * @param text             source text sequence
     * @param spacingAndPuncts spacing and punctuation rules
     * @param offset           index of the character to check
     * @param flags            flags with updating range information
     * @return boundary flag
     */
    public static final int resolveBoundary(
            CharSequence text, SpacingRules spacingAndPuncts, int flags, int offset) {
        char referenceChar = text.charAt(offset);

        return isBoundaryChar(spacingAndPuncts, referenceChar)
                ? getBoundaryFlag(flags)
                : offset > 0 && spacingAndPuncts.isWordConnector(referenceChar)
                ? scanWordBoundary(text, offset, getBoundaryFlag(flags), getDelimiterFlag(flags), spacingAndPuncts)
                : getDelimiterFlag(flags);
    }

    /**
     * Scans backward from the offset over the word that precedes it.
     *
     * @param txt             source text range
     * @param failBoundary    returns value on character verification failure
     * @param successBoundary returns value on character verification success
     * @param offset          beginning offset
     * @param spacingAndPuncts spacing and punctuation rules for current language character set
     * @return successBoundary or failBoundary
     */
    public static final int scanWordBoundary(
            CharSequence txt,
            int offset,
            int failBoundary,
            int successBoundary,
            SpacingRules spacingAndPuncts) {
        final int tracker_ = 0;
        int i = offset;
        int tracker = tracker_;

        while ( i-- > 0 ) {
            char currentChar = txt.charAt(i);
            switch ( tracker ) {
                case tracker_: {
                    if (Character.isLetter(currentChar)) {
                        tracker = 1;
                    } else if (Character.isWhitespace(currentChar)) {
                        return successBoundary;
                    } else if (Character.isDigit(currentChar) && spacingAndPuncts.isLenient()) {
                        tracker = STATE_NUMBER;
                    } else {
                        return failBoundary;
                    }
                    break;
                }
                case 1: {
                    if (Character.isLetter(currentChar)) {
                        tracker = 1;
                    } else if (spacingAndPuncts.isWordConnector(currentChar)) {
                        tracker = 2;
                    } else {
                        return failBoundary;
                    }
                    break;
                }
                case 2: {
                    if (Character.isLetter(currentChar)) {
                        tracker = 3;
                    } else {
                        return failBoundary;
                    }
                    break;
                }
                case 3: {
                    if (Character.isLetter(currentChar)) {
                        tracker = 3;
                    } else if (spacingAndPuncts.isWordConnector(currentChar)) {
                        tracker = 2;
                    } else {
                        return successBoundary;
                    }
                    break;
                }
                case STATE_NUMBER: {
                    if (Character.isLetter(currentChar)) {
                        tracker = 1;
                        break;
                    }

                    if (Character.isDigit(currentChar)) {
                        continue;
                    }

                    return successBoundary;
                }
            }
        }

        return tracker_ == tracker || 3 == tracker
                ? successBoundary
                : failBoundary;
    }

    /**
     * Resolves the boundary flags for the end of the text.
     *
     * @param text             source text
     * @param flags            flags holding the boundary bits
     * @param spacingAndPuncts spacing and punctuation rules for current language character set
     * @return masked boundary flags
     */
    public static final int resolveInsertionPoint(
            CharSequence text, int flags, SpacingRules spacingAndPuncts, boolean isComposition) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(spacingAndPuncts, "spacingAndPuncts");

        if (0 != (flags & 0x6000)) {
            int end = isComposition == false ? findTrailingQuoteStart(text) : (text.length() + 1);
            int spanIndex = skipSpacesBackward(text, end, isComposition);
            char lastSpanChar = spanIndex > 0 ? text.charAt(spanIndex - 1) : ' ';

            if (0 < spanIndex && !Character.isWhitespace(lastSpanChar)) {
                if (end == spanIndex) {
                    return getSpaceFlag(flags);
                }

                if (0 != (flags & 0x4000)) {
                    if (spacingAndPuncts.skipsClosingPunctuation()) {
                        spanIndex = skipOpeningQuotes(text, spanIndex);
                    }

                    return spanIndex > 0
                            ? resolveBoundary(text, spacingAndPuncts, flags, spanIndex - 1)
                            : getSpaceFlag(flags);
                }
            } else if (!shouldBreakAfterComma(text, spacingAndPuncts, lastSpanChar, spanIndex)) {
                return getBoundaryFlag(flags);
            }

            return getDelimiterFlag(flags);
        }

        return getSpaceFlag(flags);
    }

    public static final int skipSpacesBackward(CharSequence text, int end, boolean isComposition) {
        int posn = isComposition ? (end - 1) : end;

        while ( posn > 0 ) {
            char ch = text.charAt(posn - 1);

            if (Character.isSpaceChar(ch) || '\t' == ch) {
                posn--;
                continue;
            }

            break;
        }

        return posn;
    }

    public static final int skipOpeningQuotes(CharSequence text, int offset) {
        int posn = offset;

        while ( posn > 0 ) {
            char ch = text.charAt(posn - 1);

            if ('\'' == ch || '\"' == ch || Character.getType(ch) == Character.END_PUNCTUATION) {
                posn--;
                continue;
            }

            break;
        }

        return posn;
    }

    public static final boolean shouldBreakAfterComma(
            CharSequence text, SpacingRules spacingAndPuncts, char spanChar, int offset) {
        return spacingAndPuncts.isLenient() && isCommaAfterNewline(spanChar, offset, text);
    }

    public static final int lastDelimiterIndex(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "<this>");

        for (int index = text.length() - 1; index >= 0; index--) {
            if (isDelimiter(text.charAt(index))) {
                return index;
            }
        }

        return -1;
    }

    public static final int findTrailingQuoteStart(CharSequence text) {
        int position = text.length();

        while (position > 0 && isOpeningPunctuation(text.charAt(position - 1))) {
            position--;
        }

        return position;
    }

    public static final boolean isDelimiter(char character) {
        return '?' == character ||
                ' ' == character ||
                ',' == character ||
                '.' == character ||
                Character.getType(character) == Character.DASH_PUNCTUATION;
    }

    public static final boolean isCommaAfterNewline(
            char charOnStart, int updStartidx, CharSequence charSeqBetweenIdxs) {
        int i = updStartidx;
        char ch = charOnStart;
        boolean newlineBeforeComma = false;

        // Scan backward while we hit whitespace and look for line break before comma
        while ( --i >= 0 && Character.isWhitespace(ch) ) {
            if ('\n' == ch) {
                newlineBeforeComma = true;
            }

            ch = charSeqBetweenIdxs.charAt(i);
        }

        return ',' == ch && newlineBeforeComma;
    }

    public static final boolean isBoundaryChar(SpacingRules spacingAndPuncts, int charCode) {
        boolean boundary = spacingAndPuncts.isSeparator(charCode) && !spacingAndPuncts.isJoiner(charCode);
        return boundary;
    }

    public static final boolean isOpeningPunctuation(char letter) {
        return '\'' == letter ||
                '\"' == letter ||
                '\u00BF'/*INVERTED QUESTION MARK*/ == letter ||
                '\u00A1' /*INVERTED EXCLAMATION MARK*/ == letter ||
                Character.getType(letter) == Character.START_PUNCTUATION;
    }

    /**
     * Masks the flags to bit 0x1000.
     */
    public static final int getSpaceFlag(int updFlags) {
        return (updFlags) & (2 << 11);
    }

    /**
     * Masks the flags to bits 0x3000.
     */
    public static final int getDelimiterFlag(int updFlags) {
        return (updFlags) & (3 << 12);
    }

    public static final int getBoundaryFlag(int updFlags) {
        return (updFlags) & (0x7 << 12);
    }
}
