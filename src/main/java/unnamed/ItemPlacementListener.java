/*
 * Single-method callback taking an int, a string and two floats.
 */
package unnamed;

public interface ItemPlacementListener {
	void onItemPlaced(int i, String content, float f, float f2);
}
