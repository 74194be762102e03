/*
 * A list of character nodes that gives read access by delegation and appends through addChild;
 * getValues splits the nodes into parallel value and character arrays.
 */
package unnamed

class ReadOnlyNodeList(
    capacity: Int,
    val backingList: MutableList<CharNode> = ArrayList(capacity)
) : Node, List<CharNode> by backingList {
    /**
     * The base is the most recently added child; last() throws on an empty list.
     */
    override fun getBase(): CharNode = last()
    fun addChild(child: CharNode) {
        backingList.add(child)
    }

    /**
     * Index i in both arrays refers to the same node.
     */
    override fun getValues(): Tables<Any?> = Tables(
        map { it.value }.toTypedArray(),
        CharArray(size) { i ->
            this[i].char
        }
    )

}
