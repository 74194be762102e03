package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Goes through the leaves of a node from left to right (a node that is not a RopeByteString is its
 * own single leaf). A leaf that is not a RangeNode (e.g. a ByteString) is handed out as a RangeNode
 * over a copy of its bytes. Empty leaves are skipped.
 */
public final class PieceIterator implements Iterator<RangeNode> {
    /**
     * A stack of the ropes whose right side has not been visited yet; the innermost rope is on
     * top.
     */
    private final ArrayDeque<RopeByteString> breadCrumbs = new ArrayDeque<>();
    private RangeNode next;

    public PieceIterator(Node2 root) {
        // The first leaf is kept even when it is empty, so an empty root gives one empty piece.
        // Only leaves found later are skipped when empty.
        next = getLeafByLeft(root);
    }

    private RangeNode getLeafByLeft(Node2 root) {
        Node2 pos = root;
        while (pos instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) pos;
            breadCrumbs.push(rope);
            pos = rope.left;
        }
        // The cast assumes Node2.wrap returns a RangeNode.
        return pos instanceof RangeNode ? (RangeNode) pos : (RangeNode) Node2.wrap(pos.toByteArray());
    }

    private RangeNode getNextNonEmptyLeaf() {
        while (!breadCrumbs.isEmpty()) {
            // Takes the nearest right side still to visit and descends to its leftmost leaf,
            // pushing the ropes it passes, so leaves come out left to right.
            RangeNode result = getLeafByLeft(breadCrumbs.pop().right);
            if (result.size() != 0) {
                return result;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public RangeNode next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        RangeNode result = next;
        next = getNextNonEmptyLeaf();
        return result;
    }
}
