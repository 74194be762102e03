/*
 * Adapts an input-method host service to a keyboard view host: nearly every query and lifecycle
 * callback is forwarded to the object returned by getKeyboardView(), which subclasses supply. Two
 * local flags sit beside that delegation. inputViewShown is written by setInputViewShown and
 * cleared by refreshKeyboard, and alwaysShowInput forces the input view to be evaluated as shown.
 * Settings reach the view through applySettings, which pairs them with the current editor and the
 * service's maximum size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;

public abstract class BaseKeyboardService extends ImeHostService implements ProcessorFactory, Listener
{
    /**
     * Kept here apart from the host's own isInputViewShown, which hasNavigationBar reports; it is
     * read back through isInputViewShown2.
     */
    public boolean inputViewShown;
    public boolean alwaysShowInput;

    @Override
    public View getInputArea()
    {
        return getKeyboardView().getKeyboardContainer();
    }

    @Override
    public boolean hasNavigationBar()
    {
        return getKeyboardView().isInputViewShown();
    }

    /**
     * While a more-keys panel is open over the keyboard, the whole input window takes touches.
     */
    @Override
    public boolean isTouchableFromTop()
    {
        BaseKeyboardView keyboardView = getKeyboardView().getKeyboardView();
        return keyboardView != null && keyboardView.isShowingMoreKeys();
    }

    @Override
    public boolean isShifted()
    {
        return getKeyboardView().isShifted();
    }

    @Override
    public BaseKeyboard create(Context ctx, KeyModel2 key, Keyboard2 keyboard, boolean bOnHold, KeyPreviewDrawParams keyPreviewDrawParams, TextStyle keyDrawParams)
    {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(keyboard, "keyboard");
        Intrinsics.checkNotNullParameter(keyPreviewDrawParams, "keyPreviewDrawParams");
        Intrinsics.checkNotNullParameter(keyDrawParams, "keyDrawParams");
        // Every reference argument is null-checked before the host builds the preview; bOnHold is
        // a primitive and needs no check.
        return getKeyboardView().createKeyPreview(ctx, key, keyboard, bOnHold, keyPreviewDrawParams, keyDrawParams);
    }

    abstract public KeyboardViewHost getKeyboardView();

    public boolean isInputViewShown2()
    {
        return this.inputViewShown;
    }

    public final void applySettings(KeyboardSettings settings)
    {
        Intrinsics.checkNotNullParameter(settings, "settings");
        KeyboardViewHost keyboardView = getKeyboardView();
        EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
        // The host gets the settings together with the service's current maximum width and height,
        // so a size change is applied on the same call.
        keyboardView.onStartInput(currentInputEditorInfo, settings, getMaxWidth(), getMaxHeight());
    }

    public void setInputViewShown(boolean shown)
    {
        this.inputViewShown = shown;
    }

    public void refreshKeyboard()
    {
        KeyboardViewHost keyboardView = getKeyboardView();
        keyboardView.setKeyboardSize(getMaxWidth(), getMaxHeight());
        // Resizing the host also marks the input view as not shown, so isInputViewShown2 returns
        // false until setInputViewShown(true) is called again.
        setInputViewShown(false);
    }

    @Override
    public void hideWindow()
    {
        // The host closes its keyboard before the base class hides the window.
        getKeyboardView().closeKeyboard();
        super.hideWindow();
    }

    @Override
    public View onCreateInputView()
    {
        KeyboardViewHost keyboardView = getKeyboardView();
        return KeyboardUtils.getContentView(keyboardView);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        KeyboardViewHost keyboardView = getKeyboardView();
        keyboardView.clearKeyboard();
    }

    @Override
    public boolean onEvaluateInputViewShown()
    {
        return this.alwaysShowInput ? true : super.onEvaluateInputViewShown();
    }

}
