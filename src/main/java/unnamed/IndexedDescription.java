/*
 * A ShortcutProvider that also reports an integer position through getIndex.
 */
package unnamed;

public interface IndexedDescription extends ShortcutProvider {
    int getIndex();
}
