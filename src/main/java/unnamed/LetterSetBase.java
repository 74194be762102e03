/*
 * Adds to Selectable one callback that takes an int position and one that takes no arguments.
 */
package unnamed;

public interface LetterSetBase extends Selectable {
    void onSelect(int position);

    void onCancel();
}
