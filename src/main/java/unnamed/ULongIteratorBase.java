package unnamed;

import java.util.Iterator;

import kotlin.ULong;
import kotlin.jvm.internal.markers.KMappedMarker;

/** An iterator over ULong values that hands them out unboxed through nextULong() (Kotlin 1.x's kotlin.collections.ULongIterator). */
public abstract class ULongIteratorBase implements Iterator<ULong>, KMappedMarker {
    @Override
    public final ULong next() {
        // Java cannot make a ULong directly, so boxing goes through UnsignedBoxes. nextULong
        // returns the raw bits as a Long.
        return (ULong) UnsignedBoxes.boxULong(nextULong());
    }

    public abstract long nextULong();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
