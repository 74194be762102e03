/*
 * Presents the bytes from offset to offset + length of a backing array as a byte sequence. Each
 * read adds offset to the caller's index, so index 0 maps to bytes[offset].
 */
package unnamed;

public final class ByteArraySlice extends ArrayByteSequence {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteSequence.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getOffset() {
        return offset;
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
        System.arraycopy(bytes, getOffset() + sourceOffset, target, targetOffset, count);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final byte byteAt(int index) {
        // The index is checked against size(), which is the window length, not the array length.
        ByteSequence.checkIndex(index, size());
        return bytes[offset + index];
    }

    @Override
    public final byte internalByteAt(int index) {
        // Unlike byteAt, this does no index check. An index outside the window reads neighbouring
        // array bytes, and only the array bounds can stop it.
        return bytes[offset + index];
    }
}
