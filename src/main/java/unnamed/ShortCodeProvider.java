/*
 * Combines five item interfaces and adds a primary and a secondary short code.
 */
package unnamed;

public interface ShortCodeProvider extends IndexedDescription, Labeled2, Describable2, CharacterItem, LabeledItem {

  public short getShortCode();

  public short getSecondaryShortCode();


}
