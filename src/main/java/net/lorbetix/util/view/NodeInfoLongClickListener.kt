/*
 * Long-click handler for leaf labels that toasts the node's display text, its alphabet description
 * and formatted time period, then returns true to consume the event.
 */
package net.lorbetix.util.view

import android.view.View
import unnamed.AlphabetLabels
import unnamed.Suggestion
import unnamed.showToastTextDuration

class NodeInfoLongClickListener(private val node: Suggestion) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {

        val nodeLetter = node.letter
        val message = "[${nodeLetter.displayText}] ${v.context.getString(AlphabetLabels.INSTANCE.getDescriptionId(nodeLetter.alphabet.name))} (${nodeLetter.alphabet.timePeriod?.format()})"

        v.context.showToastTextDuration(message)

        return true
    }
}
