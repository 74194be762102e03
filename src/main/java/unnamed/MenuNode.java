package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An entry of the script menu: a labelled alphabet and the entries nested under it.
 */
public final class MenuNode {
    public final AlphabetKey label;
    public final MenuNode[] children;
    public final String note;
    public final boolean selected;

    public MenuNode(AlphabetKey label, MenuNode[] children, String note, boolean selected) {
        // label and children are required. note may be null.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(children, "children");
        this.label = label;
        this.children = children;
        this.note = note;
        this.selected = selected;
    }

    // Default-argument constructor: bit 4 leaves the note null and bit 8 leaves selected false.
    public MenuNode(AlphabetKey label, MenuNode[] children, String note, boolean selected, int mask, DefaultConstructorMarker marker) {
        // A set bit discards the passed value. Bits 1 and 2 are unused because label and children
        // have no defaults.
        this(label, children, (mask & 4) != 0 ? null : note, (mask & 8) != 0 ? false : selected);
    }
}
