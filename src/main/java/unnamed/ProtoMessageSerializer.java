package unnamed;

/**
 * Validates messages, creates records for them and parses messages back from a node.
 */
public final class ProtoMessageSerializer extends KeyManager {

    public ProtoMessageSerializer(ProtoRegistry protoRegistry, Class cls) {
        super(cls);
    }

    @Override
    public final void checkMessage(final Message3 message) {
        // Only ProtoMessage instances are accepted; any other Message3 fails this cast with a
        // ClassCastException before validation runs.
        final ProtoMessage protoMessage = (ProtoMessage) message;
        Validator.validate(protoMessage.getPayload());
    }

    @Override
    public final Object serialize(final Message3 message) {
        ProtoMessage protoMessage = (ProtoMessage) message;
        ProtoRecord.Builder builder = ProtoRecord.newBuilder();
        byte[] protoMessagePayload = SecureRandomSource.copy(protoMessage.getPayload());
        Node2 payload = Node2.wrap(protoMessagePayload);
        builder.setPayload(payload);
        // Every record built here carries format 0, whatever the message.
        builder.setFormat(0);
        return builder.build();
    }

    @Override
    public final Message3 deserialize(final Node2 record) {
        // Parsing uses the shared ExtensionRegistry2 instance.
        return ProtoMessage.parseFrom(record, ExtensionRegistry2.getInstance());
    }
}
