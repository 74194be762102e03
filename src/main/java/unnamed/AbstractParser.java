/*
 * Parses messages from a CodedInput in two stages: parsePartialFrom reads fields through a
 * CodedReader and checks that the stream ended cleanly, then parseFrom adds checkInitialized to
 * reject messages that are not initialized. A failure carries the partly built message as the
 * unfinished message of an InvalidProtocolBufferException. Every throwable leaves through
 * sneakyThrow unchanged, so checked exceptions pass out without being declared.
 */
package unnamed;

public abstract class AbstractParser<MessageType extends Message2> implements Parser<MessageType> {
    public final MessageType checkInitialized(MessageType messageType) {
        try {
            // A null message passes through untouched, as does an initialized one; only the rest
            // reach the exception path below.
            if (messageType == null || messageType.isInitialized()) {
                return messageType;
            }

            UninitializedException uninitializedException = newUninitializedException(messageType);
            InvalidProtocolBufferException exception = uninitializedException.asInvalidProtocolBufferException();
            exception.setUnfinishedMessage(messageType);
            throw exception;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final UninitializedException newUninitializedException(MessageType message) {
        // Extendable messages build their own exception; any other message gets a plain one.
        return message instanceof ExtendableMessageBase ? ((ExtendableMessageBase) message).newUninitializedException() : new UninitializedException(message);
    }

    @Override
    public MessageType parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
        MessageType messagetype = parsePartialFrom(input, extensionRegistry);
        checkInitialized(messagetype);
        return messagetype;
    }

    public MessageType parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
        try {
            CodedReader codedreader = input.newCodedReader();
            Message2 message = (Message2) parsePartialFrom(codedreader, extensionRegistry);

            try {
                // A last tag of zero means reading stopped at the end of input; any other tag
                // makes this throw, and the partial message is attached below.
                codedreader.checkLastTagWas(0);
                return (MessageType) message;
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                invalidProtocolBufferException.setUnfinishedMessage(message);
                throw invalidProtocolBufferException;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Calling the static method forces ExtensionRegistry's class initialization when this
        // class loads.
        ExtensionRegistry.getEmptyRegistry();
    }
}
