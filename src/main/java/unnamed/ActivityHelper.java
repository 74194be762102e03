package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Made by a screen as it is constructed; keeps a weak reference to that screen so nothing here
 * outlives it.
 */
public final class ActivityHelper {
    /**
     * get() returns null once the screen has been collected, so callers must check the result.
     */
    public final WeakReference<Activity> activity;

    public ActivityHelper(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
