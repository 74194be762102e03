package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The glyphs a petroglyph letter takes in one dialect: a first group of forms and, for some
 * letters, further groups of alternative forms. A group may be empty, and then the dialect has no
 * glyph for the letter.
 */
public final class PositionVariants {
    /**
     * Kept as passed, not copied, so a caller changing the arrays changes this object.
     */
    public final String[][] groups;

    public PositionVariants(String[]... groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.groups = groups;
    }

    /**
     * The glyph written for the letter: the first form of the first group, or null when that
     * group is empty.
     */
    public final String getText() {
        // Both checks are needed: there may be no group at all, or the first group may be empty.
        // Later groups are not consulted even when they hold forms.
        if (this.groups.length == 0 || this.groups[0].length == 0) {
            return null;
        }
        return this.groups[0][0];
    }

    /**
     * Every form of every group, in order; a form listed twice comes twice.
     */
    public final List<String> getAllSymbols() {
        // For example, groups {"a", "b"} and {"c"} give [a, b, c]. Empty groups add nothing.
        ArrayList<String> all = new ArrayList<>();
        for (String[] group : this.groups) {
            for (String symbol : group) {
                all.add(symbol);
            }
        }
        return all;
    }
}
