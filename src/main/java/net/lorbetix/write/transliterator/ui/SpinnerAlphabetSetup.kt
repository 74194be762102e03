/*
 * Runnable that sets the spinner's adapter first, then configures the spinner with
 * toLanguageOptions and the input callback, and finally calls observeToLanguage.
 */
package net.lorbetix.write.transliterator.ui

import android.widget.Spinner
import unnamed.LockableSpinnerAdapter

class SpinnerAlphabetSetup(
    private val spinner: Spinner,
    private val adapter: LockableSpinnerAdapter,
    private val fragment: MainFragment
) : Runnable {

    override fun run() {
        spinner.adapter = adapter
        fragment.setupSpinner(spinner, fragment.viewModel.toLanguageOptions, fragment.getInputCallback())
        fragment.observeToLanguage()
    }
}
