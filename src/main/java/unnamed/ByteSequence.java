package unnamed;

/** Read access to a run of bytes, with the range checks the bundled protobuf-lite pieces share. */
public interface ByteSequence {
    byte byteAt(int index);

    int size();

    /** Throws unless 0 <= index < size. */
    static void checkIndex(int index, int size) {
        // One sign test covers both bounds: index < 0 or index >= size makes the OR negative. E.g.
        // size 4, index 4 gives 4 - 5 = -1.
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** Throws unless 0 <= start <= end <= size; returns end - start. */
    static int checkRange(int start, int end, int size) {
        int length = end - start;
        // A negative start, end, end - start or size - end sets the sign bit; e.g. start 2, end 1
        // gives length -1.
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
