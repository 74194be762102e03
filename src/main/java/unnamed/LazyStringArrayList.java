package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list backed by an {@link ArrayList} that may hold Strings, {@link Node2} values or byte
 * arrays. Elements are returned as Strings.
 */
public final class LazyStringArrayList extends AbstractProtobufList<Object> implements ItemList2, RandomAccess {

    /** An immutable empty instance. */
    public static final LazyStringArrayList EMPTY = new LazyStringArrayList();

    static {
      // EMPTY is frozen once at class load, and every mutator on it fails in checkMutable.
      EMPTY.makeImmutable();
    }

    public final List<Object> list;

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }

    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public final List<?> getUnmodifiableList() {
      return Collections.unmodifiableList(list);
    }

    @Override
    public final Object getAt(int index) {
      return list.get(index);
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final Object get(int index) {
        // Reads may write back. A decoded value replaces its source only when it is valid UTF-8,
        // so invalid bytes are decoded again on each read. This write-back skips checkMutable and
        // does not bump modCount.
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof Node2) {
            Node2 bs = (Node2) o;
            String s = bs.toStringUtf8();
            // Keep the decoded string if the value is valid UTF-8.
            if (bs.isValidUtf8()) {
                list.set(index, s);
            }
            return s;
        } else {
            // Anything that is neither a String nor a Node2 is cast to byte[], and any other type
            // throws ClassCastException.
            byte[] ba = (byte[]) o;
            String s = Utf8.decodeUtf8(ba);
            // Keep the decoded string if the bytes are valid UTF-8.
            if (Utf8.isValidUtf8(ba)) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        // Only Strings can be stored through set and add. A non-String throws ClassCastException
        // before the mutability check runs.
        String s = (String) element;
        checkMutable();
        // set is not a structural change, so modCount stays as is. The replaced element is
        // returned as a String.
        return asString(list.set(index, s));
    }

    @Override
    public final void add(int index, Object element) {
        String s = (String) element;
        checkMutable();
        list.add(index, s);
        modCount++;
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        Object o = list.remove(index);
        modCount++;
        return asString(o);
    }

    @Override
    public final boolean addAll(Collection<?> c) {
      return addAll(size(), c);
    }

    @Override
    public final boolean addAll(int index, Collection<?> c) {
      checkMutable();
      // When copying from another ItemList2 collection, copy the underlying elements
      // directly instead of converting each of them to a String.
      if (c instanceof ItemList2) {
        c = ((ItemList2) c).getUnmodifiableList();
      }
      boolean ret = list.addAll(index, c);
      modCount++;
      return ret;
    }

    @Override
    public final void clear() {
        checkMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final void insertItem(Node2 element) {
      checkMutable();
      list.add(element);
      modCount++;
    }

    @Override
    public final ItemList2 copy() {
        // A mutable list is wrapped in an unmodifiable view.
        if (isMutable()) {
            return new UnmodifiableItemList(this);
        }
        return this;
    }


    @Override
    public final MutableStringList mutableCopyWithCapacity(int capacity) {
        // A capacity below size throws, while a capacity equal to size is allowed. The new list
        // holds the same element references, byte arrays included.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> newList = new ArrayList<Object>(capacity);
        newList.addAll(list);
        return new LazyStringArrayList(newList);
    }

    /**
     * Converts without writing back, so removed or replaced byte values are decoded each time.
     */
    public static String asString(Object o) {
      if (o instanceof String) {
        return (String) o;
      } else if (o instanceof Node2) {
        return ((Node2) o).toStringUtf8();
      } else {
        return Utf8.decodeUtf8((byte[]) o);
      }
    }

}
