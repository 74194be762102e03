package unnamed;

import android.content.SharedPreferences;

/**
 * The letter screens' side of unlocking and billing: remembers which letter a reward was asked
 * for, and keeps a screen's ads in line with the stored purchase.
 */
public final class ListFragments {
    private ListFragments() {
    }

    /**
     * Remembers the letter (its position, alphabet and unicode) that a reward was asked for; the
     * view model's unlockLetter later checks this letter.
     */
    public static void select(TtsViewModel viewModel, int position, String alphabet, String unicode) {
        // Written together so unlockLetter checks the letter of this request, not a mix of two.
        viewModel.setPriority(position);
        viewModel.setLabel(alphabet);
        viewModel.setCode(unicode);
    }

    /**
     * Re-checks the screen's ad state whenever the stored purchase or its key changes.
     */
    public static void updateLanguage(TtsViewModel viewModel, final BaseTtsAdActivity activity, SharedPreferences prefs) {
        // The values are ignored; any change just re-runs refreshAdState. Both observers end when
        // the activity is destroyed.
        viewModel.getItemLiveData().observe(activity, imageData -> activity.refreshAdState());
        viewModel.getStatusLiveData().observe(activity, keyInfo -> activity.refreshAdState());
    }
}
