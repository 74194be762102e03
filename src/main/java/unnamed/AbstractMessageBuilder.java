/*
 * Gives message builders a shared base: the byte-array and message forms of mergeFrom pass their
 * work to the abstract mergeFromBytes and mergeMessage that subclasses supply, then return this
 * builder so calls can be chained.
 */
package unnamed;

/**
 * Shared implementation for message builders.
 *
 * @param <MessageType> the message this builds
 * @param <BuilderType> the actual builder used
 */
public abstract class AbstractMessageBuilder<
        MessageType extends MessageLite2<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLiteBuilder {

    @Override
    public abstract Object clone();


    @Override
    public final MessageLiteBuilder mergeFrom(
            final byte[] data, final ExtensionRegistryLite input) {
        // Merges the whole array, from offset 0 for data.length bytes; a null array throws
        // NullPointerException when its length is read.
        mergeFromBytes(data, 0, data.length, input);
        return this;
    }

    @Override
    public final MessageLiteBuilder mergeFrom(final byte[] data) {
        mergeFromBytes(data, 0, data.length);
        return this;
    }

    public abstract BuilderType mergeMessage(MessageType message);

    public abstract BuilderType mergeFromBytes(final byte[] data, int offset, int length);

    public abstract BuilderType mergeFromBytes(
            final byte[] data, int offset, int length, ExtensionRegistryLite input);

    @SuppressWarnings("unchecked")
    @Override
    public final MessageLiteBuilder mergeFrom(final MessageLite other) {
        // Rejecting any other class here keeps the unchecked cast below from handing a wrong type
        // to mergeMessage.
        if (!getDefaultInstanceForType().getClass().isInstance(other)) {
            throw new IllegalArgumentException(
                    "mergeFrom(MessageLite) can only merge messages of the same type.");
        }

        mergeMessage((MessageType) other);
        return this;
    }
}
