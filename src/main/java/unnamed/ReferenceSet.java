/*
 * Immutable holder for an array of ShortcutProvider references and a flag, reporting view type 31
 * to whatever renders it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReferenceSet implements AlphabetBase {
    public final boolean flagged;
    public final ShortcutProvider[] refs;
    public final int typeId;

    public ReferenceSet(ShortcutProvider[] refs, boolean flagged, int mask, DefaultConstructorMarker marker) {
        // Default-argument entry point: when bit 2 of mask is set, the flagged argument is ignored
        // and false is used; for example, mask 2 with true still gives false.
        this(refs, (mask & 2) != 0 ? false : flagged);
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final ShortcutProvider[] getRefs() {
        return this.refs;
    }

    @Override
    public int getViewType() {
        return this.typeId;
    }

    public ReferenceSet(ShortcutProvider[] refs, boolean flagged) {
        Intrinsics.checkNotNullParameter(refs, "refs");
        this.refs = refs;
        this.flagged = flagged;
        // Every instance has type 31, whatever its contents.
        this.typeId = 31;
    }
}
