package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for an ad SDK internal: the status message the SDK sends in place of a signal it could not encode, its code in field 1. */
public final class KeysetProto {
    /** The status codes the pieces use; the numbers are this stand-in's. */
    public enum ErrorCode {
        PSN_ENCODE_SIZE_FAIL(1);

        private final int number;

        ErrorCode(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    private final Integer code;

    private KeysetProto(Integer code) {
        this.code = code;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (code != null) {
            ProtoWire.writeVarintField(out, 1, code);
        }
        return out.toByteArray();
    }

    public static final class Builder {
        private Integer code;

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public KeysetProto build() {
            return new KeysetProto(code);
        }
    }
}
