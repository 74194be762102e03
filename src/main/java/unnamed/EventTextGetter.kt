/*
 * Gives an event's unicode text, which createResult joins into normalized text.
 */
package unnamed

object EventTextGetter : Function1<SourceEvent<*, *>, CharSequence> {
  override fun invoke(it: SourceEvent<*, *>): CharSequence {
    return it.unicode
  }
}
