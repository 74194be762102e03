/*
 * Adds an index and a title to ShortcutProvider's contract.
 */
package unnamed;

public interface TitledItem3 extends ShortcutProvider {
	int getIndex();

	String getTitle();
}
