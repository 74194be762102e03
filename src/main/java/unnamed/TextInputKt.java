/*
 * Helpers for a keyboard's space handling, built on a timestamp kept in a TimestampHolder:
 * syncCursor stores the event time, fitsInput checks that a new event falls within the settings'
 * max interval of it, and resetCursor clears it to 0. applySpaceCorrection uses them. When a space
 * is typed within that interval after a word character followed by a given character, that
 * character is replaced by the separator-and-space text from the spacing rules.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputKt {
    public static final void resetCursor(TimestampHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        holder.setTimestamp(0L);
    }

    // Code point just before the last character, allowing for a surrogate pair.
    public static final int lastCodePoint(CharSequence charSequence) {
        // Callers must pass at least two characters, otherwise charAt(length - 2) throws. For "ab
        // " the result is 'b'; when the first two chars form a surrogate pair, the full code point
        // at length - 3 is read instead.
        int length = charSequence.length();
        int codePointAt = length >= 3 && Character.isSurrogatePair(charSequence.charAt(0), charSequence.charAt(1)) ? Character.codePointAt(charSequence, length - 3) : charSequence.charAt(length - 2);
        return codePointAt;
    }

    public static final boolean fitsInput(TimestampHolder holder, EventContext inputTransaction) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        // The comparison is strict: timestamp 1000, event 1250 and max 300 give 250 < 300, so
        // true, while a max of 250 gives false.
        return inputTransaction.getEventTime() - holder.getTimestamp() < inputTransaction.getSettings().getMaxInterval();
    }

    public static final void syncCursor(TimestampHolder holder, EventContext inputTransaction) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        holder.setTimestamp(inputTransaction.getEventTime());
    }

    public static final boolean applySpaceCorrection(TextEditor editor, InputEvent event, EventContext inputTransaction, char c) {
        CharSequence sequence;
        String str;
        Intrinsics.checkNotNullParameter(editor, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        // Each condition short-circuits, so the up to 3 characters before the cursor are fetched
        // only when correction is on, the code point is a space (32) and the event is in time.
        if (!inputTransaction.getSettings().isSpaceCorrectionEnabled() || 32 != event.getCodePoint() || !fitsInput(editor, inputTransaction) || (sequence = editor.getConnection().getTextBeforeCursor(3, 0, false)) == null) {
            str = null;
        } else {
            str = sequence.toString();
        }

        if (str == null) {
            return false;
        }

        int length = str.length();
        // length < 2 is tested first, so lastCodePoint never sees fewer than two characters.
        if (length < 2 || str.charAt(length - 1) != c || !TextCursorUtils.isWordChar(lastCodePoint(str))) {
            return false;
        }

        resetCursor(editor);
        // Deletes the one character c, then commits the separator and space in its place.
        editor.getConnection().deleteTextBeforeCursor(1);
        CharSequence replacement = inputTransaction.getSettings().getSpacingRules().getSentenceSeparatorAndSpace();
        editor.getConnection().commitText(replacement);
        inputTransaction.setUpdateFlags(1);
        inputTransaction.markChanged();
        return true;
    }

    public static boolean applySpaceCorrection(TextEditor editor, InputEvent event, EventContext inputTransaction,
                                               char c, int mask, Object obj) {
        // Bit 4 of the mask means c was not given, so it defaults to a space.
        if (((mask & 4) != 0)) {
            c = ' ';
        }

        return applySpaceCorrection(editor, event, inputTransaction, c);
    }
}
