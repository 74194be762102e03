package unnamed;

/**
 * Something that carries the source character it was made from.
 */
public interface SourceCharHolder {
    /**
     * May itself be an event; SourceNormalizer gives the root character.
     */
    SourceChar getSourceChar();
}
