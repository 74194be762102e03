/*
 * Source character that also exposes a Phoenician letter mapping through getMapping.
 */
package unnamed;

public interface MappedSource extends Labeled2, Describable2, CharacterItem, SourceChar {

    PhoenicianLetterData getMapping();

}
