/*
 * Stores only a letter; the constructor takes descendants, label and enabled but keeps none of
 * them, so equality and hashing rest on the letter alone.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public final class TrieNode2 {
    public final AlphabetKey letter;

    public TrieNode2(AlphabetKey letter, TrieNode2[] descendants, String label, boolean enabled) {
        this.letter = letter;
    }

    // fills in defaults for the parameters flagged in mask
    public TrieNode2(AlphabetKey letter, TrieNode2[] descendants, String label, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask supplies an empty descendant array, bit 4 a null label and bit 8
        // enabled = true.
        this(letter, (mask & 2) != 0 ? new TrieNode2[0] : descendants, (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? true : enabled);
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof TrieNode2 &&
            Objects.equals(letter, ((TrieNode2) object).letter);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences the letter, so it needs a non-null letter.
        return this.letter.hashCode();
    }
}
