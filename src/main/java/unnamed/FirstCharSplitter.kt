/*
 * Splits a string into a Label of its remainder and first character.
 */
package unnamed

internal object FirstCharSplitter : (String) -> Label {
    override fun invoke(it: String): Label = Label(it.substring(1), it[0].toString())
}
