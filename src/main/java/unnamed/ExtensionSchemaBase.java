package unnamed;

import java.util.Map;

/** How the bundled protobuf-lite runtime reaches the extensions of a message (ExtensionSchema implements it). */
public abstract class ExtensionSchemaBase<T extends FieldKey<T>> {
    /**
     * The size must agree with what writeEntry writes for the same entry.
     */
    public abstract int computeEntrySize(Map.Entry<?, ?> entry);

    public abstract FieldSet<T> getExtensions(Object message);

    /**
     * Parses the extension with this field number on defaultInstance's type.
     */
    public abstract Object parseExtension(ExtensionLookup extensionLookup, MessageLite defaultInstance, int number);

    public abstract void writeEntry(MessageWriter writer, Map.Entry<?, ?> entry);

    public abstract boolean isExtendable(MessageLite message);

    public abstract FieldSet<T> getMutableExtensions(Object message);

    public abstract void clearExtensions(Object message);
}
