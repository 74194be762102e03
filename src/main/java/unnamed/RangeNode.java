/*
 * Leaf node type that reports zero children and isLeaf true; subclasses supply compareRange.
 */
package unnamed;

public abstract class RangeNode extends Node2 {
    public abstract boolean compareRange(Node2 other, int begin, int end);

    @Override
    public final int getChildCount() {
        return 0;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }
}
