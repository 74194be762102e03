/*
 * Exposes an array of ExtendedTarget items as a read-only List that also acts as a KeySource. The
 * constructor derives a key from the items' unicode forms and a display title from their titles
 * joined with ", ". equals, hashCode, toString and getUnicode all use that key, so any KeySource
 * with the same key compares equal whatever its items or title. Reads go to the array, and every
 * mutating List method throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public abstract class ReadOnlyItemList implements KeySource, List, KMappedMarker {
    public final String displayTitle;
    public final String key;
    /**
     * The caller's array is stored as is, not copied. Changing it later changes what the list
     * returns, but not key or displayTitle, which were computed in the constructor.
     */
    public final ExtendedTarget[] items;
    /**
     * Not null-checked; getFileName returns it, while getTitle returns displayTitle instead.
     */
    public final String title;
    public final int typeCode;

    public int count() {
        return this.items.length;
    }

    public ReadOnlyItemList(String title, ExtendedTarget[] ipaz) {
        Intrinsics.checkNotNullParameter(ipaz, "ipaz");
        this.title = title;
        this.items = ipaz;
        // Calls the default-argument form, which leaves the join's optional argument at its
        // default.
        this.key = PhonemeUtilsKt.joinArrayToStringUnicode$default(ipaz, null, 1, null);
        this.displayTitle = PhonemeUtilsKt.joinToStringByTitle(ipaz, ", ");
        // Fixed at 1, so every instance reports view type 1.
        this.typeCode = 1;
    }

    @Override
    public ExtendedTarget get(int i) {
        // Out-of-range indexes throw ArrayIndexOutOfBoundsException from the array.
        return this.items[i];
    }

    public final ExtendedTarget[] getItems() {
        return this.items;
    }

    public int indexOf(ExtendedTarget element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return ArraysKt.indexOf(this.items, element);
    }

    public int lastIndexOf(ExtendedTarget element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return ArraysKt.lastIndexOf(this.items, element);
    }

    public boolean containsItem(ExtendedTarget element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return ArraysKt.contains(this.items, element);
    }

    @Override
    public final boolean contains(Object obj) {
        // Objects of any other type, and null, are never contained.
        if (obj instanceof ExtendedTarget) {
            return containsItem((ExtendedTarget) obj);
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // An empty collection is contained trivially. Elements are cast, so unlike contains, a
        // non-ExtendedTarget element throws ClassCastException.
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                if (!ArraysKt.contains(this.items, (ExtendedTarget) element)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only keys, which keeps equals consistent with hashCode; a list can equal a
        // different KeySource type that has the same key.
        return (obj instanceof KeySource) && Intrinsics.areEqual((Object) ((KeySource) obj).getKey(), (Object) getKey());
    }

    @Override
    public String getTitle() {
        return this.displayTitle;
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-ExtendedTarget arguments give -1 without searching.
        if (obj instanceof ExtendedTarget) {
            return indexOf((ExtendedTarget) obj);
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return this.items.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ExtendedTarget) {
            return lastIndexOf((ExtendedTarget) obj);
        }
        return -1;
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public Iterator<ExtendedTarget> iterator() {
        // Walks the array in index order through a fixed-size array view.
        return java.util.Arrays.asList(this.items).iterator();
    }

    @Override
    public ListIterator<ExtendedTarget> listIterator() {
        return ArraysKt.asList(getItems()).listIterator();
    }

    @Override
    public ListIterator<ExtendedTarget> listIterator(int i) {
        return ArraysKt.asList(getItems()).listIterator(i);
    }

    @Override
    public List<ExtendedTarget> subList(int i, int i2) {
        // The sublist is a view over the same array, so it reflects later changes to that array.
        return ArraysKt.asList(getItems()).subList(i, i2);
    }

    @Override
    public Object[] toArray() {
        // Built from size and iteration over this list.
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public String toString() {
        // Wraps the key in slashes; for example, key "ab" prints as /ab/.
        return "/" + getKey() + "/";
    }

    @Override
    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String getUnicode() {
        return this.key;
    }

    @Override
    public int getViewType() {
        return this.typeCode;
    }

    @Override
    public String getFileName() {
        return this.title;
    }

    @Override
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
