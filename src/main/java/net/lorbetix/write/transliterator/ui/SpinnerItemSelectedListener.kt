/*
 * Forwards a spinner pick to selectOptionItem only when the parent has an adapter, the position
 * lies in 0 until its count, and the item there is a LanguageOption; every other pick is dropped.
 */
package net.lorbetix.write.transliterator.ui

import android.widget.AdapterView
import unnamed.LanguageOption
import unnamed.SpinnerItemSelectedBase

class SpinnerItemSelectedListener(private val fragment: MainFragment) : SpinnerItemSelectedBase() {
    override fun onItemPicked(parent: AdapterView<*>?, position: Int) {
        val adapterWork = parent?.adapter
        if (adapterWork != null && position >= 0 && position < adapterWork.count) {
            val lang = adapterWork.getItem(position)
            if (lang is LanguageOption) {
                fragment.selectOptionItem(position, lang)
            }
        }
    }
}
