package unnamed;

import android.view.View;

/**
 * The input method service as its keyboard view and the premium mask over the keys see it.
 */
public interface KeyboardServiceHost {
    /** The mask over the keys that asks an unpaid user to buy the app. */
    void setMaskView(View maskView);

    /** What is shown over the keys while the user has not paid: the mask, or null before it is set. */
    View getContentView();

    /** Opens the app's purchase screen. */
    View.OnClickListener getClickListener();

    OutputState getAppViewModel();

    ComposingInputController getInputController();

    int getKeyboardHeight();

    void setKeyboardView(View view);
}
