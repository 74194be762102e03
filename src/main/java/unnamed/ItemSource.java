/*
 * Declares a single accessor that returns a CharacterRef item.
 */
package unnamed;

public interface ItemSource {

    CharacterRef getItem();


}
