/*
 * Joins the Labeled2 and CombinedLoadable contracts into one type and adds no members of its own.
 */
package unnamed;

public interface CacheableLoadable extends Labeled2, CombinedLoadable {

}
