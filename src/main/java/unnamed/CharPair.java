/*
 * Immutable pair of two chars with value equality and a matching hash, so it can serve as a map or
 * set key.
 */
package unnamed;

public class CharPair {

    public final char first;

    public final char second;

    public CharPair(char first, char second) {
        this.first = first;
        this.second = second;
    }

    public final char getFirst() {
        return this.first;
    }

    public final char getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof CharPair)) return false;

        CharPair pair = (CharPair) other;
        return pair.getFirst() == first && pair.getSecond() == second;
    }

    @Override
    public int hashCode() {
        // For example, ('a', 'b') hashes to 97 * 31 + 98 = 3105.
        return first * 31 + second;
    }
}
