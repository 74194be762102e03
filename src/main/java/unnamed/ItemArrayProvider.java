package unnamed;

/**
 * Supplies an array of items of type T when asked.
 */
public interface ItemArrayProvider<T> {

	T[] getItems();
}
