/*
 * Kotlin extension helpers, each checking its receiver as "<this>", that drive a keyboard input
 * state machine stored in InputState. handleKeyEvent reads the current state number and moves
 * between numbered states by key code. Other handlers cover function keys, repeats and commits.
 * Each commit picks a send path by whether the state is composing. saveState records modifier
 * flags into a ShiftState, and handleStateUpdate later replays them. Key output flows through
 * sendKey, which drives the sender and sets the meta state and pending key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InputStateKt {
    /**
     * An active alt hold sends a timed key. Otherwise, when bl is false, the shift-pending flag is
     * cleared. The alt hold is reset in every case.
     */
    public static void handleAltState(InputState inputState, boolean bl, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        HoldState holdState = inputState.getAltState();
        if (holdState.isActive()) {
            inputState.sendTimed(n, n2);
        } else if (!bl) {
            inputState.setShiftPending(false);
        }
        holdState.reset();
    }

    /**
     * Commits the same way as handleCapsCommit, then consumes the alt hold and enters state 6. In
     * that state handleKeyEvent waits for code -23, -12 or -3.
     */
    public static void handleAltCommit(InputState inputState, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        InputStateKt.handleCapsCommit(inputState, n, n2);
        inputState.getAltState().consume();
        inputState.setState(6);
    }

    public static void handleCapsCommit(InputState inputState, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // When composing, alt-pending comes from the modifier state's 4-or-5 test, the key goes
        // out as mode 7, and shift lock is set if alt-pending. When not composing, the caps latch
        // copies caps-on, the key goes out as mode 0, and shift lock follows shift-pending.
        if (inputState.isComposing()) {
            inputState.setAltPending(InputStateKt2.isState4OrState5(inputState.getModifierState()));
            InputStateKt.sendShiftedKey(inputState, n, n2);
            if (inputState.isAltPending()) {
                inputState.setShiftLock(true);
            }
            inputState.setShiftPending(false);
        } else {
            inputState.setCapsLatched(inputState.isCapsOn());
            InputStateKt.sendNormalKey(inputState, n, n2);
            if (inputState.isShiftPending()) {
                inputState.setShiftLock(true);
            }
            inputState.setAltPending(false);
        }
    }

    public static void handleComposingKey(InputState inputState, int n, int n2, int n3) {
        // Only control codes commit; any other code leaves the state and caps latch unchanged.
        if (KeyCodeTypes.isControl(n)) {
            InputStateKt.handleSpaceCommit(inputState, n2, n3);
            inputState.setCapsLatched(false);
        }
    }

    public static void handleDeleteKey(InputState inputState, int n) {
        // In state 4 only code -1 does anything: it returns the machine to state 1.
        if (n == -1) {
            inputState.setState(1);
        }
    }

    public static void handleFunctionKey(InputState inputState, int n, boolean bl, int n2, int n3) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // Code -2 sets shift lock to the inverse of the modifier 4-or-5 test. Code -3 goes to the
        // symbol handler and -1 to the letter handler, but only while the alt hold is not held. A
        // held alt hold sends both, like -23, to handleAltState. All other codes are ignored.
        if (n != -23) {
            if (n != -3) {
                if (n == -2) {
                    inputState.setShiftLock(InputStateKt2.isState4OrState5(inputState.getModifierState()) ^ true);
                    return;
                }
                if (n != -1) {
                    return;
                }
                if (!inputState.getAltState().isHeld()) {
                    InputStateKt.handleLetterState(inputState, bl, n2, n3);
                    return;
                }
            } else if (!inputState.getAltState().isHeld()) {
                InputStateKt.handleSymbolState(inputState, bl, n2, n3);
                return;
            }
        }
        InputStateKt.handleAltState(inputState, bl, n2, n3);
    }

    public static void handleKeyEvent(InputState inputState, InputEvent inputEvent, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        Intrinsics.checkNotNullParameter(inputEvent, "event");
        // Functional events contribute their key code and all others their code point, so both are
        // compared in one integer space.
        int n3 = inputEvent.isFunctional() ? inputEvent.getCode() : inputEvent.getCodePoint();
        int n4 = inputState.getState();
        // Transitions: state 1 moves to 2 on an action key. State 2 commits on a control key.
        // State 3 on -3 goes to 0 if composing, else 1. State 4 on -1 goes to 1. State 6 on -23,
        // -12 or -3 goes to 0 if composing, else 7. State 5 and unknown states stay put here.
        if (n4 == 1) {
            InputStateKt.handleSingleKey(inputState, n3);
        } else if (n4 == 2) {
            InputStateKt.handleComposingKey(inputState, n3, n, n2);
        } else if (n4 != 3) {
            if (n4 == 4) {
                InputStateKt.handleDeleteKey(inputState, n3);
            } else if (n4 == 6) {
                if (n3 == -23 || n3 == -12 || n3 == -3) {
                    int n5 = inputState.isComposing() ? 0 : 7;
                    inputState.setState(n5);
                }
            }
        } else if (n3 == -3) {
            int n5 = inputState.isComposing() ? 0 : 1;
            inputState.setState(n5);
        }
        // Any printable code triggers a key-press notification, whichever transition ran above.
        if (KeyCodeTypes.isPrintable(n3)) {
            inputState.notifyKeyPressed(n, n2);
        }
    }

    public static void handleLetterState(InputState inputState, boolean bl, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // A pending index other than -1 takes precedence: no letter is committed, and the letter
        // hold is still reset.
        if (-1 != inputState.getPendingIndex()) {
            inputState.setPendingIndex(inputState.getPendingIndex());
        } else if (inputState.isComposing()) {
            // A successful commitLetter returns at once, so the letter hold is not reset on that
            // path.
            if (inputState.commitLetter(n, n2, bl)) return;
        } else if (inputState.isLetterActive()) {
            if (inputState.commitLetter(n, n2, bl)) return;
        } else if (inputState.getLetterState().isActive()) {
            inputState.clearComposition();
        }
        inputState.getLetterState().reset();
    }

    public static void handleRepeat(InputState inputState, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // Repeats act by state: 3 resends a special key, 4 clears the composition, 5 resends a
        // normal key and 6 resends a timed key. Other states ignore the repeat.
        int n3 = inputState.getState();
        if (n3 != 3) {
            if (n3 != 4) {
                if (n3 != 5) {
                    if (n3 == 6) {
                        inputState.sendTimed(n, n2);
                    }
                } else {
                    InputStateKt.sendNormalKey(inputState, n, n2);
                }
            } else {
                inputState.clearComposition();
            }
        } else {
            inputState.sendSpecial(n, n2);
        }
    }

    public static void handleSingleKey(InputState inputState, int n) {
        if (InputStateKt.isActionKey(n)) {
            inputState.setState(2);
        }
    }

    public static void handleSpaceCommit(InputState inputState, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // When composing, sends mode 1 with the flag set if shift is latched, else without it, and
        // always clears the caps latch. The non-composing branch matches handleCapsCommit.
        if (inputState.isComposing()) {
            inputState.setAltPending(InputStateKt2.isState4OrState5(inputState.getModifierState()));
            if (inputState.isShiftLatched()) {
                InputStateKt.sendShiftKey(inputState);
            } else {
                InputStateKt.sendPlainKey(inputState);
            }
            inputState.setCapsLatched(false);
        } else {
            inputState.setCapsLatched(inputState.isCapsOn());
            InputStateKt.sendNormalKey(inputState, n, n2);
            if (inputState.isShiftPending()) {
                inputState.setShiftLock(true);
            }
            inputState.setAltPending(false);
        }
    }

    public static void handleStateUpdate(InputState inputState, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // Replays a ShiftState stored by saveState. A latched state resends a normal key, sets
        // shift lock from the set flag, and, when that flag is clear, copies the count into the
        // pending count. An unlatched state sends mode 1 with the flag when the count is 1, and
        // without it otherwise.
        ShiftState shiftState = inputState.getSavedState();
        inputState.setAltPending(shiftState.isSet());
        if (shiftState.isLatched()) {
            InputStateKt.sendNormalKey(inputState, n, n2);
            inputState.setShiftLock(shiftState.isSet());
            if (!shiftState.isSet()) {
                inputState.setPendingCount(shiftState.getCount());
            }
        } else if (shiftState.getCount() == 1) {
            InputStateKt.sendShiftKey(inputState);
        } else {
            InputStateKt.sendPlainKey(inputState);
        }
    }

    /**
     * Mirrors handleAltCommit but commits through handleSpaceCommit, consumes the symbol hold and
     * enters state 3.
     */
    public static void handleSymbolCommit(InputState inputState, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        InputStateKt.handleSpaceCommit(inputState, n, n2);
        inputState.getSymbolState().consume();
        inputState.setState(3);
    }

    public static void handleSymbolState(InputState inputState, boolean bl, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        HoldState holdState = inputState.getSymbolState();
        if (holdState.isActive()) {
            inputState.sendSpecial(n, n2);
        } else if (!bl) {
            inputState.setCapsLatched(false);
        }
        holdState.reset();
    }

    /**
     * The control test runs first, so a code that is both control and printable is not an action
     * key. Otherwise printable codes and -4 qualify.
     */
    public static boolean isActionKey(int n) {
        if (KeyCodeTypes.isControl(n)) return false;
        if (KeyCodeTypes.isPrintable(n)) return true;
        if (n != -4) return false;
        return true;
    }

    public static boolean isInputActive(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        return inputState.getAltState().isPressed();
    }

    public static void saveState(InputState inputState, ShiftState shiftState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        Intrinsics.checkNotNullParameter(shiftState, "state");
        // Count encoding when composing: 2 if the modifier is in state 3, 1 if it is shifted or
        // locked, 0 otherwise. When not composing: 1 if caps is on, else 0. Latched is always set
        // to true here.
        shiftState.setComposing(inputState.isComposing());
        int n;
        if (inputState.isComposing()) {
            shiftState.setSet(InputStateKt2.isState4OrState5(inputState.getModifierState()));
            n = InputStateKt2.isState3(inputState.getModifierState()) ? 2 : InputStateKt2.isShiftedOrLocked(inputState.getModifierState()) ? 1 : 0;
        } else {
            shiftState.setSet(inputState.isShiftPending());
            n = inputState.isCapsOn() ? 1 : 0;
        }
        shiftState.setCount(n);
        shiftState.setLatched(true);
    }

    /**
     * Kotlin default-argument bridge: bit 1 of n marks an omitted state argument, in which case
     * the InputState's own saved state is filled in.
     */
    public static void saveState$default(InputState inputState, ShiftState shiftState, int n, Object object) {
        InputStateKt.saveState(inputState, (n & 1) != 0 ? inputState.getSavedState() : shiftState);
    }

    public static void sendKey(InputState inputState, int n, int n2, int n3, boolean bl) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // Mode 0 begins, mode 1 presses or releases depending on bl, and mode 7 ends. Other modes
        // skip the sender but still update the meta state below.
        if (n == 0) {
            inputState.getSender().begin();
        } else if (n == 1) {
            if (bl) {
                inputState.getSender().press();
            } else {
                inputState.getSender().release();
            }
        } else if (n == 7) {
            inputState.getSender().end();
        }
        // modes 0 and 7 carry their own flag bit on top of the mode value
        int n4;
        if (n == 0) {
            n4 = 1073741824 | n;
        } else if (n == 7) {
            n4 = 268435456 | n;
        } else {
            n4 = n;
        }
        // Example: mode 0 with bl true gives 1073741824 | 536870912 = 1610612736. Mode 7 with bl
        // false gives 268435456 | 7 = 268435463.
        inputState.setMetaState(bl ? n4 | 536870912 : n4);
        // The pending key is cleared to -1 on every send, whatever the mode.
        inputState.setPendingKey(-1);
        // Modes 0 and 7 pass the two key arguments to the sender; mode 1 instead clears the
        // temporary shift on the modifier state.
        if (n == 0 || n == 7) {
            inputState.getSender().notifyKey(n2, n3);
            return;
        }
        if (n != 1) return;
        InputStateKt2.setTemporaryShift(inputState.getModifierState(), false);
    }

    /**
     * Bits 2, 4 and 8 of n4 mark omitted n2, n3 and bl, which then default to 0, -1 and false.
     */
    public static void sendKey$default(InputState inputState, int n, int n2, int n3, boolean bl, int n4, Object object) {
        if ((n4 & 2) != 0) {
            n2 = 0;
        }
        if ((n4 & 4) != 0) {
            n3 = -1;
        }
        if ((n4 & 8) != 0) {
            bl = false;
        }
        InputStateKt.sendKey(inputState, n, n2, n3, bl);
    }

    public static void sendKeyWithFlag(InputState inputState, int n, boolean bl) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // Passes 0 and -1 for the key arguments, the same values sendKey$default fills in.
        InputStateKt.sendKey(inputState, n, 0, -1, bl);
    }

    public static void sendNormalKey(InputState inputState, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // Mask 8 defaults only the flag, so mode 0 goes out with both key arguments and bl false.
        InputStateKt.sendKey$default(inputState, 0, n, n2, false, 8, null);
    }

    public static void sendPlainKey(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        InputStateKt.sendKeyWithFlag(inputState, 1, false);
    }

    public static void sendShiftKey(InputState inputState) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        InputStateKt.sendKeyWithFlag(inputState, 1, true);
    }

    public static void sendShiftedKey(InputState inputState, int n, int n2) {
        Intrinsics.checkNotNullParameter(inputState, "<this>");
        // Same as sendNormalKey but with mode 7, the end mode.
        InputStateKt.sendKey$default(inputState, 7, n, n2, false, 8, null);
    }
}
