/*
 * Dialog click callback that ignores which button fired, stores the DISMISSED_SHARE_TEXT_MESSAGE
 * flag as true, then calls shareTextViewWithPrefs with the view and activity.
 */
package net.lorbetix.write.transliterator.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.TextView
import unnamed.shareTextViewWithPrefs

class ShareTextDismissListener(
    private val preferences: SharedPreferences,
    private val view: TextView,
    private val activity: Activity
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // apply updates the in-memory preferences at once, so the share call below already sees
        // the flag.
        preferences.edit().putBoolean("DISMISSED_SHARE_TEXT_MESSAGE", true).apply()
        preferences.shareTextViewWithPrefs(view, activity)
    }
}
