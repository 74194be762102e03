package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import net.lorbetix.simplekeyboard.inputmethod.latin.InputView;
import net.lorbetix.write.tifinagh.keyboard.TifinaghKeyboard;

/**
 * The keyboard service's view-side host: hands its calls to the keyboard switcher, which is made
 * once the service is created (bindKeyboard), and key events to the service's shift and symbol
 * state machine.
 */
public final class KeyboardBindings implements KeyboardViewHost {
    private final TifinaghKeyboard service;
    /**
     * Null until bindKeyboard. Until then, the other calls do nothing or return a default: null,
     * 0, -1, false or HIDDEN.
     */
    private KeyboardSwitcher switcher;

    public KeyboardBindings(TifinaghKeyboard service) {
        this.service = service;
    }

    private KeyboardController controller() {
        // Fetched from the service on each call rather than kept.
        return service.getKeyboardState();
    }

    @Override
    public void bindKeyboard(ViewBuilder viewBuilder, PlaybackCallback playbackCallback, ViewCallback viewCallback, ImeController imeController) {
        // Made only once. Later binds reuse the same switcher with new views and callbacks.
        if (switcher == null) {
            switcher = new KeyboardSwitcher(service.getSettings(), controller(), service, new InputView(service, null));
        }
        switcher.bind(viewBuilder, playbackCallback, viewCallback, imeController);
    }

    @Override
    public View getKeyboardContainer() {
        return switcher == null ? null : switcher.getContainer();
    }

    @Override
    public Keyboard2 getKeyboard() {
        return switcher == null ? null : switcher.getKeyboard();
    }

    @Override
    public int getKeyboardMode() {
        return switcher == null ? 0 : switcher.getKeyboardModeId();
    }

    /** A new size: a keyboard already shown is built again for it. */
    @Override
    public void setKeyboardSize(int maxWidth, int maxHeight) {
        // With no keyboard loaded yet, there is nothing to rebuild.
        if (getKeyboard() != null) {
            onStartInput(service.getCurrentInputEditorInfo(), service.getSettings().getCurrentSettings(), maxWidth, maxHeight);
        }
    }

    @Override
    public boolean isShifted() {
        // Any shift mode other than 0 counts as shifted.
        return controller().getKeyboardShiftMode() != 0;
    }

    @Override
    public BaseKeyboard createKeyPreview(Context context, KeyModel2 key, Keyboard2 keyboard, boolean bOnHold, KeyPreviewDrawParams keyPreviewDrawParams, TextStyle keyDrawParams) {
        return controller().createKeyPreview(context, key, keyboard, bOnHold, keyPreviewDrawParams, keyDrawParams);
    }

    /** The keyboard view measures itself again. */
    @Override
    public void onMeasureKeyboard(int maxWidth, int maxHeight) {
        BaseKeyboardView view = getKeyboardView();
        if (view != null) {
            view.requestLayout();
        }
    }

    @Override
    public boolean isInputViewShown() {
        return switcher != null && switcher.isShowingKeyboard();
    }

    /** A key went down. */
    @Override
    public void onKeyRepeat(int primaryCode, boolean isSinglePointer, int autoCapsFlags, int recapitalizeMode) {
        if (switcher != null) {
            switcher.sendMotionEvent(primaryCode, isSinglePointer, autoCapsFlags, recapitalizeMode);
        }
    }

    @Override
    public void onKeyReleased(int primaryCode, boolean withSliding, int autoCapsFlags, int recapitalizeMode) {
        if (switcher != null) {
            switcher.onReleaseKey(primaryCode, withSliding, autoCapsFlags, recapitalizeMode);
        }
    }

    @Override
    public BaseKeyboardView getKeyboardView() {
        return switcher == null ? null : switcher.getKeyboardView();
    }

    /** The shift state is kept for the next input. */
    @Override
    public void onFinishInput() {
        if (switcher != null) {
            switcher.saveKeyboardState();
        }
    }

    @Override
    public void setKeyPosition(int autoCapsFlags, int recapitalizeMode) {
        if (switcher != null) {
            switcher.requestUpdatingShiftState(autoCapsFlags, recapitalizeMode);
        }
    }

    /** Touches in progress end and popups close. */
    @Override
    public void hideKeyboard() {
        BaseKeyboardView view = getKeyboardView();
        if (view != null) {
            view.closing();
        }
    }

    /** The input view, made anew (with the saved theme when collapse is set). */
    @Override
    public View getKeyboardHeader(boolean collapse) {
        return switcher.createView(collapse);
    }

    @Override
    public InputState getGestureHandler() {
        return controller().getState();
    }

    @Override
    public void closeKeyboard() {
        if (switcher != null) {
            switcher.onHideWindow();
        }
    }

    @Override
    public void onStartInput(EditorInfo editorInfo, KeyboardSettings keyboardSettings, int maxWidth, int maxHeight) {
        if (switcher != null) {
            // Caps and secondary modes are read at load time, so the keyboard loads with the input
            // logic's current modes.
            InputLogic logic = service.getInputLogic();
            switcher.loadKeyboard(editorInfo, keyboardSettings, maxWidth, maxHeight, logic.getCapsMode(), logic.getSecondaryMode());
        }
    }

    @Override
    public int getCurrentKeyboardIndex() {
        // -1 means there is no switcher yet.
        return switcher == null ? -1 : switcher.getCurrentKeyboardId();
    }

    /** Whether a hardware keyboard takes the place of the hidden soft keyboard. */
    @Override
    public boolean isSameKeyboard(KeyboardSettings settings, ToggleState keyboardState) {
        return switcher != null && switcher.shouldHideKeyboard(settings, keyboardState);
    }

    @Override
    public ToggleState getKeyboardState() {
        return switcher == null ? ToggleState.HIDDEN : switcher.getKeyboardState();
    }

    @Override
    public void clearKeyboard() {
        if (switcher != null) {
            switcher.release();
        }
    }

    @Override
    public void updateKeyboardLayout(InputEvent inputEvent, int autoCapsFlags, int recapitalizeMode) {
        if (switcher != null) {
            switcher.sendKeyEvent(inputEvent, autoCapsFlags, recapitalizeMode);
        }
    }

    /** A changed keyboard theme takes effect when the input view starts. */
    @Override
    public void onInputViewStarted() {
        if (switcher != null) {
            switcher.toggleOptionsPanel();
        }
    }

    /** Back to the alphabet keyboard, shifted as the editor asks. */
    @Override
    public void resetToDefaultState() {
        if (switcher != null) {
            InputLogic logic = service.getInputLogic();
            // The input logic's current modes decide the shift of the alphabet keyboard.
            switcher.setCursorPosition(logic.getCapsMode(), logic.getSecondaryMode());
        }
    }
}
