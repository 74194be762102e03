package unnamed;

/** Finds the extension of a message type by field number (an extension registry as ExtensionSchema reads it). */
public interface ExtensionLookup {
    /**
     * Both the containing type and the field number pick the extension.
     */
    Object findExtension(MessageLite containingType, int fieldNumber);
}
