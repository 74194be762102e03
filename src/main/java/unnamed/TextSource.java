/*
 * Supplies a character sequence of text.
 */
package unnamed;

public interface TextSource {

	CharSequence getText();
}
