package unnamed

import android.content.Context

/**
 * Provides the keyboard to an embedded keyboard view: rebuilds it, and stops whatever touches are
 * going on.
 */
interface KeyViewProvider {
    /**
     * Builds the keyboard again from context.
     */
    fun reloadKeyboard(context: Context)
    fun cancelAllOngoingEvents()
}
