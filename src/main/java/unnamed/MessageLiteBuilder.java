package unnamed;

/** Builder of a {@link MessageLite}, as AbstractMessageBuilder and AbstractMessageBuilder2 implement it. */
public interface MessageLiteBuilder extends Cloneable {
    MessageLite getDefaultInstanceForType();

    /**
     * Parses data as a message of this type, using the registry to resolve extensions.
     */
    MessageLiteBuilder mergeFrom(byte[] data, ExtensionRegistryLite extensionRegistry);

    MessageLiteBuilder mergeFrom(byte[] data);

    MessageLiteBuilder mergeFrom(MessageLite other);
}
