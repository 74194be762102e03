package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes as LazyStringArrayList3 and AbstractParser see it (the ByteString role
 * of the bundled protobuf-lite runtime): decodable as UTF-8 and readable through a CodedReader.
 */
public final class CodedInput {
    private final byte[] bytes;

    public CodedInput(byte[] bytes) {
        // Copied so that later changes to the caller's array do not change this input.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public String toStringUtf8() {
        return ByteUtil.toStringUtf8(bytes);
    }

    public boolean isValidUtf8() {
        return Utf8Validator.isValidUtf8(bytes);
    }

    public CodedReader newCodedReader() {
        // The reader works on the private copy.
        return CodedReader.newInstance(bytes);
    }
}
