/*
 * Handles one delete-style input event against an editor: handleEvent records a space state and
 * bumps a delete counter, then handleText tries to revert the last committed text if it ends with
 * the editor's pending text, otherwise applies a spacing rule chosen by that state. Only when
 * neither changes anything does deleteCharBeforeCursor remove characters. Every edit goes through
 * the SelectionCache returned by editor.getSpans(), and the space state on the EventContext must
 * be set before handleSpacingRule reads it.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.inputmethod.InputConnection;

public final class TextInputKt2 {
    /**
     * Deletes the selected text.
     *
     * @return amount of characters removed.
     */
    public static final int removeWordBeforeCursor(final SelectionCache conn) {
        Intrinsics.checkParameterIsNotNull(conn, "<this>");
        // The batch edit groups the cursor move and the delete into one change. Collapsing the
        // cursor to the selection end first means deleting length characters before it removes
        // exactly the selected range, e.g. selection 3..7 gives length 4 and removes indices 3 to
        // 6.
        conn.beginBatchEdit();
        final int end = conn.getSelectionEnd();
        final int length = end - conn.getSelectionStart();
        conn.setSelection(end, end);
        conn.deleteTextBeforeCursor(length);
        conn.endBatchEdit();
        return length;
    }

    public static final boolean endsWithSequence(final SelectionCache conn, final CharSequence sequence) {
        // A null last-committed value is compared as empty text, and the match is case-sensitive.
        final CharSequence lastCommitted = (TextSegment) conn.getLastCommittedText().getValue();
        return StringsKt.endsWith(lastCommitted == null ? "" : lastCommitted, sequence, false);
    }

    public static final boolean handleSequence(final TextEditor editor, final CharSequence sequence,
            final EventContext inputTransaction) {
        boolean handled;
        // When the last committed text ends with the sequence, that many characters before the
        // cursor are removed and the editor's text is cleared, undoing the commit; otherwise the
        // spacing rule decides.
        if (sequence != null && endsWithSequence(editor.getSpans(), sequence)) {
            editor.getSpans().deleteTextBeforeCursor(sequence.length());
            editor.setText(null);
            handled = true;
        } else {
            handled = handleSpacingRule(editor, inputTransaction.getSettings(), inputTransaction);
        }

        return handled;
    }

    public static final boolean handleText(final TextEditor editor, final CharSequence sequence,
            final EventContext inputTransaction) {
        return handleSequence(editor, sequence, inputTransaction);
    }

    public static final int removeWordBeforeCursorIn(final TextEditor editor) {
        return removeWordBeforeCursor(editor.getSpans());
    }

    public static final void deleteCharBeforeCursor(final TextEditor editor, final KeyboardSettings settings) {
        Intrinsics.checkParameterIsNotNull(editor, "<this>");
        Intrinsics.checkParameterIsNotNull(settings, "settings");
        // An active selection is removed as a whole, whatever the settings.
        if (editor.getSpans().hasSelection()) {
            removeWordBeforeCursorIn(editor);
        } else if (!settings.isBeforeJellyBean() && !settings.getInputAttributes().isTypeNull()
                && -1 != editor.getSpans().getSelectionEnd()) {
            // This direct path needs a non-legacy platform, a non-null input type and a known
            // selection end; otherwise the key-event branch below is used.
            int codePoint = editor.getSpans().getCodePointBeforeCursor();
            // With no code point known before the cursor, a single char is deleted unchecked.
            if (codePoint == -1) {
                editor.getSpans().deleteTextBeforeCursor(1);
                return;
            }
            // A supplementary code point occupies a surrogate pair, so two chars are deleted to
            // avoid leaving half a pair.
            int lengthToDelete = Character.isSupplementaryCodePoint(codePoint) ? 2 : 1;
            editor.getSpans().deleteTextBeforeCursor(lengthToDelete);
            // after many repeated deletions, remove one more character per event
            if (editor.getDeleteCount() > 20) {
                // The preceding code point is read again so the extra deletion also respects
                // surrogate pairs.
                codePoint = editor.getSpans().getCodePointBeforeCursor();
                if (codePoint != -1) {
                    lengthToDelete = Character.isSupplementaryCodePoint(codePoint) ? 2 : 1;
                    editor.getSpans().deleteTextBeforeCursor(lengthToDelete);
                }
            }
        } else {
            // 67 is the key code of the delete key
            KeyEventSender.sendDownUpKeyEvent(editor, 67);
            // This is the same speed-up as the direct path: once more than 20 deletes are counted,
            // each event sends a second delete key.
            if (editor.getDeleteCount() > 20) {
                KeyEventSender.sendDownUpKeyEvent(editor, 67);
            }
        }
    }

    public static final boolean handleSpacingRule(final TextEditor editor, final KeyboardSettings settings,
            final EventContext inputTransaction) {
        Intrinsics.checkParameterIsNotNull(editor, "<this>");
        Intrinsics.checkParameterIsNotNull(settings, "settings");
        Intrinsics.checkParameterIsNotNull(inputTransaction, "inputTransaction");
        final int spaceState = inputTransaction.getSpaceState();
        // Space state 1 tries collapsing a separator and space, and state 2 tries the space swap;
        // any other value handles nothing.
        if (spaceState != 1) {
            if (spaceState == 2 && removeTrailingSpace(editor.getSpans())) {
                return true;
            }
        } else {
            TextInputKt.resetCursor(editor);
            if (handleSpacingAndPunctuations(editor.getSpans(), settings.getSpacingRules())) {
                // Suggestions are refreshed only when the text actually changed.
                inputTransaction.requestSuggestionsUpdate();
                return true;
            }
        }
        return false;
    }

    public static final void handleEvent(final TextEditor editor, final InputEvent event,
            final EventContext inputTransaction) {
        Intrinsics.checkParameterIsNotNull(editor, "<this>");
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(inputTransaction, "inputTransaction");
        editor.setMode2(0);
        // The count is incremented before deleteCharBeforeCursor reads it, so the double deletion
        // starts on the 21st counted event.
        editor.setDeleteCount(editor.getDeleteCount() + 1);
        // The space state must be set before handleText, since handleSpacingRule reads it.
        updateInputMode(editor, event, inputTransaction);
        if (!handleText(editor, editor.getText(), inputTransaction)) {
            deleteCharBeforeCursor(editor, inputTransaction.getSettings());
        }
    }

    public static final void updateInputMode(final TextEditor editor, final InputEvent event,
            final EventContext inputTransaction) {
        // A repeated key with text before the selection gives state 2; any other event gives state
        // 1.
        inputTransaction.setSpaceState(event.isKeyRepeat() && editor.getSpans().getSelectionStart() > 0 ? 2 : 1);
    }

    public static final boolean removeTrailingSpace(final SelectionCache conn) {
        Intrinsics.checkParameterIsNotNull(conn, "<this>");
        boolean removed = false;
        final CharSequence prevTwo = conn.getTextBeforeCursor(2, 0, true);
        // With "a " before the cursor, both chars are deleted and " a" is committed, moving the
        // space before the letter. Fewer than two chars, or no trailing space, leaves the text
        // untouched.
        if (prevTwo != null && prevTwo.length() >= 2 && ' ' == prevTwo.charAt(1)) {
            conn.deleteTextBeforeCursor(2);
            conn.commitText(Intrinsics.stringPlus(" ", prevTwo.subSequence(0, 1)));
            removed = true;
        }

        return removed;
    }

    public static final boolean handleSpacingAndPunctuations(final SelectionCache conn,
            final SpacingRules spacingAndPunctuations) {
        Intrinsics.checkParameterIsNotNull(conn, "<this>");
        Intrinsics.checkParameterIsNotNull(spacingAndPunctuations, "spacingAndPunctuations");
        boolean success = false;
        final CharSequence sequence = conn.getTextBeforeCursor(2, 0, true);
        // If the two chars before the cursor equal the rule's separator-and-space pair, they are
        // replaced by a single space, which drops the separator.
        if (Intrinsics.areEqual(spacingAndPunctuations.getSentenceSeparatorAndSpace(), sequence)) {
            conn.deleteTextBeforeCursor(2);
            conn.commitText(" ");
            success = true;
        }

        return success;
    }
}
