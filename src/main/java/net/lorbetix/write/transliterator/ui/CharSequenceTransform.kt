/*
 * Adapts a DebugReport to a CharSequence through its toString.
 */
package net.lorbetix.write.transliterator.ui

import unnamed.DebugReport

object CharSequenceTransform : (DebugReport) -> CharSequence {
    override fun invoke(it: DebugReport): CharSequence = it.toString()
}
