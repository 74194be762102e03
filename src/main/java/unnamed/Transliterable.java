package unnamed;

/**
 * Combines SourceChar and SearchableItem and adds no members of its own.
 */
public interface Transliterable extends SourceChar, SearchableItem {
}
