package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ad SDK internal: the container of an encoded signal, its encrypted blocks (field 1), their hash
 * (field 2) and how they were encrypted (field 3), written in the protocol-buffer wire format.
 */
public final class HybridEncryptedKey implements Message3 {
    private final List<Node2> data;
    private final Node2 hash;
    private final KeyTemplateType type;

    private HybridEncryptedKey(List<Node2> data, Node2 hash, KeyTemplateType type) {
        this.data = data;
        this.hash = hash;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Node2 block : data) {
            ProtoWire.writeBytesField(out, 1, block.toByteArray());
        }
        if (hash != null) {
            ProtoWire.writeBytesField(out, 2, hash.toByteArray());
        }
        if (type != null) {
            ProtoWire.writeVarintField(out, 3, type.number);
        }
        return out.toByteArray();
    }

    public static final class Builder {
        private final List<Node2> data = new ArrayList<>();
        private Node2 hash;
        private KeyTemplateType type;

        public Builder addData(Node2 block) {
            data.add(block);
            return this;
        }

        public Builder setHash(Node2 hash) {
            this.hash = hash;
            return this;
        }

        public Builder setType(KeyTemplateType type) {
            this.type = type;
            return this;
        }

        public HybridEncryptedKey build() {
            return new HybridEncryptedKey(new ArrayList<>(data), hash, type);
        }
    }
}
