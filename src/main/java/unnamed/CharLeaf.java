/*
 * Holds a single final char, readable both as a public field and through a getter.
 */
package unnamed;

public final class CharLeaf {
    public final char character;

    public CharLeaf(int index, char character) {
        this.character = character;
    }


    public final char getCharacter() {
        return character;
    }

}
