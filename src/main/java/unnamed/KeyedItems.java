/*
 * SubtypeSource limited to CombinedLoadable elements; it adds no members.
 */
package unnamed;

public interface KeyedItems<T extends CombinedLoadable> extends SubtypeSource<T> {
}
