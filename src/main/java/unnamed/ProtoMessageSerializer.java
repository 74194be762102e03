/*
 * Manages one key-format message type: validateKeyFormat checks the format's key size with
 * AesKeySizes. createKey fills a new KeyProto with that many random bytes and format 0. parseKey
 * reads a KeyFormatProto from a record using an empty extension registry.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Validates messages, creates records for them and parses messages back from a node.
 */
public final class ProtoMessageSerializer extends KeyManager {

    /**
     * Only cls reaches the superclass; protoRegistry is not stored.
     */
    public ProtoMessageSerializer(AesKeyManager protoRegistry, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(final Message3 message) throws GeneralSecurityException {
        // Any Message3 that is not a KeyFormatProto makes this cast throw ClassCastException.
        final KeyFormatProto protoMessage = (KeyFormatProto) message;
        AesKeySizes.validate(protoMessage.getKeySize());
    }

    @Override
    public final Object createKey(final Message3 message) {
        KeyFormatProto protoMessage = (KeyFormatProto) message;
        KeyProto.Builder builder = KeyProto.newBuilder();
        byte[] protoMessagePayload = SecureRandomSource.randomBytes(protoMessage.getKeySize());
        Node2 payload = Node2.wrap(protoMessagePayload);
        builder.setPayload(payload);
        builder.setFormat(0);
        return builder.build();
    }

    @Override
    public final Message3 parseKey(final Node2 record) {
        return KeyFormatProto.parseFrom(record, ExtensionRegistry2.getEmptyRegistry());
    }
}
