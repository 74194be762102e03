/*
 * Extends CacheableLoadable with a second label string and an integer type.
 */
package unnamed;

public interface LabeledItem extends CacheableLoadable {
    String getLabel2();

    int getType();
}
