package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * When the licence key data changes, checks the premium mask of the keyboard's input view again.
 */
public final class ObserverChanged implements Observer<KeyInfo> {
    public final KeyboardInputService service;

    public ObserverChanged(KeyboardInputService service) {
        this.service = service;
    }

    @Override
    public void onChanged(KeyInfo keyInfo) {
        View view = service.inputView;
        if (view != null) {
            KeyboardViewHelper.updatePremiumMask(service, view);
        }
    }
}
