package unnamed;

import java.util.Iterator;

/** Iterator over bytes that hands them out unboxed through {@link #nextByte()}. */
public abstract class BaseByteIterator implements Iterator<Byte> {
    public abstract byte nextByte();

    @Override
    public final Byte next() {
        // Autoboxing goes through Byte.valueOf, which returns a cached instance for every byte
        // value.
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
