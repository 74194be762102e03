/*
 * Fail-fast iterator over an IndexedMap's slots. It walks indices from firstIndex through
 * map.nextIndex until it reaches a negative index, and subclasses turn each index into a value
 * through valueAt. The map's modification count is captured at construction and checked again in
 * next and remove.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator<T> implements Iterator<T> {
    public int expectedModCount;
    public int lastReturned;
    public final IndexedMap map;
    public int nextIndex;

    public MapIterator(IndexedMap map) {
        this.map = map;
        this.expectedModCount = IndexedMap.getModCount(map);
        this.nextIndex = map.firstIndex();
        this.lastReturned = -1;
    }

    public MapIterator(IndexedMap indexedMap, DefaultConstructorMarker syntheticTag) {
        this(indexedMap);
    }

    public final void checkForComodification() {
        if (IndexedMap.getModCount(this.map) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public T next() {
        // The modification check comes before hasNext, so a changed map throws
        // ConcurrentModificationException even when iteration has already finished.
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // lastReturned records the slot so that remove can look up its key.
        int idx = lastReturned = this.nextIndex;
        T result = valueAt(idx);
        this.nextIndex = this.map.nextIndex(this.nextIndex);
        return result;
    }

    @Override
    public void remove() {
        checkForComodification();
        // lastReturned is -1 at the start and after each remove, so calling remove without a fresh
        // next fails here.
        Checks.checkState(this.lastReturned >= 0,
                "no calls to next() since the last call to remove()");
        this.expectedModCount += 32;
        int lastIdx = this.lastReturned;
        Object key = this.map.keys[lastIdx];
        this.map.remove(key);
        this.nextIndex = IndexedMap.removeAt(this.nextIndex, this.lastReturned);
        // Cleared only after removeAt, which still needs the removed slot.
        this.lastReturned = -1;
    }

    public abstract T valueAt(int index);
}
