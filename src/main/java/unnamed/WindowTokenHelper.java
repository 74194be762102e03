package unnamed;

import android.app.Dialog;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows a dialog of the input method over the keyboard's window: the dialog's window gets the
 * keyboard window's token and stays out of the way of the input method.
 */
public final class WindowTokenHelper {
    private WindowTokenHelper() {
    }

    public static void attachToWindow(IBinder windowToken, Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window is left as it is.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.token = windowToken;
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        // The attributes are changed on the object the window gave and then handed back, so that
        // the window applies them.
        window.setAttributes(lp);
        // FLAG_ALT_FOCUSABLE_IM keeps the dialog from taking over the input method.
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
}
