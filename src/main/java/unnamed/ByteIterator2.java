package unnamed;

import java.util.Iterator;

import kotlin.UByte;
import kotlin.jvm.internal.markers.KMappedMarker;

/** An iterator over UByte values that hands them out unboxed through nextUByte() (Kotlin 1.x's kotlin.collections.UByteIterator). */
public abstract class ByteIterator2 implements Iterator<UByte>, KMappedMarker {
    @Override
    public final UByte next() {
        // Boxing happens only here; nextUByte hands the byte out unboxed.
        return (UByte) UnsignedBoxes.boxUByte(nextUByte());
    }

    /**
     * The unsigned value's bits as a signed Java byte: 0xFF comes back as -1.
     */
    public abstract byte nextUByte();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
