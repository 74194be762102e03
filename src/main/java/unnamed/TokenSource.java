/*
 * Labeled, described item that exposes a token list and raw, normalized and display text forms.
 */
package unnamed;

public interface TokenSource extends IndexedDescription, Labeled2, Describable2, CharacterItem {

    PhonemeProperties getTokenList();

    String getRawText();

    String getNormalizedText();

    String getDisplayText();

}
