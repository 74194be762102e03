package unnamed;

/**
 * Marker interface that adds no members to SourceChar.
 */
public interface PhoneticSymbolSet extends SourceChar {
}
