package unnamed;

import kotlin.Pair;

import java.util.List;

/**
 * Finds values by their text keys: a whole key, the match starting at a position of a text, or
 * all matches along a text (with the unmatched text between them).
 */
public interface CharacterMatcher<T> {
    T get(CharSequence key);

    /**
     * Looks for a key starting at startIndex of strToMatchAgainst; the pair gives the key's type
     * with its value.
     */
    Pair<KeyType, T> findMatch(CharSequence strToMatchAgainst, int startIndex, boolean fuzzy);

    List<Pair<KeyType, T>> findAll(CharSequence text, boolean fuzzy);
}
