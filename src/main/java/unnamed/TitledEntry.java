/*
 * Holds a list entry's enabled flag, title, index, optional subtitle and rank. It exposes the
 * title and index through TitledIndexed and compares entries field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class TitledEntry implements TitledIndexed {

    public final boolean enabled;
    public final String title;
    public final int index;
    public final String subtitle;
    public final int rank;

    public TitledEntry(boolean enabled, String title, int index, String subtitle, int rank, boolean grayed) {
        // Only title is null-checked. subtitle may be null, and areEqual in equals handles that
        // case.
        Intrinsics.checkNotNullParameter(title, "title");
        this.enabled = enabled;
        this.title = title;
        this.index = index;
        this.subtitle = subtitle;

        this.rank = rank;

    }

    /**
     * Mask bits 8, 16 and 32 replace subtitle with null, rank with -1 and grayed with false; title
     * and index have no defaults.
     */
    public TitledEntry(boolean enabled, String title, int index, String subtitle, int rank, boolean grayed, int mask,
            DefaultConstructorMarker marker) {
        this(enabled,
                title,
                index,
                (mask & 8) != 0 ? (String) null : subtitle,
                (mask & 16) != 0 ? -1 : rank,
                (mask & 32) != 0 ? false : grayed);
    }



    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public boolean equals(Object o) {
        // Because the check is instanceof, a subclass instance can equal a TitledEntry when these
        // five values match.
        if (o instanceof  TitledEntry) {
            return this.enabled == ((TitledEntry)o).enabled
            && Intrinsics.areEqual(this.getTitle(), ((TitledEntry)o).getTitle())
            && this.getIndex() == ((TitledEntry)o).getIndex()
            && Intrinsics.areEqual(this.subtitle, ((TitledEntry)o).subtitle)
            && this.rank == ((TitledEntry)o).rank;
        } else {
            return false;
        }
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Uses only the title, which equals also compares, so equal entries always hash alike.
        // Entries that differ only in index, subtitle or rank land in the same bucket.
        return  this.getTitle().hashCode();
    }

}
