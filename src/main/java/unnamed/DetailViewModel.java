package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import net.lorbetix.write.tifinagh.R;

/**
 * View model of the letter detail screen: the primary language and whether the full version was
 * verified there.
 */
public final class DetailViewModel extends NativeAdLetterViewModel implements AdStateHolder {
    public final MutableLiveData<Boolean> adFree = new MutableLiveData<>(false);
    /**
     * Used until initialize runs.
     */
    public String primaryLanguage = "English";

    public DetailViewModel(Application app) {
        super(app);
    }

    /** Reads the primary language; a missing preference falls back to the resource default. */
    public void initialize(Resources res, SharedPreferences prefs) {
        String lang = prefs.getString("pref_input", null);
        // Only a missing preference falls back to the resource default. Any stored string is kept
        // as it is.
        primaryLanguage = lang != null ? lang : res.getString(R.string.pref_primary_lang_default);
    }

    /** Records the verified state; the options menu is rebuilt so its ad item follows it. */
    @Override
    public void updateAdState(Activity activity, boolean unlocked, SharedPreferences prefs) {
        Boolean current = adFree.getValue();
        // Only a change sets the value and rebuilds the menu, so repeated calls with the same
        // state cause no extra observer updates.
        if (current == null || current != unlocked) {
            adFree.setValue(unlocked);
            activity.invalidateOptionsMenu();
        }
    }
}
