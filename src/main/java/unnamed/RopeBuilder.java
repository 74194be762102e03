package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Rebuilds a deep join of two nodes as a balanced RopeByteString. The leaves are pushed left to
 * right onto a stack of partial trees whose lengths fall into the Fibonacci bins of
 * {@link RopeByteString#minLengthForDepth}; a tree already balanced goes in whole.
 */
public final class RopeBuilder {
    private final ArrayDeque<Node2> prefixesStack = new ArrayDeque<>();

    /** Joins left and right through builder, balancing the result. */
    public static Node2 balance(RopeBuilder builder, Node2 left, Node2 right) {
        builder.doBalance(left);
        builder.doBalance(right);
        // The top of the stack is the rightmost piece. Older entries are prepended on its left to
        // keep byte order.
        Node2 partialString = builder.prefixesStack.pop();
        while (!builder.prefixesStack.isEmpty()) {
            Node2 newLeft = builder.prefixesStack.pop();
            partialString = new RopeByteString(newLeft, partialString);
        }
        return partialString;
    }

    private void doBalance(Node2 root) {
        // A balanced subtree is kept whole; only unbalanced ropes are split into their children.
        if (root.isBalanced()) {
            insert(root);
        } else if (root instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) root;
            doBalance(rope.left);
            doBalance(rope.right);
        } else {
            // Only RopeByteString can be split, so any other unbalanced node type is rejected.
            throw new IllegalArgumentException("Has a new type of Node2 been created? Found " + root.getClass());
        }
    }

    /**
     * Pushes a balanced piece: the smaller prefixes on the stack are first joined to one another,
     * then to the piece, and the result is merged down while it outgrows the bins below it.
     */
    private void insert(Node2 piece) {
        int depthBin = getDepthBinForLength(piece.size());
        int binEnd = RopeByteString.minLengthForDepth(depthBin + 1);

        // Pushed as is when the top already reaches the next bin, so lengths shrink from bottom to
        // top.
        if (prefixesStack.isEmpty() || prefixesStack.peek().size() >= binEnd) {
            prefixesStack.push(piece);
            return;
        }
        int binStart = RopeByteString.minLengthForDepth(depthBin);

        // Join the prefixes that are too short to stand beside this piece.
        Node2 newTree = prefixesStack.pop();
        // Popped prefixes lie left of newTree in the text, so they go on the left.
        while (!prefixesStack.isEmpty() && prefixesStack.peek().size() < binStart) {
            Node2 left = prefixesStack.pop();
            newTree = new RopeByteString(left, newTree);
        }
        newTree = new RopeByteString(newTree, piece);

        // Merge down while the new tree is as long as the prefixes below it.
        while (!prefixesStack.isEmpty()) {
            // The bin is recomputed after each join because the tree has grown.
            depthBin = getDepthBinForLength(newTree.size());
            binEnd = RopeByteString.minLengthForDepth(depthBin + 1);
            if (prefixesStack.peek().size() < binEnd) {
                Node2 left = prefixesStack.pop();
                newTree = new RopeByteString(left, newTree);
            } else {
                break;
            }
        }
        prefixesStack.push(newTree);
    }

    /** The bin of a length: the depth whose minimum length is the largest not above it. */
    private static int getDepthBinForLength(int length) {
        // An exact match is its own slot. If the table held 5 and 8 side by side, length 6 would
        // not be found: its insertion point is the slot of 8, so the bin is the slot of 5.
        int depth = Arrays.binarySearch(RopeByteString.FIBONACCI, length);
        if (depth < 0) {
            // Not a Fibonacci number: take the bin below the insertion point.
            int insertionPoint = -(depth + 1);
            depth = insertionPoint - 1;
        }
        return depth;
    }
}
