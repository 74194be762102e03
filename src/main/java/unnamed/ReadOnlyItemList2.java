/*
 * Serves as the base for read-only item lists whose size is fixed at construction and whose
 * elements come from subclasses. Search and sublist operations are unsupported: the typed lookups
 * throw IllegalStateException, and the List-level indexOf, lastIndexOf and contains forward to
 * them only for Marker2 arguments. Row metadata defaults to plain rows, toPosition maps a data id
 * to itself, and hasDataId always answers false. Iteration goes through ReadOnlyListIterator, and
 * EMPTY is a shared zero-length instance whose element getters throw for any index.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyItemList2<T extends Marker2>
        extends ListBase<T> implements ItemList<T> {

    /**
     * Created before EMPTY in static initialisation order; its getter reads EMPTY only when
     * called, so it returns the built instance once the class is initialised.
     */
    public static final Companion Companion = new Companion(null);

    public ReadOnlyItemList2(final int length) {
        super(length);
    }

    @Override
    public List<T> subList(final int fromIndex, final int toIndex) {
        // Throws for every range, including an empty one.
        throw new IllegalStateException();
    }

    public int lastIndexOfItem(final T element) {
        throw new IllegalStateException();
    }

    public int indexOfItem(final T element) {
        throw new IllegalStateException();
    }

    public boolean containsItem(final T element) {
        throw new IllegalStateException();
    }

    /**
     * Identity mapping with no bounds check: data id 5 is position 5.
     */
    public int toPosition(final int dataId) {
        return dataId;
    }

    /**
     * Reports no id as present, even ids that toPosition would map.
     */
    public boolean hasDataId(final int dataId) {
        return false;
    }

    @Override
    public boolean containsAll(final Collection<?> elements) {
        // Throws even when given an empty collection.
        throw new IllegalStateException();
    }

    // The List searches go to the typed ones above; a non-Marker2 is never in the list.
    @SuppressWarnings("unchecked")
    @Override
    public int lastIndexOf(final Object element) {
        return element instanceof Marker2 ? lastIndexOfItem((T) element) : -1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int indexOf(final Object element) {
        return element instanceof Marker2 ? indexOfItem((T) element) : -1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean contains(final Object element) {
        return element instanceof Marker2 && containsItem((T) element);
    }

    public int getSize() {
        // The size field comes from ListBase and is fixed by the constructor.
        return this.size;
    }

    @Override
    public int size() {
        return getSize();
    }

    // Plain rows unless a subclass says otherwise: no header or separator rows, the adapter
    // picks the view type (-1), and each row's item index is its position (a list with header
    // rows gives a header a negative index and its items their index among the items).
    @Override
    public boolean isHeaderAt(final int position) {
        return false;
    }

    @Override
    public boolean isSeparatorAt(final int position) {
        return false;
    }

    @Override
    public int getItemViewType(final int position) {
        return -1;
    }

    @Override
    public int getSpanAt(final int position) {
        return position;
    }

    //region Iterators

    @Override
    public Iterator<T> iterator() {
        // Both no-argument iterators start at index 0 through the defaulting constructor.
        return new ReadOnlyListIterator<>(this, 0, 2, null);
    }

    @Override
    public ListIterator<T> listIterator() {
        return new ReadOnlyListIterator<>(this, 0, 2, null);
    }

    @Override
    public ListIterator<T> listIterator(final int index) {
        // Starts at the given index.
        return new ReadOnlyListIterator<>(this, index);
    }

    //endregion

    public static final class Companion {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final ReadOnlyItemList2<Descriptor<CombinedLoadable>> getEmptyList() {
            return EMPTY;
        }
    }

    /**
     * Raw-typed form of Companion.getEmptyList; it returns the same instance.
     */
    public static final ReadOnlyItemList2 getEmptyList() {
        return EMPTY;
    }

    /**
     * Length 0, and both element getters throw for every index.
     */
    public static final ReadOnlyItemList2<Descriptor<CombinedLoadable>> EMPTY =
            new ReadOnlyItemList2<Descriptor<CombinedLoadable>>(0) {

                @Override
                public Descriptor<CombinedLoadable> get(final int index) {
                    throw new IllegalStateException("?");
                }

                @Override
                public Descriptor<CombinedLoadable> getElement(final int index) {
                    throw new IllegalStateException("?");
                }

            };

}
