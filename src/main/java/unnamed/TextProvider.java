/*
 * A single read-only accessor for a piece of display text.
 */
package unnamed;

public abstract interface TextProvider {
    public abstract CharSequence getText();
}
