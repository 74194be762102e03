package unnamed;

import android.view.inputmethod.InputConnection;

import java.util.Locale;

/**
 * Recapitalization of the selected text by the shift key: each press turns the selection to the
 * next of its original case, all lower case, each word capitalized and all upper case (skipping
 * those that change nothing). It is disabled when input starts and enabled once the cursor has
 * moved; moving the cursor also ends the rotation under way.
 */
public class TextComposer {
    /** The recapitalize modes InputState shifts the keyboard by (-1: none under way). */
    private static final int MODE_NONE = -1;
    /**
     * Example: "hello World" is mixed; presses give "hello world", "Hello World", "HELLO WORLD",
     * then the original again.
     */
    private static final int MODE_ORIGINAL_MIXED_CASE = 0;
    private static final int MODE_FIRST_WORD_UPPER = 1;
    private static final int MODE_ALL_UPPER = 2;
    private static final int MODE_ALL_LOWER = 3;
    private static final int[] ROTATION = {
            MODE_ORIGINAL_MIXED_CASE, MODE_ALL_LOWER, MODE_FIRST_WORD_UPPER, MODE_ALL_UPPER};
    /** Longer selections are left as they are rather than read whole from the editor. */
    private static final int MAX_CHARACTERS = 1024 * 100;

    /**
     * Starts enabled, so a press works before any input start or cursor move.
     */
    private boolean enabled = true;
    private boolean started;
    private String stringBefore;
    private String stringAfter;
    private int cursorStart;
    private int cursorEnd;
    private int rotationIndex;
    private boolean skipOriginalMixedCase;
    private Locale locale;
    private int[] sortedSeparators;

    /** Input started: no recapitalization until the cursor moves. */
    public final void resetComposer() {
        this.enabled = false;
    }

    /** The cursor moved: recapitalization is allowed again. */
    public final void updateComposer() {
        this.enabled = true;
    }

    /** Ends the rotation under way; the next press starts from the selection as it then is. */
    public final void refreshComposer() {
        this.started = false;
    }

    /**
     * The case the rotation under way has given the selection, or -1 when none is under way on
     * the editor's selection as it now is.
     */
    public final int getRecapitalizeMode(SelectionCache connection) {
        // A selection moved or resized since the last press ends the rotation, reported as none.
        if (!this.started || connection.getSelectionStart() != this.cursorStart || connection.getSelectionEnd() != this.cursorEnd) {
            return MODE_NONE;
        }
        return ROTATION[this.rotationIndex];
    }

    /** The shift key was pressed: recapitalizes the editor's selection one step further. */
    public final void updateLayout(SelectionCache connection, KeyboardSettings settings) {
        if (!connection.hasSelection() || !this.enabled) {
            return;
        }
        int selectionStart = connection.getSelectionStart();
        int selectionEnd = connection.getSelectionEnd();
        // Example: a 102401-char selection is left as it is, since MAX_CHARACTERS is 102400.
        if (selectionEnd - selectionStart > MAX_CHARACTERS) {
            return;
        }
        // A rotation goes on only while the selection is the text it last wrote.
        if (!this.started || selectionStart != this.cursorStart || selectionEnd != this.cursorEnd) {
            InputConnection ic = connection.getMParent().getCurrentInputConnection();
            // Flag 0 asks for plain chars without styling. A null connection is handled the same
            // way as no text.
            CharSequence selectedText = ic == null ? null : ic.getSelectedText(0);
            if (selectedText == null || selectedText.length() == 0) {
                return;
            }
            start(selectionStart, selectedText.toString(), settings.getLocale(), settings.getSpacingRules().wordSeparators);
        }
        rotate();
        // Replaces the old range with the new text. cursorStart..cursorEnd marks that text, so the
        // next press finds it and goes on.
        connection.applyRecapResult(selectionStart, selectionEnd, this.stringAfter, this.cursorStart, this.cursorEnd);
    }

    private void start(int selectionStart, String text, Locale locale, int[] sortedSeparators) {
        this.stringBefore = text;
        this.stringAfter = text;
        this.cursorStart = selectionStart;
        this.cursorEnd = selectionStart + text.length();
        this.locale = locale;
        this.sortedSeparators = sortedSeparators;
        // Checked upper before lower, so text both tests accept counts as all upper.
        int initialMode = modeOf(text, sortedSeparators);
        // Text already in one of the other cases does not offer its "original" case again.
        this.skipOriginalMixedCase = initialMode != MODE_ORIGINAL_MIXED_CASE;
        this.rotationIndex = 0;
        // Points at the initial case so the first rotate moves past it. Example: "HELLO" sits at
        // index 3; the next press skips original (index 0) and gives lower, "hello".
        for (int i = 0; i < ROTATION.length; i++) {
            if (ROTATION[i] == initialMode) {
                this.rotationIndex = i;
            }
        }
        this.started = true;
    }

    private static int modeOf(String text, int[] sortedSeparators) {
        if (CapitalizationUtils.isAllUpperCase(text)) {
            return MODE_ALL_UPPER;
        } else if (CapitalizationUtils.isAllLowerCase(text)) {
            return MODE_ALL_LOWER;
        } else if (CapitalizationUtils.isEachWordCapitalized(text, sortedSeparators)) {
            return MODE_FIRST_WORD_UPPER;
        }
        return MODE_ORIGINAL_MIXED_CASE;
    }

    /** Moves to the next case that gives a different text (if any does). */
    private void rotate() {
        String oldResult = this.stringAfter;
        int count = 0;
        do {
            this.rotationIndex = (this.rotationIndex + 1) % ROTATION.length;
            // One skip is enough: the original case appears once in ROTATION, and the entry after
            // it is another case.
            if (ROTATION[this.rotationIndex] == MODE_ORIGINAL_MIXED_CASE && this.skipOriginalMixedCase) {
                this.rotationIndex = (this.rotationIndex + 1) % ROTATION.length;
            }
            count++;
            switch (ROTATION[this.rotationIndex]) {
                case MODE_ALL_LOWER:
                    // Every case is built from stringBefore, not from the last result, so the
                    // original text comes back exactly.
                    this.stringAfter = this.stringBefore.toLowerCase(this.locale);
                    break;
                case MODE_FIRST_WORD_UPPER:
                    this.stringAfter = CapitalizationUtils.capitalizeWords(this.stringBefore, this.sortedSeparators, this.locale);
                    break;
                case MODE_ALL_UPPER:
                    this.stringAfter = this.stringBefore.toUpperCase(this.locale);
                    break;
                default:
                    this.stringAfter = this.stringBefore;
                    break;
            }
        } while (this.stringAfter.equals(oldResult) && count < ROTATION.length + 1);
        // Case mapping can change the length, as upper-casing ß gives SS, so the end is
        // recomputed.
        this.cursorEnd = this.cursorStart + this.stringAfter.length();
    }
}
