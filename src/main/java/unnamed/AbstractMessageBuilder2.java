/*
 * Generic base for builders that accepts any MessageLite in mergeFrom but merges it only when it
 * is an instance of the same class as getDefaultInstanceForType(), leaving the actual merge to the
 * subclass's mergeMessage.
 */
package unnamed;

public abstract class AbstractMessageBuilder2<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>> implements MessageLiteBuilder{



    @Override
    public final MessageLiteBuilder mergeFrom(MessageLite message) {
        // Messages of another class are rejected with IllegalArgumentException instead of failing
        // on the cast below.
        if (getDefaultInstanceForType().getClass().isInstance(message)) {
            mergeMessage((MessageType) (AbstractMessageLite) message);
            return this;
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public abstract BuilderType mergeMessage(MessageType messagetype);

    public abstract BuilderType mergeFromBytes(byte[] bytes, int offset, int length, ExtensionRegistryLite extensionRegistry);

}
