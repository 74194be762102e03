package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Lifts a screen's app bar off the list once the list has scrolled away from its first item.
 */
public final class ListItemBadge {
    private ListItemBadge() {
    }

    /** state 0: the first item is in view, so the bar lies flat; any other state raises it by elevation px. */
    public static void update(Activity activity, View appBar, int state, float elevation) {
        // Nothing happens for a missing bar or a finishing activity.
        if (appBar == null || activity.isFinishing()) {
            return;
        }
        float target = state == 0 ? 0f : elevation;
        // Set only on a change, so repeated scroll callbacks with the same state leave the view
        // alone.
        if (ViewCompat.getElevation(appBar) != target) {
            ViewCompat.setElevation(appBar, target);
        }
    }
}
