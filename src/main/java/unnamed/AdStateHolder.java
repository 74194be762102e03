package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Keeps a screen's ads in line with whether the full version was verified.
 */
public interface AdStateHolder {
    /**
     * unlocked is true when the full version was verified.
     */
    void updateAdState(Activity activity, boolean unlocked, SharedPreferences prefs);
}
