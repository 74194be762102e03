package unnamed;

/**
 * {@link ByteArrayBytes} (the bytes of a whole array) as ByteArraySlice extends it, seen as a
 * {@link ByteSequence}; ByteArraySlice narrows it to a range.
 */
public class ArrayByteSequence extends ByteArrayBytes implements ByteSequence {
    public ArrayByteSequence(byte[] bytes) {
        super(bytes);
    }

    /** Copies count bytes from sourceOffset in this sequence to targetOffset in target. */
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
        // sourceOffset counts from getOffset(), so a slice copies from its own start; arraycopy
        // checks bounds against the whole array.
        System.arraycopy(bytes, getOffset() + sourceOffset, target, targetOffset, count);
    }
}
