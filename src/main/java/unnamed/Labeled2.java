/*
 * Contract for types that expose a text label through getLabel.
 */
package unnamed;

public interface Labeled2 {
   String getLabel();
}
