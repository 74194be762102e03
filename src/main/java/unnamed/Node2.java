package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An immutable run of bytes (the ByteString role of the bundled protobuf-lite runtime, under the
 * name most pieces use). A node is a leaf holding bytes or, in RopeByteString, a join of two nodes.
 */
public abstract class Node2 implements Iterable<Byte> {
    /**
     * Shared empty node; substring returns it for every zero-length range.
     */
    public static final Node2 EMPTY = new Literal(new byte[0]);

    /**
     * 0 means the hash is not yet computed; hashCode never stores 0.
     */
    private int hash;

    public abstract byte byteAt(int index);

    public abstract int size();

    /** Number of child nodes (0 for a leaf, 2 for a join). */
    public int getChildCount() {
        // A node is either a leaf or a join of two, so every non-leaf has exactly two children.
        return isLeaf() ? 0 : 2;
    }

    public boolean isLeaf() {
        return getTreeDepth() == 0;
    }

    /** Depth of the tree of joins under this node: 0 for a leaf. */
    public int getTreeDepth() {
        return 0;
    }

    /** Whether the tree under this node is balanced enough to be kept as it is (a leaf always is). */
    public boolean isBalanced() {
        return true;
    }

    /** {@link #byteAt(int)} under the name ByteSequenceAdapter calls. */
    public final byte getByte(int index) {
        return byteAt(index);
    }

    /** {@link #byteAt(int)} without a bounds check of its own. */
    public byte internalByteAt(int index) {
        return byteAt(index);
    }

    /** Throws unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        ByteSequence.checkIndex(index, size);
    }

    /** Throws unless 0 <= start <= end <= size; returns end - start. */
    public static int checkRange(int start, int end, int size) {
        return ByteSequence.checkRange(start, end, size);
    }

    public static Node2 copyFrom(byte[] bytes) {
        // Copies the array so that later changes to bytes do not reach the node; a null array
        // throws.
        return new Literal(Arrays.copyOf(bytes, bytes.length));
    }

    /** Wraps the array without copying it: the caller must not change it afterwards. */
    public static Node2 wrap(byte[] bytes) {
        return new Literal(bytes);
    }

    public final byte[] toByteArray() {
        // Reads byte by byte through byteAt, so it works for any node shape and always returns a
        // new array.
        byte[] bytes = new byte[size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = byteAt(i);
        }
        return bytes;
    }

    /** Copies count bytes from sourceOffset in this node to targetOffset in target, after range checks. */
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
        checkRange(sourceOffset, sourceOffset + count, size());
        checkRange(targetOffset, targetOffset + count, target.length);
        // A zero count passes the checks even at an offset equal to size, and copies nothing.
        if (count > 0) {
            copyToInternal(target, sourceOffset, targetOffset, count);
        }
    }

    /** {@link #copyTo} without the range checks. */
    public void copyToInternal(byte[] target, int offset, int targetOffset, int length) {
        for (int i = 0; i < length; i++) {
            target[targetOffset + i] = internalByteAt(offset + i);
        }
    }

    /** The bytes from beginIndex up to endIndex, as a new node. */
    public Node2 substring(int beginIndex, int endIndex) {
        int length = checkRange(beginIndex, endIndex, size());
        // Example: on 5 bytes, substring(1, 3) gives bytes 1 and 2 in a new array, and
        // substring(2, 2) gives EMPTY.
        return length == 0 ? EMPTY : wrap(Arrays.copyOfRange(toByteArray(), beginIndex, endIndex));
    }

    public final String toStringUtf8() {
        return ByteUtil.toStringUtf8(toByteArray());
    }

    public String toStringInternal(Charset charset) {
        return new String(toByteArray(), charset);
    }

    public void writeTo(ByteOutput output) throws CodedOutput.SerializationException {
        byte[] bytes = toByteArray();
        output.write(bytes, 0, bytes.length);
    }

    /** A reader over these bytes. */
    public CodedReader newCodedInput() {
        return CodedReader.newInstance(toByteArray());
    }

    public BaseByteIterator byteIterator() {
        return new ByteSequenceIterator(this);
    }

    @Override
    public Iterator<Byte> iterator() {
        return byteIterator();
    }

    public boolean isValidUtf8() {
        return Utf8Validator.isValidUtf8(toByteArray());
    }

    /**
     * Goes on checking UTF-8 over length bytes from offset, after bytes that left {@code state}: 0 when
     * everything before ended on a whole character, -1 once the bytes are malformed, else the bytes of
     * the character left unfinished (first byte lowest). Returns the state after these bytes.
     */
    public int partialIsValidUtf8(int state, int offset, int length) {
        if (state == -1) {
            return -1;
        }
        // At most three bytes can be pending, because an unfinished character lacks at least one
        // of its at most four bytes.
        byte[] pending = new byte[3];
        int pendingCount = 0;
        // Unpacks state lowest byte first. Example: state 0x82E2 gives pending E2, then 82.
        for (int s = state; s != 0; s >>>= 8) {
            pending[pendingCount++] = (byte) s;
        }
        byte[] bytes = new byte[pendingCount + length];
        System.arraycopy(pending, 0, bytes, 0, pendingCount);
        // The pending bytes go first, so the character they began is checked whole.
        copyTo(bytes, offset, pendingCount, length);
        int i = 0;
        while (i < bytes.length) {
            int b = bytes[i] & 0xFF;
            // Lead bytes 80 to C1 and F5 to FF give length 0, which ends the check as malformed.
            int charLength = b < 0x80 ? 1 : b >= 0xC2 && b <= 0xDF ? 2 : b >= 0xE0 && b <= 0xEF ? 3
                    : b >= 0xF0 && b <= 0xF4 ? 4 : 0;
            if (charLength == 0) {
                return -1;
            }
            // Example: bytes E2 82 at the end pack to 0x82E2, which the next call unpacks again.
            if (i + charLength > bytes.length) {
                int unfinished = 0;
                for (int k = bytes.length - 1; k >= i; k--) {
                    unfinished = (unfinished << 8) | (bytes[k] & 0xFF);
                }
                return unfinished;
            }
            // Utf8Validator judges what the lead byte alone cannot, such as the continuation
            // bytes.
            if (!Utf8Validator.isValidUtf8(Arrays.copyOfRange(bytes, i, i + charLength))) {
                return -1;
            }
            i += charLength;
        }
        // The bytes end on a whole character, so the next call starts from state 0.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Compares content only, so nodes of different shapes that hold the same bytes are equal.
        return o instanceof Node2 && Arrays.equals(toByteArray(), ((Node2) o).toByteArray());
    }

    /** Continues the hash h over length bytes from offset (31-based, as ByteUtil.updateHash). */
    public int partialHash(int h, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // Bytes are signed, so values from 0x80 up lower the hash. Example: h 2 over bytes 1
            // and 2 gives (2*31+1)*31+2 = 1955.
            h = (h * 31) + internalByteAt(i);
        }
        return h;
    }

    /** The hash once hashCode() has worked it out, else 0. */
    public final int peekCachedHashCode() {
        return hash;
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            // The hash is seeded with the size, so zero-filled runs of different lengths hash
            // apart: two zero bytes give 2*31*31 = 1922.
            h = partialHash(size, 0, size);
            // 0 marks "not computed", so a result of 0 is stored as 1; the empty node, seeded with
            // 0, hashes to 1.
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    /** A leaf over a byte array. */
    static final class Literal extends RangeNode {
        private final byte[] bytes;

        Literal(byte[] bytes) {
            // Keeps the array as given: copyFrom passes a copy, and wrap does not.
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

        /** Whether this node's first length bytes equal other's bytes from offset on. */
        @Override
        public boolean compareRange(Node2 other, int offset, int length) {
            // Returns false, instead of throwing, when length runs past this node's bytes or past
            // other's end.
            if (length > bytes.length || offset + length > other.size()) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                if (other.byteAt(offset + i) != bytes[i]) {
                    return false;
                }
            }
            return true;
        }
    }
}
