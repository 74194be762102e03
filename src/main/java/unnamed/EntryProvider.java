/*
 * Supplies an Entry for an integer index.
 */
package unnamed;

public interface EntryProvider {
    Entry getEntry(int index);
}
