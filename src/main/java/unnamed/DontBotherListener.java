/*
 * Saves a checkbox's checked state to the default shared preferences each time it toggles, using
 * one shared listener instance that holds no fields.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import androidx.preference.PreferenceManager;

public final class DontBotherListener implements CompoundButton.OnCheckedChangeListener {
	public static final DontBotherListener instance = new DontBotherListener();

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(buttonView.getContext());
		SharedPreferences.Editor editor = prefs.edit();
		// On every toggle the companion int is reset to -1 in the same edit as the boolean, so the
		// two keys never disagree about which toggle was last.
		editor.putInt("KEY_DONT_BOTHER_AGAIN_FROM_PREFS", -1);
		editor.putBoolean("KEY_DONT_BOTHER_AGAIN", isChecked);
		// apply commits both values together from the one editor and writes to disk in the
		// background.
		editor.apply();
	}
}
