/*
 * Adds a subtype count to a loadable source of CombinedLoadable items.
 */
package unnamed;

public interface SubtypeSource<T extends CombinedLoadable> extends LoadableSource<T> {

    int getSubtypeCount();
}
