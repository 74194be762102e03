package unnamed;

/**
 * A table item that an item provider lists.
 */
public interface ItemModel extends CombinedLoadable {
}
