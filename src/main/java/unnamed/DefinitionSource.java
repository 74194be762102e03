/*
 * Adds an int title to what ShortcutProvider already requires.
 */
package unnamed;

public interface DefinitionSource extends ShortcutProvider {
    int getTitle();
}
