package unnamed;

/**
 * A piece of the typed text matched as a key (or the unmatched text between keys); its unicode is
 * that text.
 */
public interface KeyType extends CharSequence, SourceChar {
}
