package unnamed;

import java.util.Iterator;

import kotlin.UInt;
import kotlin.jvm.internal.markers.KMappedMarker;

/** An iterator over UInt values that hands them out unboxed through nextUInt() (Kotlin 1.x's kotlin.collections.UIntIterator). */
public abstract class UIntIterator implements Iterator<UInt>, KMappedMarker {
    @Override
    public final UInt next() {
        // Java cannot make a UInt directly, so boxing goes through UnsignedBoxes. nextUInt returns
        // the raw bits as an Int.
        return (UInt) UnsignedBoxes.boxUInt(nextUInt());
    }

    public abstract int nextUInt();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
