/*
 * Alphabet provider that also reports a checked state through isChecked.
 */
package unnamed;

public interface Checkable extends AlphabetProvider {
   boolean isChecked();
}
