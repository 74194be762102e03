package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * The context dialogs of the input method are built with: the service's context in the
 * platform's light dialog theme.
 */
public final class DialogContextProvider {
    private DialogContextProvider() {
    }

    public static Context getDialogContext(Context context) {
        // Makes a new wrapper on every call and leaves the given context itself unchanged.
        return new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
    }
}
