/*
 * Stores entries as String, ByteString or byte[] and hands them out as Strings. On get, a decoded
 * String is written back in place of its source when that source is a cacheable ByteString or
 * valid UTF-8 bytes. getItem and getItems expose the raw stored objects. Each mutator first calls
 * ensureMutable, and the shared EMPTY list is frozen in the static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList2 extends AbstractLazyStringList implements ChainableList, RandomAccess {
    public static final LazyStringArrayList2 EMPTY = new LazyStringArrayList2();
    public final List<Object> list;

    static {
        EMPTY.makeImmutable();
    }

    public LazyStringArrayList2() {
        this(10);
    }

    public LazyStringArrayList2(int i) {
        this(new ArrayList<Object>(i));
    }

    public LazyStringArrayList2(ArrayList<Object> list) {
        this.list = list;
    }

    public static String asString(Object obj) {
        // Decodes by type, trying String first, then ByteString, then byte[]; any other object
        // fails with ClassCastException.
        return obj instanceof String ? (String) obj : obj instanceof ByteString ? ((ByteString) obj).toStringUtf8() : Utf8Codec.decode((byte[]) obj);
    }

    @Override
    public final void add(int i, Object obj) {
        // Only Strings are accepted here; any other value throws ClassCastException before the
        // mutability check runs.
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // A ChainableList is unwrapped to its raw items, so ByteString and byte[] entries are
        // copied undecoded instead of being converted to Strings through get.
        if (collection instanceof ChainableList) {
            collection = ((ChainableList) collection).getItems();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final ChainableList copy() {
        // A modifiable list is wrapped in a read-only view, while an already frozen list is
        // returned as it is.
        return isModifiable() ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8;
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            stringUtf8 = byteString.toStringUtf8();
            if (byteString.isCacheable()) {
                // The decoded String replaces the ByteString only when the ByteString reports
                // itself cacheable, so later reads skip decoding.
                this.list.set(i, stringUtf8);
            }
            return stringUtf8;
        }
        byte[] bytes = (byte[]) obj;
        stringUtf8 = Utf8Codec.decode(bytes);
        // Bytes that are not valid UTF-8 stay stored raw, so each read decodes them again and the
        // original bytes are never lost.
        if (!Utf8Codec.isValidUtf8(bytes)) {
            return stringUtf8;
        }
        this.list.set(i, stringUtf8);
        return stringUtf8;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final List<?> getItems() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        // The removed entry may be raw, so it is decoded before being returned.
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        return asString(this.list.set(i, str));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final void addElement(ByteString byteString) {
        ensureMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final FieldList mutableCopy(int i) {
        // The capacity must be at least the current size, otherwise IllegalArgumentException; raw
        // entries are copied as they are.
        if (i >= size()) {
            ArrayList<Object> arrayList = new ArrayList<>(i);
            arrayList.addAll(this.list);
            return new LazyStringArrayList2(arrayList);
        }
        throw new IllegalArgumentException();
    }
}
