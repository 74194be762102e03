package unnamed;

import android.content.SharedPreferences;

import net.lorbetix.write.settings.PrefsActivity;

public final class PrefsUtils {
    /**
     * Re-checks the settings screen's ad state whenever the stored purchase or its key changes.
     */
    public static void bind(PrefsViewModel viewModel, PrefsActivity activity, SharedPreferences prefs) {
        // The observed values are ignored, so any change triggers a full refresh. The LiveData
        // observers are tied to the activity's lifecycle and are removed when it is destroyed.
        viewModel.getItemLiveData().observe(activity, imageData -> activity.refreshAdState());
        viewModel.getStatusLiveData().observe(activity, keyInfo -> activity.refreshAdState());
    }
}
