/*
 * Selects the position now and posts the listener attachment, so the listener is installed on a
 * later message-queue turn.
 */
package net.lorbetix.write.transliterator.ui

import android.widget.Spinner
import unnamed.SpinnerItemSelectedBase

class SpinnerPositionRunnable(
    private val spinner: Spinner,
    private val position: Int,
    private val listener: SpinnerItemSelectedBase
) : Runnable {
    override fun run() {
        spinner.setSelection(position)
        spinner.post(SpinnerListenerAttach(spinner, listener))
    }
}
