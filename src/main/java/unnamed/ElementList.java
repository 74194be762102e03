/*
 * Fixed-size list over an array of items, tagged with a name and a version; getElement wraps the
 * item at an index in a new CharacterSlot that carries both. contains, indexOf and lastIndexOf
 * accept only Descriptor arguments and send those to the ListBase versions, answering false or -1
 * for anything else.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ElementList<T extends CombinedLoadable> extends ListBase<Descriptor<T>> implements Indexed<T> {

    public final T[] items;

    public final String name;
    public final short version;

    public ElementList(String a, short obj, T[] arr, boolean z) {
        // ListBase receives the array length as the size.
        super(arr.length);
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(arr, "arr");
        this.name = a;
        this.version = obj;
        this.items = arr;
    }

    public ElementList(String name, short version, CombinedLoadable[] items, boolean z, int i, DefaultConstructorMarker marker) {
        // Bit 8 of the mask selects the default true for the flag; otherwise the passed value is
        // kept.
        this(name, version, (T[]) items, ((i & 8) != 0 ? true : z));
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Descriptor) {
            return containsElement((Descriptor) obj);
        }
        return false;
    }

    @Override
    public CharacterSlot<T> getElement(int i) {
        // A new slot is built on every call; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return new CharacterSlot<>(name, this.items[i], this.version, 0, null, false, 56, null);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Descriptor) {
            return indexOfElement((Descriptor) obj);
        }
        return -1;
    }

    public boolean containsElement(Descriptor elem) {
        return super.contains(elem);
    }

    public int indexOfElement(Descriptor elem) {
        return super.indexOf(elem);
    }

    public int lastIndexOfElement(Descriptor elem) {
        return super.lastIndexOf(elem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Descriptor) {
            return lastIndexOfElement((Descriptor) obj);
        }
        return -1;
    }
}
