/*
 * Combines Shaped and Named2 into one type without adding any methods.
 */
package unnamed;

public interface Transcriber extends Shaped, Named2 {
}
