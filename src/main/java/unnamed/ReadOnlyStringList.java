/*
 * Wraps a MutableStringList2 as a read-only view. Size, element reads, raw values and toList are
 * forwarded to the delegate, while adding a listener throws UnsupportedOperationException.
 * Iteration goes through new wrappers around the delegate's own iterators: they forward movement
 * and position queries but refuse remove, add and set. The inherited AbstractList add, set and
 * remove methods also throw. Later changes made through the delegate show up here, because each
 * read goes to it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList extends AbstractList<String> implements MutableStringList2, RandomAccess {
    public final MutableStringList2 delegate;

    public ReadOnlyStringList(MutableStringList2 delegate2) {
        this.delegate = delegate2;
    }

    /**
     * Static accessor the anonymous iterator classes below use to reach the delegate field.
     */
    public static MutableStringList2 access$getDelegate$p(ReadOnlyStringList readOnlyStringList) {
        return readOnlyStringList.delegate;
    }

    @Override
    public MutableStringList2 asStringList() {
        // Returns this wrapper itself, so callers asking for a string list keep the read-only
        // view.
        return this;
    }

    @Override
    public void addListener(CodedInput tListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getRaw(int index) {
        return this.delegate.getRaw(index);
    }

    @Override
    public List<?> toList() {
        return this.delegate.toList();
    }

    @Override
    public String get(int index) {
        // The cast throws ClassCastException if the delegate returns a non-String object at that
        // index.
        return (String) this.delegate.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // Each iterator call gets its own delegate iterator, taken when the wrapper is
            // created.
            public Iterator<String> delegateIterator = ReadOnlyStringList.access$getDelegate$p(ReadOnlyStringList.this).iterator();

            @Override
            public String next() {
                return this.delegateIterator.next();
            }

            @Override
            public boolean hasNext() {
                return this.delegateIterator.hasNext();
            }

            @Override
            public void remove() {
                // Removal is refused, so iteration through this view cannot change the delegate.
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new ListIterator<String>() {
            public ListIterator<String> delegateIterator;

            {
                // Starts the delegate's list iterator at index, so nextIndex and previousIndex
                // report the delegate's own positions.
                this.delegateIterator = ReadOnlyStringList.access$getDelegate$p(ReadOnlyStringList.this).listIterator(index);
            }

            @Override
            public String next() {
                return this.delegateIterator.next();
            }

            @Override
            public String previous() {
                return this.delegateIterator.previous();
            }

            @Override
            public boolean hasNext() {
                return this.delegateIterator.hasNext();
            }

            @Override
            public boolean hasPrevious() {
                return this.delegateIterator.hasPrevious();
            }

            @Override
            public int nextIndex() {
                return this.delegateIterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return this.delegateIterator.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(String t) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String t) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        // Read from the delegate on each call, so it follows later changes there.
        return this.delegate.size();
    }
}
