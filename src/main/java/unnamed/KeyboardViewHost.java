/*
 * Declares the keyboard view side that a keyboard service drives. BaseKeyboardService forwards
 * input start with settings and size, resizing, closing, clearing, shift and shown-state queries,
 * and key-preview creation to it. The other members cover the current keyboard and its state, key
 * events and layout updates for other callers.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;

public interface KeyboardViewHost
{
    View getKeyboardContainer();

    Keyboard2 getKeyboard();

    int getKeyboardMode();

    void setKeyboardSize(int maxWidth, int maxHeight);

    boolean isShifted();

    BaseKeyboard createKeyPreview(Context context, KeyModel2 key, Keyboard2 keyboard, boolean bOnHold, KeyPreviewDrawParams keyPreviewDrawParams, TextStyle keyDrawParams);

    void onMeasureKeyboard(int maxWidth, int maxHeight);

    boolean isInputViewShown();

    void onKeyRepeat(int primaryCode, boolean enableHaptic, int pointerIndex, int pointerId);

    void onKeyReleased(int primaryCode, boolean withSliding, int pointerIndex, int pointerId);

    BaseKeyboardView getKeyboardView();

    void onFinishInput();

    void setKeyPosition(int index, int position);

    void hideKeyboard();

    View getKeyboardHeader(boolean collapse);

    InputState getGestureHandler();

    void closeKeyboard();

    void bindKeyboard(ViewBuilder viewBuilder, PlaybackCallback playbackCallback, ViewCallback viewCallback, ImeController imeController);

    /**
     * BaseKeyboardService calls this from applySettings with the current editor info and the
     * service's maximum width and height.
     */
    void onStartInput(EditorInfo editorInfo, KeyboardSettings keyboardSettings, int maxWidth, int maxHeight);

    int getCurrentKeyboardIndex();

    boolean isSameKeyboard(KeyboardSettings settings, ToggleState keyboardState);

    ToggleState getKeyboardState();

    void clearKeyboard();

    void updateKeyboardLayout(InputEvent inputEvent, int keyboardIndex, int modernStyle);

    void onInputViewStarted();

    void resetToDefaultState();
}
