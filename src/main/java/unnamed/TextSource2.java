/*
 * A single-method interface that supplies a CharSequence through getText.
 */
package unnamed;

public interface TextSource2 {
	CharSequence getText();
}
