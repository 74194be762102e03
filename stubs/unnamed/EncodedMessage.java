package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for an ad SDK internal: the message a signal payload is sent in, a type (field 1) and the payload bytes
 * (field 2), written in the protocol-buffer wire format.
 */
public final class EncodedMessage {
    private final MessageType type;
    private final ByteString payload;

    private EncodedMessage(MessageType type, ByteString payload) {
        this.type = type;
        this.payload = payload;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Unset fields are left out, as in the wire format. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (type != null) {
            ProtoWire.writeVarintField(out, 1, type.number);
        }
        if (payload != null) {
            ProtoWire.writeBytesField(out, 2, payload.toByteArray());
        }
        return out.toByteArray();
    }

    public static final class Builder {
        private MessageType type;
        private ByteString payload;

        public Builder setType(MessageType type) {
            this.type = type;
            return this;
        }

        public Builder setPayload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        public EncodedMessage build() {
            return new EncodedMessage(type, payload);
        }
    }
}
