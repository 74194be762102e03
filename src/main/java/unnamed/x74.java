package unnamed;

/**
 * {@link GeneratedMessageLite} under the name Profile and r14 extend; its members (u, s, A, p, the
 * builder b and the parser a) are GeneratedMessageLite's.
 */
public abstract class x74<MessageType extends x74<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
        extends GeneratedMessageLite<MessageType, BuilderType> {
}
