/*
 * Gives an event's displayText, or an empty string when that is null.
 */
package unnamed

object EventNonNullTextGetter : Function1<SourceEvent<*, *>, CharSequence> {
    override fun invoke(it: SourceEvent<*, *>) = it.displayText ?: ""
}
