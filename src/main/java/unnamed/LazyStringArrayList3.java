/*
 * Keeps a list of strings whose raw slots may hold a String, a CodedInput or a byte array, and
 * decodes each slot to a String when it is read. Writes go through checkMutable from FreezableList
 * and bump modCount when they change the list's structure. Reads go through get, which replaces a
 * raw slot with its decoded String once the source is known to be valid UTF-8. The EMPTY instance
 * is frozen when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * An implementation of {@link MutableStringList2} whose elements are stored as {@code String}s,
 * {@link CodedInput}s or byte arrays and converted to {@code String}s when read.
 */
public class LazyStringArrayList3 extends FreezableList<String> implements MutableStringList2, RandomAccess {

    public static final LazyStringArrayList3 EMPTY;
    /**
     * Raw slots may mix String, CodedInput and byte[] elements, and toList and getRaw expose them
     * without decoding.
     */
    public final List<Object> values;

    public LazyStringArrayList3() {
        this(10);
    }

    public LazyStringArrayList3(int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }

    public LazyStringArrayList3(ArrayList<Object> list) {
        super();
        this.values = list;
    }

    /**
     * Decodes a raw slot without caching it. Anything that is neither a String nor a CodedInput is
     * cast to byte[], so any other type throws ClassCastException.
     */
    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof CodedInput) {
            return ((CodedInput) o).toStringUtf8();
        }
        return ByteUtil.toStringUtf8((byte[]) o);
    }

    @Override
    public MutableStringList2 asStringList() {
        // A modifiable list is wrapped in a ReadOnlyStringList view, and a frozen one is returned
        // as it is.
        return this.isModifiable() ? new ReadOnlyStringList(this) : this;
    }

    @Override
    public void addListener(final CodedInput byteString) {
        this.checkMutable();
        this.values.add(byteString);
        ++this.modCount;
    }

    @Override
    public Object getRaw(final int idx) {
        return this.values.get(idx);
    }

    @Override
    public List<?> toList() {
        return Collections.unmodifiableList(this.values);
    }

    @Override
    public boolean addAll(final int index, final Collection<? extends String> c) {
        this.checkMutable();
        // Another MutableStringList2 contributes its raw slots, so byte-backed entries are copied
        // without being decoded; modCount rises even when nothing is added.
        final Collection<?> collection = (Collection<?>) ((c instanceof MutableStringList2) ? ((MutableStringList2)c).toList() : c);
        final boolean ret = this.values.addAll(index, collection);
        ++this.modCount;
        return ret;
    }

    @Override
    public boolean addAll(final Collection<? extends String> collection) {
        return this.addAll(this.size(), collection);
    }

    @Override
    public void clear() {
        this.checkMutable();
        this.values.clear();
        ++this.modCount;
    }

    @Override
    public void add(final int index, final String element) {
        this.checkMutable();
        this.values.add(index, element);
        ++this.modCount;
    }

    @Override
    public String get(final int index) {
        // Invalid UTF-8 is never cached, so such a slot is decoded again on every get. Caching
        // changes no content and leaves modCount alone.
        final Object o = this.values.get(index);
        String s;
        if (o instanceof String) {
            s = (String)o;
        } else if (o instanceof CodedInput) {
            final CodedInput byteString = (CodedInput)o;
            final String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.values.set(index, stringUtf8);
            }
            s = stringUtf8;
        } else {
            final byte[] bytes = (byte[])o;
            s = ByteUtil.toStringUtf8(bytes);
            if (ByteUtil.isUtf8(bytes)) {
                this.values.set(index, s);
            }
        }
        return s;
    }

    @Override
    public LazyStringArrayList3 mutableCopyWithCapacity(final int capacity) {
        if (capacity < this.size()) {
            throw new IllegalArgumentException();
        }
        final ArrayList<Object> newList = new ArrayList<Object>(capacity);
        // The copy shares the raw element objects and decodes nothing.
        newList.addAll(this.values);
        return new LazyStringArrayList3(newList);
    }

    @Override
    public String remove(final int index) {
        this.checkMutable();
        final Object o = this.values.remove(index);
        ++this.modCount;
        return asString(o);
    }

    @Override
    public String set(final int index, final String s) {
        this.checkMutable();
        // Replacing an element is not a structural change, so modCount stays the same; the old
        // value is decoded before it is returned.
        return asString(this.values.set(index, s));
    }

    @Override
    public int size() {
        return this.values.size();
    }

    static {
        EMPTY = new LazyStringArrayList3();
        LazyStringArrayList3.EMPTY.makeImmutable();
    }
}
