package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * A read view of underlying that pulls further elements from source into underlying only when they
 * are asked for.
 */
public class FilteredItemList<E> extends AbstractList<E> {
    public final List<E> underlying;
    public final Iterator<E> source;

    public FilteredItemList(List<E> underlying, Iterator<E> source) {
        this.underlying = underlying;
        this.source = source;
    }

    @Override
    public E get(int index) {
        // Pulls only as far as index. Past the end of source, underlying's own get throws.
        while (this.underlying.size() <= index && this.source.hasNext()) {
            this.underlying.add(this.source.next());
        }
        return this.underlying.get(index);
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            int position;

            @Override
            public boolean hasNext() {
                // There is more while buffered elements remain or source can still yield.
                return this.position < FilteredItemList.this.underlying.size() || FilteredItemList.this.source.hasNext();
            }

            @Override
            public E next() {
                return get(this.position++);
            }
        };
    }

    @Override
    public int size() {
        // size drains the whole source into underlying, so on an endless source it never returns.
        while (this.source.hasNext()) {
            this.underlying.add(this.source.next());
        }
        return this.underlying.size();
    }
}
