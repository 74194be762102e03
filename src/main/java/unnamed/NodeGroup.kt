/*
 * Holds child nodes beside leaf characters; getValues turns both into one Tables.
 */
package unnamed

class NodeGroup(size: Int): Node {
    val leaves: ArrayList<CharLeaf> = ArrayList(size)
    private val children: ArrayList<Node> = ArrayList(size)
    fun addChild(child: Node) {
        children.add(child)
    }

    val lastLeaf: CharLeaf
        get() = leaves.last()

    override fun getValues(): Tables<Any> = Tables(
        children.map(Node::getValues).toTypedArray<Any>(),
        leaves.map(CharLeaf::character).toCharArray())

    /**
     * Throws when no child was added.
     */
    override fun getBase(): NodeSet =
        children.first()
}
