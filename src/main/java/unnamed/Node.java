/*
 * Extends NodeSet with a table of values and a base NodeSet.
 */
package unnamed;

public interface Node extends NodeSet {

    Tables<Object> getValues();

    NodeSet getBase();
}
