/*
 * Maps integer keys to letters through two parallel arrays. indexes holds the keys, searched with
 * BinarySearchKt.binarySearchInts, and simpleLetters holds each key's letter at the same position.
 * A lookup finds the key's position, then reads the letter there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LetterIndex {
    public final int[] indexes;
    public final LetterItem[] simpleLetters;

    public LetterIndex(int[] indexes, LetterItem[] simpleLetters, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 substitutes an empty int array and bit 2 an empty letter array; with a mask
        // of 3 the index holds nothing.
        this((i & 1) != 0 ? new int[0] : indexes, (i & 2) != 0 ? new LetterItem[0] : simpleLetters);
    }

    public final LetterItem[] getLetters() {
        return this.simpleLetters;
    }

    public LetterIndex(int[] indexes, LetterItem[] simpleLetters) {
        Intrinsics.checkNotNullParameter(indexes, "indexes");
        Intrinsics.checkNotNullParameter(simpleLetters, "simpleLetters");
        this.indexes = indexes;
        this.simpleLetters = simpleLetters;
    }

    public final int indexOf(int i) {
        return BinarySearchKt.binarySearchInts(this.indexes, i);
    }

    public final LetterItem getLetter(int index) {
        // Expects the key to be present, since a negative search result cannot index the array;
        // check containsIndex first.
        return this.simpleLetters[indexOf(index)];
    }

    public final boolean containsIndex(int index) {
        // Any negative search result counts as absent.
        return indexOf(index) > -1;
    }
}
