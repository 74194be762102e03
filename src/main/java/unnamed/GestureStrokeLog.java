/*
 * Keeps an ordered log of pointer trackers in a reusable list whose first count slots are live.
 * Callers add trackers, ask whether any are active, and release or drop them in bulk. Every method
 * locks on the backing list, so count and the slots change together. Removals move survivors
 * toward the front in their original order and lower count rather than deleting list elements.
 * Later pushes then overwrite the leftover slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Thread-safe, allocation-reusing pointer log.
 */
public final class GestureStrokeLog {
    /**
     * Backing storage and the lock used by every method. Its size can exceed count, because slots
     * past count hold old trackers kept for reuse.
     */
    public final ArrayList<PointerTracker> pointers = new ArrayList<>(10);
    /**
     * Number of live entries at the front of pointers; only indices below count are meaningful.
     */
    public int count = 0;

    public final void push(PointerTracker pointer) {
        Intrinsics.checkNotNullParameter(pointer, "pointer");
        synchronized (pointers) {
            ArrayList<PointerTracker> expandableArray = pointers;
            int index = count;
            // Reuse a stale slot before growing the list.
            if (index < expandableArray.size()) {
                expandableArray.set(index, pointer);
            } else {
                expandableArray.add(pointer);
            }
            count = index + 1;
        }
    }

    /**
     * Cancels each live tracker in order but leaves count unchanged, so the trackers stay in the
     * log.
     */
    public final void recycleAll() {
        synchronized (pointers) {
            ArrayList<PointerTracker> expandableArray = pointers;
            int n = count;
            for (int index = 0; index < n; index++) {
                PointerTracker pointerTracker = expandableArray.get(index);
                Intrinsics.checkNotNullExpressionValue(pointerTracker, "expandableArray[index]");
                pointerTracker.cancel();
            }
        }
    }

    public final int size() {
        synchronized (pointers) {
            return count;
        }
    }

    /**
     * Scans in log order and stops at the given pointer. It returns true only when an active
     * tracker comes before it, so entries after the pointer are never checked. For [A(active), P,
     * B(active)] it returns true, and for [P, B(active)] false. If the pointer is absent, the
     * whole log is checked.
     */
    public final boolean hasOtherActive(PointerTracker pointer) {
        Intrinsics.checkNotNullParameter(pointer, "pointer");
        synchronized (pointers) {
            ArrayList<PointerTracker> expandableArray = pointers;
            int n = count;
            for (int index = 0; index < n; index++) {
                PointerTracker t = expandableArray.get(index);
                Intrinsics.checkNotNullExpressionValue(t, "expandableArray[index]");
                if (t == pointer) {
                    return false;
                }
                if (t.isActive()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Unlike hasOtherActive, this tests isTracking rather than isActive, and it checks every live
     * entry.
     */
    public final boolean hasActive() {
        synchronized (pointers) {
            ArrayList<PointerTracker> expandableArray = pointers;
            int n = count;
            for (int index = 0; index < n; index++) {
                if (expandableArray.get(index).isTracking()) {
                    return true;
                }
            }
            return false;
        }
    }

    public final void removeAll(long eventTime) {
        // A null pointer matches no entry, so every tracker is released and count becomes 0.
        removeAllExcept(null, eventTime);
    }

    /**
     * Releases every tracker that is not the given one and packs the matches to the front. If the
     * pointer occurs more than once, each copy is kept.
     */
    public final void removeAllExcept(PointerTracker pointer, long eventTime) {
        synchronized (pointers) {
            ArrayList<PointerTracker> expandableArray = pointers;
            int n = count;
            int kept = 0;
            for (int index = 0; index < n; index++) {
                PointerTracker t = expandableArray.get(index);
                Intrinsics.checkNotNullExpressionValue(t, "expandableArray[index]");
                if (t != pointer) {
                    t.release(eventTime);
                    continue;
                }
                if (kept != index) {
                    expandableArray.set(kept, t);
                }

                kept = kept + 1;
            }
            count = kept;
        }
    }

    /**
     * Before the first occurrence of the pointer, active trackers are kept and inactive ones
     * released. E.g. [A(active), B(inactive), P, C] releases B and leaves [A, P, C] with count 3.
     * If the pointer is absent, the whole log is processed this way.
     */
    public final void removeUntil(PointerTracker pointer, long eventTime) {
        Intrinsics.checkNotNullParameter(pointer, "pointer");
        synchronized (pointers) {
            ArrayList localArrayList = pointers;
            int i = count;
            int kept = 0;
            int index = 0;
            while (index < i) {
                PointerTracker t = (PointerTracker) localArrayList.get(index);
                Intrinsics.checkNotNullExpressionValue(t, "expandableArray[index]");
                if (t == pointer) {
                    break;
                }
                if (t.isActive()) {
                    if (kept != index) {
                        localArrayList.set(kept, t);
                    }
                    kept += 1;
                } else {
                    t.release(eventTime);
                }
                index += 1;
            }
            // The given pointer and all entries after it are kept.
            while (index < i) {
                if (kept != index) {
                    localArrayList.set(kept, localArrayList.get(index));
                }
                kept += 1;
                index += 1;
            }
            this.count = kept;
        }
    }

    /**
     * Drops every occurrence of the pointer without releasing it; the other trackers keep their
     * relative order.
     */
    public final void remove(PointerTracker pointer) {
        Intrinsics.checkNotNullParameter(pointer, "pointer");
        synchronized (pointers) {
            ArrayList<PointerTracker> expandableArray = pointers;
            int n = count;
            int kept = 0;
            for (int index = 0; index < n; index++) {
                PointerTracker t = expandableArray.get(index);
                Intrinsics.checkNotNullExpressionValue(t, "expandableArray[index]");
                if (t == pointer) {
                    continue;
                }
                if (kept != index) {
                    expandableArray.set(kept, t);
                }

                kept = kept + 1;
            }
            count = kept;
        }
    }

    @Override
    public String toString() {
        synchronized (pointers) {
            ArrayList<PointerTracker> expandableArray = pointers;
            int n = count;
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < n; index++) {
                PointerTracker t = expandableArray.get(index);
                Intrinsics.checkNotNullExpressionValue(t, "expandableArray[index]");
                // A space goes before every tracker except the first, so two trackers give their
                // strings joined by one space.
                if (sb.length() > 0 != false) {
                    sb.append(" ");
                }
                sb.append(t.toString());
            }
            return "[$" + ((Object) sb) + "]";
        }
    }
}
