/*
 * Declares the single accessor for an item's associated file name.
 */
package unnamed;

public interface Named {
    String getFileName();
}
