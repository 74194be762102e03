/*
 * Maps any SourceEvent to its unicode text, whatever its type arguments.
 */
package net.lorbetix.write.transliterator.ui

import unnamed.SourceEvent

object SpanKeyTransform : (SourceEvent<*, *>) -> CharSequence {
    override fun invoke(it: SourceEvent<*, *>): CharSequence = it.unicode
}
