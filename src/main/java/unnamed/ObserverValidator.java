package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * When the stored purchase changes, checks the premium mask of the keyboard's input view again.
 */
public final class ObserverValidator implements Observer<ImageData> {
    public final KeyboardInputService service;

    public ObserverValidator(KeyboardInputService service) {
        this.service = service;
    }

    @Override
    public void onChanged(ImageData purchase) {
        View view = service.inputView;
        if (view != null) {
            KeyboardViewHelper.updatePremiumMask(service, view);
        }
    }
}
