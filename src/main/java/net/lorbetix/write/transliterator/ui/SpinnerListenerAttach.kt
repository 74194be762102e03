/*
 * Runnable that installs the given listener as the spinner's item-selected listener.
 */
package net.lorbetix.write.transliterator.ui

import android.widget.Spinner
import unnamed.SpinnerItemSelectedBase

class SpinnerListenerAttach(private val spinner: Spinner, private val listener: SpinnerItemSelectedBase) : Runnable {
    override fun run() {
        spinner.onItemSelectedListener = listener
    }
}
