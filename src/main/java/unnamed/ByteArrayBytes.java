/*
 * Immutable byte sequence backed by a byte array, with getOffset marking where its content starts
 * inside that array. Every method that reads a range (hashing, substring, decoding, writing, UTF-8
 * checking, comparison) adds getOffset to its start. equals narrows the work step by step:
 * identity, then type, then size, then cached hashes, and finally a byte-by-byte matchesAt.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Objects;

public class ByteArrayBytes extends TokenMatcher {
    public final byte[] bytes;

    public ByteArrayBytes(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        // h is the running hash; the range is shifted by getOffset so that offset counts from the
        // start of this sequence's content.
        return HashUtil.partialHash(h, this.bytes, getOffset() + offset, length);
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) other).size()) {
            return false;
        }
        // Sizes already match here, so two empty sequences are equal without reading any bytes.
        if (size() == 0) {
            return true;
        }
        if (other instanceof ByteArrayBytes) {
            ByteArrayBytes other2 = (ByteArrayBytes) other;
            // A cached hash of 0 counts as not yet computed, so hashes decide the result only when
            // both are nonzero and differ; equal hashes still fall through to the byte comparison.
            int thisHash = peekCachedHashCode();
            int otherHash = other2.peekCachedHashCode();
            if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
                return false;
            }
            return matchesAt(other2, 0, size());
        }
        // Any other ByteString kind decides equality itself.
        return other.equals(this);
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteString substring(int start, int end) {
        int length = ByteString.checkRange(start, end, size());
        // A zero-length range returns the shared EMPTY; otherwise the slice gets the backing array
        // and an absolute start, e.g. offset 0 and substring(2, 5) give length 3 starting at index
        // 2.
        return length == 0 ? ByteString.EMPTY : new ByteArraySlice(this.bytes, getOffset() + start, length);
    }

    @Override
    public final String toStringInternal(Charset charset) {
        return new String(this.bytes, getOffset(), size(), charset);
    }

    @Override
    public final void writeTo(ByteOutput output) throws CodedOutput.SerializationException {
        output.write(this.bytes, getOffset(), size());
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffset();
        // The third argument is an absolute end index, hence size plus offset.
        return Utf8.isValidUtf8(this.bytes, offset, size() + offset);
    }

    @Override
    public final boolean matchesAt(ByteString other, int thisOffset, int length) {
        if (length > other.size()) {
            int size = size();
            String str = new StringBuilder(40).append("Length too large: ").append(length).append(size).toString();
            throw new IllegalArgumentException(str);
        }
        if (length > other.size()) {
            int size2 = other.size();
            String str2 = new StringBuilder(59).append("Ran off end of other: 0, ").append(length).append(", ").append(size2).toString();
            throw new IllegalArgumentException(str2);
        }
        if (other instanceof ByteArrayBytes) {
            ByteArrayBytes other2 = (ByteArrayBytes) other;
            byte[] bytes1 = this.bytes;
            byte[] bytes2 = other2.bytes;
            int endIndex = getOffset() + length;
            // Both indices start at their own offset and advance together; only thisIndex is
            // compared against endIndex.
            for (int thisIndex = getOffset(), otherIndex = other2.getOffset(); thisIndex < endIndex; otherIndex++) {
                if (bytes1[thisIndex] != bytes2[otherIndex]) {
                    return false;
                }
                thisIndex++;
            }
            return true;
        }
        // Other kinds are compared through equal-length prefixes of both sequences.
        return other.substring(0, length).equals(substring(0, length));
    }
}
