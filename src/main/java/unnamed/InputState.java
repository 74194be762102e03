package unnamed;

/**
 * The shift and symbol state machine of a keyboard: which keyboard shows (alphabet, symbols or
 * the alt keyboard), the alphabet's shift level, the state of the shift, symbol and alt keys,
 * and the switch state that the functions of InputStateKt move between. Keyboard changes go to
 * the sender, the keyboard's controller.
 *
 * The alphabet's shift level is kept in an InputState of its own (getModifierState), whose int
 * state is one of: 0 unshifted, 1 shifted by hand, 2 shifted by hand from automatic shift,
 * 3 shifted automatically, 4 shift-locked, 5 shifted while shift-locked (see InputStateKt2).
 */
public class InputState {
    /** Shift modes as setPendingCount and the saved state take them. */
    private static final int UNSHIFT = 0;
    private static final int MANUAL_SHIFT = 1;
    /**
     * These modes are not the modifier state's values. AUTOMATIC_SHIFT is 2 here, but the
     * automatically shifted level there is 3.
     */
    private static final int AUTOMATIC_SHIFT = 2;
    private static final int SHIFT_LOCK_SHIFTED = 3;

    /** Keyboard modes, in the low bits of the meta state that InputStateKt.sendKey sets. */
    private static final int MODE_MASK = 15;
    /**
     * Only metaState & MODE_MASK decides which keyboard shows, so higher bits such as FLAG_SHIFTED
     * do not affect it.
     */
    private static final int MODE_ALPHABET = 0;
    private static final int MODE_SYMBOLS = 1;
    private static final int MODE_ALT = 7;
    /** Set in the meta state when the symbols keyboard shows shifted. */
    private static final int FLAG_SHIFTED = 536870912;

    /** Recapitalize modes (the last argument of the key calls); -1 means none. */
    private static final int RECAPITALIZE_NONE = -1;
    /**
     * In setPendingIndex, any other value except -1, 0 included, unshifts.
     */
    private static final int CAPS_MODE_FIRST_WORD_UPPER = 1;
    private static final int CAPS_MODE_ALL_UPPER = 2;

    private final KeyboardController sender;
    private final InputState modifierState;

    private final HoldState letterState = new HoldState();
    private final HoldState symbolState = new HoldState();
    private final HoldState altState = new HoldState();
    private final ShiftState savedState = new ShiftState();

    private int state;
    private int metaState;
    private int pendingKey = -1;
    private int pendingIndex = RECAPITALIZE_NONE;
    /**
     * The alphabet was shift-locked when it was left for the symbols or alt keyboard, so the lock
     * comes back with it. InputStateKt sets it through setAltPending and reads it through
     * isShiftPending.
     */
    private boolean alphabetWasShiftLocked;
    /** The alt keyboard's own flag: cleared through setShiftPending, read through isAltPending. */
    private boolean altShiftPending;
    private boolean capsLatched;

    public InputState(KeyboardController sender) {
        this.sender = sender;
        // The level-only instance has a null sender and a null modifierState, so only its int
        // state is used.
        this.modifierState = new InputState();
    }

    /** A shift level only (see the class comment). */
    private InputState() {
        this.sender = null;
        this.modifierState = null;
    }

    public KeyboardController getSender() {
        return sender;
    }

    public InputState getModifierState() {
        return modifierState;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMetaState() {
        return metaState;
    }

    public void setMetaState(int metaState) {
        this.metaState = metaState;
    }

    public int getPendingKey() {
        return pendingKey;
    }

    public void setPendingKey(int pendingKey) {
        this.pendingKey = pendingKey;
    }

    /** The shift key. */
    public HoldState getLetterState() {
        return letterState;
    }

    /** The key that switches between letters and symbols. */
    public HoldState getSymbolState() {
        return symbolState;
    }

    /** The key that switches between letters and the alt keyboard. */
    public HoldState getAltState() {
        return altState;
    }

    public ShiftState getSavedState() {
        return savedState;
    }

    public boolean isShiftPending() {
        return alphabetWasShiftLocked;
    }

    public void setShiftPending(boolean pending) {
        this.altShiftPending = pending;
    }

    public boolean isAltPending() {
        return altShiftPending;
    }

    public void setAltPending(boolean wasShiftLocked) {
        this.alphabetWasShiftLocked = wasShiftLocked;
    }

    /** The symbols keyboard was shifted when it was left. */
    public boolean isShiftLatched() {
        return capsLatched;
    }

    public void setCapsLatched(boolean capsLatched) {
        this.capsLatched = capsLatched;
    }

    /** The alphabet keyboard shows. */
    public boolean isComposing() {
        return (metaState & MODE_MASK) == MODE_ALPHABET;
    }

    /** The alt keyboard shows. */
    public boolean isLetterActive() {
        return (metaState & MODE_MASK) == MODE_ALT;
    }

    /** The symbols keyboard shows shifted. */
    public boolean isCapsOn() {
        return (metaState & MODE_MASK) == MODE_SYMBOLS && (metaState & FLAG_SHIFTED) != 0;
    }

    public int getPendingIndex() {
        return pendingIndex;
    }

    /** Sets the recapitalize mode and shifts the alphabet to match it. */
    public void setPendingIndex(int recapitalizeMode) {
        this.pendingIndex = recapitalizeMode;
        // NONE leaves the shift level as it is. ALL_UPPER shows the locked-shifted alphabet,
        // FIRST_WORD_UPPER an automatic shift, and anything else unshifts.
        switch (recapitalizeMode) {
            case RECAPITALIZE_NONE:
                break;
            case CAPS_MODE_ALL_UPPER:
                setPendingCount(SHIFT_LOCK_SHIFTED);
                break;
            case CAPS_MODE_FIRST_WORD_UPPER:
                setPendingCount(AUTOMATIC_SHIFT);
                break;
            default:
                setPendingCount(UNSHIFT);
                break;
        }
    }

    /** Shifts the alphabet keyboard: 0 unshifted, 1 by hand, 2 automatically, 3 shifted while locked. */
    public void setPendingCount(int shiftMode) {
        // Only the alphabet keyboard has a shift level, so on the symbols or alt keyboard this
        // does nothing.
        if (!isComposing()) {
            return;
        }
        // The level is folded into three modes, and locked counts as manual. The sender is told
        // only when the mode changes, so repeated calls cause no keyboard switch.
        int previous = InputStateKt2.isState3(modifierState) ? AUTOMATIC_SHIFT
                : InputStateKt2.isShiftedOrLocked(modifierState) ? MANUAL_SHIFT : UNSHIFT;
        switch (shiftMode) {
            case AUTOMATIC_SHIFT:
                InputStateKt2.setState3(modifierState);
                if (previous != AUTOMATIC_SHIFT) {
                    sender.setAlphabetAutomaticShiftedKeyboard();
                }
                break;
            case MANUAL_SHIFT:
                InputStateKt2.setLockedShift(modifierState, true);
                if (previous != MANUAL_SHIFT) {
                    sender.setAlphabetManualShiftedKeyboard();
                }
                break;
            case UNSHIFT:
                InputStateKt2.setLockedShift(modifierState, false);
                if (previous != UNSHIFT) {
                    sender.begin();
                }
                break;
            case SHIFT_LOCK_SHIFTED:
                InputStateKt2.setLockedShift(modifierState, true);
                // This is always sent, because previous never takes this mode.
                sender.setAlphabetShiftLockShiftedKeyboard();
                break;
            default:
                break;
        }
    }

    /** Locks or unlocks shift on the alphabet keyboard. */
    public void setShiftLock(boolean shiftLocked) {
        if (!isComposing()) {
            return;
        }
        // locked covers levels 4 and 5. Locking from 5 sends the locked keyboard again to drop the
        // extra shift.
        boolean locked = InputStateKt2.isState4OrState5(modifierState);
        if (shiftLocked && (!locked || InputStateKt2.isState5(modifierState))) {
            sender.setAlphabetShiftLockedKeyboard();
        }
        if (!shiftLocked && locked) {
            sender.begin();
        }
        // The level is applied last, because the checks above need it as it was.
        InputStateKt2.setTemporaryShift(modifierState, shiftLocked);
    }

    /** Switches between the alphabet and the alt keyboard. */
    public void sendTimed(int autoCapsFlags, int recapitalizeMode) {
        InputStateKt.handleCapsCommit(this, autoCapsFlags, recapitalizeMode);
    }

    /** Switches between the alphabet and the symbols keyboard. */
    public void sendSpecial(int autoCapsFlags, int recapitalizeMode) {
        InputStateKt.handleSpaceCommit(this, autoCapsFlags, recapitalizeMode);
    }

    /** Switches the symbols keyboard between shifted and unshifted. */
    public void clearComposition() {
        // This toggles: shifted symbols become unshifted, and unshifted symbols become shifted.
        if (isCapsOn()) {
            InputStateKt.sendPlainKey(this);
        } else {
            InputStateKt.sendShiftKey(this);
        }
    }

    /** The shift key went down. */
    public void pressShift() {
        // Shift presses are ignored while a recapitalize mode is set. notifyKeyPressed clears the
        // mode when called with none.
        if (pendingIndex != RECAPITALIZE_NONE) {
            return;
        }
        if (isComposing()) {
            // A locked keyboard goes to locked-shifted, and automatic shift becomes manual. A
            // keyboard already shifted by hand is left as it is, to be unshifted on release. An
            // unshifted keyboard shifts by hand.
            if (InputStateKt2.isState4OrState5(modifierState)) {
                setPendingCount(SHIFT_LOCK_SHIFTED);
                letterState.consume();
            } else if (InputStateKt2.isState3(modifierState)) {
                setPendingCount(MANUAL_SHIFT);
                letterState.consume();
            } else if (InputStateKt2.isNotIdle(modifierState)) {
                letterState.consumeOnShifted();
            } else {
                setPendingCount(MANUAL_SHIFT);
                letterState.consume();
            }
        } else {
            clearComposition();
            state = 4;
            letterState.consume();
        }
    }

    /**
     * The shift key came up on the alphabet (or alt) keyboard. True when it has been dealt with
     * completely, the shift key's state included.
     */
    public boolean commitLetter(int autoCapsFlags, int recapitalizeMode, boolean withSliding) {
        // locked is read before any of the changes below.
        boolean locked = InputStateKt2.isState4OrState5(modifierState);
        if (letterState.isActive()) {
            // Shift was held while other keys were typed: it only shifted those.
            if (InputStateKt2.isState5(modifierState)) {
                setShiftLock(true);
            } else {
                setPendingCount(UNSHIFT);
            }
            letterState.reset();
            sender.notifyKey(autoCapsFlags, recapitalizeMode);
            // Only this chording case returns true.
            return true;
        }
        if (withSliding) {
            // While sliding, only the chording case is handled, and the release leaves the shift
            // level untouched.
            return false;
        }
        if (locked && !InputStateKt2.isState5(modifierState) && letterState.isPressed()) {
            // Shift pressed on a locked keyboard: it stays locked.
        } else if (locked) {
            setShiftLock(false);
        } else if (InputStateKt2.isNotIdle(modifierState) && letterState.isHeldOnShifted()) {
            setPendingCount(UNSHIFT);
        } else if (InputStateKt2.isState2(modifierState) && letterState.isHeld()) {
            setPendingCount(UNSHIFT);
        }
        return false;
    }

    /** After a key typed a character: shifts the alphabet automatically where the editor asks for it. */
    public void notifyKeyPressed(int autoCapsFlags, int recapitalizeMode) {
        if (!isComposing()) {
            return;
        }
        // A recapitalize mode takes precedence over auto caps and stays set until a call with
        // none.
        if (recapitalizeMode != RECAPITALIZE_NONE) {
            setPendingIndex(recapitalizeMode);
            return;
        }
        pendingIndex = RECAPITALIZE_NONE;
        // While shift is held, its own level takes precedence over auto caps.
        if (letterState.isPressed()) {
            return;
        }
        // Auto caps never undoes a shift lock.
        if (!InputStateKt2.isState4OrState5(modifierState)) {
            // autoCapsFlags is only tested for zero, so any nonzero value shifts automatically.
            setPendingCount(autoCapsFlags != 0 ? AUTOMATIC_SHIFT : UNSHIFT);
        }
    }

    /** A key other than shift went down: held modifier keys are now chording. */
    public void onOtherKeyPressed() {
        letterState.onOtherKeyPressed();
        symbolState.onOtherKeyPressed();
        altState.onOtherKeyPressed();
    }
}
