/*
 * Runnable that moves the spinner to the provider's index, read when it runs rather than when it
 * is built.
 */
package net.lorbetix.write.transliterator.ui

import android.widget.Spinner
import unnamed.KeyboardProvider
import unnamed.LanguageOption

class SpinnerSelectionRunnable(
    private val spinner: Spinner,
    private val provider: KeyboardProvider<LanguageOption>
) : Runnable {
    override fun run() {
        spinner.setSelection(provider.index)
    }
}
