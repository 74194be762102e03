/*
 * Presents a Node2 as a ByteSequence by forwarding byteAt and size to it, so callers see its bytes
 * without any copy or extra state.
 */
package unnamed;

public final class ByteSequenceAdapter implements ByteSequence {
    public final Node2 bytes;

    public ByteSequenceAdapter(Node2 node2) {
        this.bytes = node2;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes.getByte(index);
    }

    @Override
    public final int size() {
        return this.bytes.size();
    }
}
