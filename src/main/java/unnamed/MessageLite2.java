package unnamed;

/** A message with its own builder type, as AbstractMessageBuilder bounds its type parameters. */
public interface MessageLite2<MessageType, BuilderType> {
}
