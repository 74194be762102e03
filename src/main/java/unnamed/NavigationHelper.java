package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

/**
 * Up navigation from a screen to the parent its manifest entry names.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Closes the screen. When the parent is not in this task (the screen was opened from another
     * app), the parent's task is built first so Up leads into the app.
     */
    public static void navigateUp(Activity activity) {
        Intent upIntent = NavUtils.getParentActivityIntent(activity);
        // With no parent declared the intent is null, and the screen simply finishes.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(activity, upIntent)) {
            TaskStackBuilder.create(activity).addNextIntentWithParentStack(upIntent).startActivities();
        }
        // Finish runs in both cases, after the parent's stack has been started where needed.
        activity.finish();
    }
}
