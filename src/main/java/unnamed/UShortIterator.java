package unnamed;

import java.util.Iterator;

import kotlin.UShort;
import kotlin.jvm.internal.markers.KMappedMarker;

/** An iterator over UShort values that hands them out unboxed through nextUShort() (Kotlin 1.x's kotlin.collections.UShortIterator). */
public abstract class UShortIterator implements Iterator<UShort>, KMappedMarker {
    @Override
    public final UShort next() {
        // Java cannot make a UShort directly, so boxing goes through UnsignedBoxes. nextUShort
        // returns the raw bits as a Short.
        return (UShort) UnsignedBoxes.boxUShort(nextUShort());
    }

    public abstract short nextUShort();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
