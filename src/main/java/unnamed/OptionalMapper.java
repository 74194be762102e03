package unnamed;

/**
 * A source alphabet that may be read with or without its language's dictionary; isOptional says
 * the dictionary is to be used for it.
 */
public interface OptionalMapper {
    /**
     * True means the text is read with the language's dictionary, and false means without it.
     */
    boolean isOptional();
}
