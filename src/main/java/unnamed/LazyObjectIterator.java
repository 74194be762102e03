/*
 * Iterator that decodes items lazily from a byte range of a random-access stream, which it locks
 * while reading. open records the range's start and end offsets and moves the stream past the
 * range. Each read seeks back to the saved start, decodes one item and advances start. A one-item
 * lookahead lets hasNext decode ahead, and the EOF sentinel marks exhaustion. open must be called
 * before any item can be read.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class LazyObjectIterator implements StreamContainer, Closeable, Iterator {
    public RandomAccessBuffer stream;
    public ObjectDecoder decoder;
    /**
     * Lookahead slot: null means nothing is buffered, EOF means the range is exhausted, and
     * anything else is the next item to return.
     */
    public StreamItem peeked;
    public List<StreamItem> items;
    public long start;
    public long end;
    public static final StreamItem EOF = new EofMarker("eof ");

    static {
        ClassRegistry.register(LazyObjectIterator.class);
    }

    {
        peeked = null;
        start = 0;
        end = 0;
        items = new ArrayList<>();
    }

    public void open(RandomAccessBuffer stream, long length, ObjectDecoder decoder)
    {
        this.stream = stream;
        this.start = stream.position();
        // For example, position 100 with length 40 gives start 100 and end 140, and leaves the
        // stream at 140.
        stream.seek(stream.position() + length);
        this.end = stream.position();
        this.decoder = decoder;
    }

    public final List<StreamItem> getItemsView() {
        // When the iterator is exhausted or was never opened, the list itself is returned;
        // otherwise the list is wrapped together with this iterator.
        if (stream == null || peeked == EOF) {
            return items;
        }
        return new FilteredItemList<StreamItem>(items, this);
    }

    public final StreamItem readNext() {
        if (peeked != null && peeked != EOF) {
            StreamItem peeked = this.peeked;
            this.peeked = null;
            return peeked;
        }
        if (stream != null && start < end) {
            try {
                synchronized (stream) {
                    // This seek is required because open, or another reader of the stream, may
                    // have moved the position away from start.
                    stream.seek(start);
                    StreamItem result = decoder.decode(stream, this);
                    start = stream.position();
                    return result;
                }
            } catch (EOFException e) {
                // Decode errors end iteration like exhaustion but do not set EOF; hasNext marks
                // EOF when it catches them.
                throw new NoSuchElementException();
            } catch (IOException e) {
                throw new NoSuchElementException();
            }
        }
        this.peeked = EOF;
        throw new NoSuchElementException();
    }

    public void close() {
        stream.close();
    }

    public boolean hasNext() {
        if (peeked == EOF) {
            return false;
        }
        if (peeked != null) {
            return true;
        }
        try {
            peeked = (StreamItem) next();
            return true;
        } catch (NoSuchElementException e) {
            peeked = EOF;
            return false;
        }
    }

    public Object next() {
        return readNext();
    }

    public void remove() {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[");
        // Only items already in the list are printed, separated by ";", for example
        // LazyObjectIterator[a;b].
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(";");
            }
            builder.append(items.get(i).toString());
        }
        builder.append("]");
        return builder.toString();
    }
}
