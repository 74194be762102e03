package unnamed

class NodeGroup(size: Int): Node {
    val leaves: ArrayList<CharLeaf> = ArrayList(size)
    private val children: ArrayList<Node> = ArrayList(size)
    fun addChild(child: Node) {
        children.add(child)
    }

    val lastLeaf: CharLeaf
        get() = leaves.last()

    override fun toTables() = Tables(
        children.map(Node::toTables).toTypedArray(),
        leaves.map(CharLeaf::value).toCharArray())

    override fun toNodeSet(): NodeSet =
        children.first()
}
