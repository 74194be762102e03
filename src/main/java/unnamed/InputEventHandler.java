/*
 * Dispatches keyboard input events to a TextEditor, using the settings and mode held by an
 * EventContext. handleEvent is the entry point for code point events: it resets the editor's mode2
 * to 0, then sends special code points and other-symbol characters to handleEventCore and
 * everything else to handleCharacter. handleKeyCode takes the negative key codes; one of them
 * re-enters handleEvent through handleEventWithDefaults as a newline. Each path ends by calling
 * finish on the context or setting its state to 1, and along the way mode2 is set to 1, 2, 3 or 4
 * to record which branch was taken.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InputEventHandler {
    /**
     * Handles the special (negative) key codes.
     */
    public static final void handleKeyCode(TextEditor $this$handleKeyCode,
                                           InputEvent event,
                                           EventContext inputTransaction,
                                           int stateSaver,
                                           GestureListener settingsKeyHandler) {
        Intrinsics.checkNotNullParameter($this$handleKeyCode, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        Intrinsics.checkNotNullParameter(settingsKeyHandler, "settingsKeyHandler");
        // Arrow cases do not fall through, so a case with an empty body, such as -24, -23, -3 or
        // -2, does nothing and the method returns normally; only codes with no case reach the
        // default and throw.
        switch (event.getCode()) {
        case -24 -> {
        }
        case -23 -> {
        }
        case -12 -> {
            return;
        }
        case -11 -> {
            // Re-dispatched as a newline (code point 10) event.
            handleEventWithDefaults($this$handleKeyCode,
                                    KeyEventFactory.create(10,
                                                           event.getCode(),
                                                           event.getX(),
                                                           event.getY(),
                                                           event.isKeyRepeat()),
                                    inputTransaction,
                                    false,
                                    4,
                                    (Object) null);
            return;
        }
        // The -10 and -6 codes go to the GestureListener's finish and cancel respectively, and
        // nothing else happens for them.
        case -10 -> {
            settingsKeyHandler.finish();
            return;
        }
        // The -9 and -8 codes differ only in the mode value passed to applyMode; neither touches
        // inputTransaction.
        case -9 -> {
            KeyEventSender.applyMode($this$handleKeyCode, 7);
        }
        case -8 -> {
            KeyEventSender.applyMode($this$handleKeyCode, 5);
        }
        case -7 -> {
            return;
        }
        case -6 -> {
            settingsKeyHandler.cancel();
            return;
        }
        // The event goes to TextInputKt2.handleEvent and is then consumed; the order matters if
        // handleEvent inspects whether the transaction is already consumed.
        case -5 -> {
            TextInputKt2.handleEvent($this$handleKeyCode, event, inputTransaction);
            inputTransaction.consume();
            return;
        }
        case -3, -2-> {
        }
        // Recomputes the layout from the editor's current spans and settings, then marks the
        // transaction state as 1.
        case -1 -> {
            $this$handleKeyCode.getLayoutResult().updateLayout($this$handleKeyCode.getSpans(),
                                                               inputTransaction.getSettings());
            inputTransaction.setState(1);
        }
        default ->
            throw new IllegalArgumentException("Unknown key code : " + event.getCode());
        }
    }

    /**
     * Handles a character event that is neither a special code point nor an other-symbol character.
     */
    public static final void handleCharacter(TextEditor context,
                                             InputEvent event,
                                             KeyboardSettings settingsValues,
                                             EventContext inputTransaction,
                                             boolean wordSnapshot) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(settingsValues, "settingsValues");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        int codePoint = event.getCodePoint();
        SpacingRules spacingRules = settingsValues.getSpacingRules();
        // While the context is in mode 4, any non-spacing character first resets composing, so the
        // character is not added to the composition in progress.
        if (4 == inputTransaction.getMode()
                && !spacingRules.isSpacingChar(codePoint)) {
            KeyEventSender.resetComposing(context, settingsValues);
        }

        // A separator that isReadyToCommit only sets mode2 to 3 and is not passed to
        // handleRegularKey; every other character, separator or not, goes to handleRegularKey with
        // the caller's wordSnapshot flag.
        if (KeyEventSender.isSeparator(context,
                                       event,
                                       inputTransaction)) {
            if (KeyEventSender.isReadyToCommit(context, event, inputTransaction)) {
                context.setMode2(3);
            } else {
                KeyEventSender.handleRegularKey(context, settingsValues, codePoint, wordSnapshot);
            }
        } else {
            KeyEventSender.handleRegularKey(context,
                                            settingsValues,
                                            codePoint,
                                            wordSnapshot);
        }

        // Runs on every path through this method, so each character event ends its transaction
        // here.
        inputTransaction.finish();
    }

    /**
     * Routes a code point event to the separator handling or the character handling.
     */
    public static final void handleEvent(TextEditor context, InputEvent event,
            EventContext inputTransaction,
            boolean compositionEnabled) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(inputTransaction, "inputTransaction");
        int codePoint = event.getCodePoint();
        // mode2 is reset before routing, so the branches below start from 0 and set it again only
        // when they need another value.
        context.setMode2(0);
        boolean isSpecialCode = ConfigUtils.isSpecialCodePoint(inputTransaction.getSettings(), codePoint);
        // Type 28 is Character.OTHER_SYMBOL; such characters take the same path as the special
        // code points configured in the settings.
        boolean isOtherSymbol = 28 == Character.getType(codePoint);
        if (isSpecialCode || isOtherSymbol) {
        	InputEventHandler.handleEventCore(context, event, inputTransaction);
        } else {
            InputEventHandler.handleCharacter(context,
                                              event,
                                              inputTransaction.getSettings(),
                                              inputTransaction,
                                              compositionEnabled);
        }

    }

    /**
     * Default-argument bridge for {@link #handleEvent}: bit 4 of the mask makes compositionEnabled false.
     */
    public static void handleEventWithDefaults(TextEditor $this, InputEvent event,
    		EventContext inputTransaction, boolean compositionEnabled, int mask,
            Object visitor) {
        // Only bit 4 of the mask is read and visitor is ignored; the -11 key code passes mask 4,
        // so its newline always reaches handleEvent with compositionEnabled false.
        if ((mask & 4) != 0) {
            compositionEnabled = false;
        }

        handleEvent($this,
                    event,
                    inputTransaction,
                    compositionEnabled);
    }

    /**
     * Handle a special key event that requires specific processing.
     */
    public static final void handleSpecialKey(TextEditor context,
                                              EventContext inputTransaction,
                                              KeyboardSettings settingsValues,
                                              int codePoint,
                                              boolean quoteAfterText) {
        // Because && binds tighter than ||, mode2 becomes 4 either when the context is in mode 4
        // and the settings mark codePoint as special, or when codePoint is 34, the double quote,
        // and quoteAfterText is true; the key is then handled as a regular key in every case.
        boolean switchesMode = (4 == inputTransaction.getMode())
                       && settingsValues.isSpecialKey(codePoint);
        if (switchesMode || 34 == codePoint
                && quoteAfterText){
            context.setMode2(4);
        }

        KeyEventSender.handleRegularKey(context,
                                        settingsValues,
                                        codePoint,
                                        false);
    }
    
    /**
     * Handles separator and other-symbol events.
     */
    public static final void handleEventCore(TextEditor $this$handleEvent,
                                             InputEvent event,
                                             EventContext inputTransaction) {
        Intrinsics.checkNotNullParameter($this$handleEvent, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(inputTransaction, "");
        int codePoint = event.getCodePoint();
        KeyboardSettings settingsValues = inputTransaction.getSettings();
        SpacingRules spacingRules = settingsValues.getSpacingRules();
        // isSeparator is evaluated before resetComposing may run below, so the later commit check
        // uses the separator result from before the reset.
        boolean isSeparator = KeyEventSender.isSeparator($this$handleEvent, event, inputTransaction);
        // True only for a double quote (34) typed when the current text is non-blank; it feeds
        // both shouldHandleSeparately and handleSpecialKey.
        boolean quoteAfterText = 34 == codePoint
                       && TextCursorUtils.isCurrentTextNonBlank($this$handleEvent.getSpans());
        if (shouldHandleSeparately($this$handleEvent,
                                   inputTransaction,
                                   codePoint,
                                   quoteAfterText,
                                   spacingRules,
                                   settingsValues)) {
            KeyEventSender.resetComposing($this$handleEvent, settingsValues);
        }

        // Called with the default-argument mask 4 and a null marker; a true result means a word
        // was committed and short-circuits the rest of the branching.
        boolean wordCommitted = TextInputKt.applySpaceCorrection($this$handleEvent,
                                                                             event,
                                                                             inputTransaction,
                                                                             (char) 0,
                                                                             4,
                                                                             (Object) null);
        if (wordCommitted) {
            commitAndFinish($this$handleEvent, inputTransaction);
        } else {
            // Branches are exclusive: a separator that is ready to commit sets mode2 to 2 without
            // sending the key, a space (32) goes through handleSpace, and any other code point
            // goes through handleSpecialKey.
            if (isSeparator
                    && KeyEventSender.isReadyToCommit($this$handleEvent, event, inputTransaction)) {
                $this$handleEvent.setMode2(2);
            } else if (32 == codePoint) {
                handleSpace($this$handleEvent, inputTransaction, settingsValues, codePoint);
            } else {
                handleSpecialKey($this$handleEvent, inputTransaction, settingsValues, codePoint, quoteAfterText);
            }
        }

        // Reached on every path, including after commitAndFinish has already called finish.
        inputTransaction.setState(1);
    }

    public static final void commitAndFinish(TextEditor context, EventContext inputTransaction) {
        // Sets mode2 to 1 before finishing, marking that the event ended with a committed word.
        context.setMode2(1);
        inputTransaction.finish();
    }

    public static final void handleSpace(TextEditor context, EventContext inputTransaction,
                                         KeyboardSettings settingsValues, int codePoint) {
        // The cursor is synced before the space is sent, so handleRegularKey sees the synced
        // position.
        TextInputKt.syncCursor(context, inputTransaction);
        KeyEventSender.handleRegularKey(context, settingsValues, codePoint, false);
    }

    public static final boolean shouldHandleSeparately(TextEditor context,
                                                       EventContext inputTransaction,
                                                       int codePoint,
                                                       boolean quoteAfterText,
                                                       SpacingRules spacingRules,
                                                       KeyboardSettings settingsValues) {
        boolean separate = false;

        // Outside mode 4 the result is always false. In mode 4 a double quote separates only when
        // it does not follow text, for example a quote at the start of a blank text gives true.
        boolean isInSeparatorMode = 4 == inputTransaction.getMode();
        if (isInSeparatorMode) {
            // For other code points: if both codePoint and the character at the spans' start are
            // separator characters, separate stays false; otherwise the answer comes from
            // isSeparatingKey.
            if (34 == codePoint) {
                separate = !quoteAfterText;
            } else if (!spacingRules.isSeparatorChar(codePoint)
                    || !spacingRules.isSeparatorChar(context.getSpans().getStart())) {
                separate = settingsValues.isSeparatingKey(codePoint);
            }
        }

        return separate;
    }
}
