/*
 * Entry-set view over an n44 map. size, clear and iterator go straight to the backing map.
 * contains and remove first ask n44.l() for a Map and delegate to that map's entry set when one is
 * returned. Otherwise they work on the arrays of n44, where j holds the values and an index of -1
 * means the key is absent.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class r44
extends AbstractSet {
    public final n44 g;

    public r44(n44 backingMap) {
        this.g = backingMap;
    }

    @Override
    public final void clear() {
        this.g.clear();
    }

    @Override
    public final boolean contains(@NullableDecl Object o) {
        Map map = this.g.l();
        if (map != null) {
            return map.entrySet().contains(o);
        }
        // Only Map.Entry objects can match; any other object is neither found nor removed.
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry)o;
        int index = n44.j(this.g, entry.getKey());
        if (index == -1) return false;
        // A matching key is not enough: the value stored at that index must also equal the entry's
        // value, with two nulls counting as equal.
        if (!java.util.Objects.equals(this.g.j[index], entry.getValue())) return false;
        return true;
    }

    @Override
    public final Iterator iterator() {
        return this.g.s();
    }

    @Override
    public final boolean remove(@NullableDecl Object o) {
        Map map = this.g.l();
        if (map != null) {
            return map.entrySet().remove(o);
        }
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry)o;
        // When g() is true, the call returns false before any lookup is made.
        if (this.g.g()) {
            return false;
        }
        int mask = n44.i(this.g);
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object table = n44.n(this.g);
        n44 backingMap = this.g;
        // Finds the slot that holds both this key and this value, using the mask and table from
        // n44 together with its arrays h, i and j.
        int index = u44.c(key, value, mask, table, backingMap.h, backingMap.i, backingMap.j);
        if (index == -1) {
            return false;
        }
        // The slot is removed with f, and then q and o are called on the backing map, in that
        // order.
        this.g.f(index, mask);
        n44.q(this.g);
        this.g.o();
        return true;
    }

    @Override
    public final int size() {
        return this.g.size();
    }
}
