package unnamed;

/**
 * A node of the character tree, or a set of them.
 */
public interface NodeSet {
}
