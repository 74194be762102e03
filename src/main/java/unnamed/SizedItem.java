/*
 * Declares one accessor that reports an item's size as an int.
 */
package unnamed;

public interface SizedItem {
    int getSize();
}
