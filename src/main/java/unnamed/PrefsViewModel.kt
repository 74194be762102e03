package unnamed

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

/**
 * View model of the settings screen: the subsection to open, the screen count and whether the
 * full version was verified there.
 */
class PrefsViewModel(app: Application) : TtsViewModel(app), AdStateHolder {
    /** Key of the preference subsection the screen was opened on, or null for the top. */
    val category = MutableLiveData<String?>(null)
    /**
     * Starts at 0 until updateScreenActions() is called.
     */
    val screenActions = MutableLiveData(0)
    val adFree = MutableLiveData(false)

    fun setCategory(category: String?) {
        this.category.value = category
    }

    fun updateScreenActions(actions: Int) {
        screenActions.value = actions
    }

    /** Records the verified state; the options menu is rebuilt so its ad item follows it. */
    override fun updateAdState(activity: Activity, unlocked: Boolean, prefs: SharedPreferences) {
        // Comparing first avoids rebuilding the menu when nothing changed. adFree starts false, so
        // an early call with false leaves the menu as it is.
        if (adFree.value != unlocked) {
            adFree.value = unlocked
            activity.invalidateOptionsMenu()
        }
    }
}
