package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes (the ByteString role of the bundled protobuf-lite runtime, under the
 * name most pieces use). A node is a leaf holding bytes or, in RopeByteString, a join of two nodes.
 */
public abstract class Node2 {
    public static final Node2 EMPTY = new Literal(new byte[0]);

    public abstract byte byteAt(int index);

    public abstract int size();

    /** Number of child nodes (0 for a leaf). */
    public abstract int getChildCount();

    public abstract boolean isLeaf();

    /** {@link #byteAt(int)} under the name ByteSequenceAdapter calls. */
    public final byte getByte(int index) {
        return byteAt(index);
    }

    public static Node2 copyFrom(byte[] bytes) {
        return new Literal(Arrays.copyOf(bytes, bytes.length));
    }

    /** Wraps the array without copying it: the caller must not change it afterwards. */
    public static Node2 wrap(byte[] bytes) {
        return new Literal(bytes);
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = byteAt(i);
        }
        return bytes;
    }

    public final String toStringUtf8() {
        return ByteUtil.toStringUtf8(toByteArray());
    }

    public boolean isValidUtf8() {
        return Utf8Validator.isValidUtf8(toByteArray());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Node2 && Arrays.equals(toByteArray(), ((Node2) o).toByteArray());
    }

    @Override
    public int hashCode() {
        byte[] bytes = toByteArray();
        return ByteUtil.hashBytes(bytes);
    }

    /** A leaf over a byte array. */
    static final class Literal extends RangeNode {
        private final byte[] bytes;

        Literal(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public byte byteAt(int index) {
            return bytes[index];
        }

        @Override
        public int size() {
            return bytes.length;
        }

        /** Whether this node's bytes equal other's bytes from begin to end. */
        @Override
        public boolean compareRange(Node2 other, int begin, int end) {
            if (end - begin != bytes.length) {
                return false;
            }
            for (int i = begin; i < end; i++) {
                if (other.byteAt(i) != bytes[i - begin]) {
                    return false;
                }
            }
            return true;
        }
    }
}
