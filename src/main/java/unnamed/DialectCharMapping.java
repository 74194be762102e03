/*
 * Maps one Unicode string to the parents that use it, grouped by dialect key, and turns that
 * mapping into a CharacterInfo for a requested alphabet. Each dialect key holds a hash set, so
 * adding the same parent twice under one dialect keeps a single copy.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DialectCharMapping implements SourceChar {
    /**
     * Never empty: the constructor stores one dialect with one parent, and nothing here removes an
     * entry.
     */
    public final HashMap<String, Set<DialectParent>> items;
    public final String unicode;

    public DialectCharMapping(String unicode, String dialect, DialectParent parent) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(dialect, "dialect");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.unicode = unicode;
        HashMap<String, Set<DialectParent>> map = new HashMap<>();
        map.put(dialect, newParentSet(parent));
        this.items = map;
    }

    public final void addParent(String dialect, DialectParent parent) {
        Intrinsics.checkNotNullParameter(dialect, "dialect");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // An existing set is changed in place, so callers holding that set see the new parent.
        Set<DialectParent> parents = this.items.get(dialect);
        if (parents != null) {
            parents.add(parent);
        } else {
            this.items.put(dialect, newParentSet(parent));
        }
    }

    public final HashSet<DialectParent> newParentSet(DialectParent parent) {
        HashSet<DialectParent> set = new HashSet<>(2);
        set.add(parent);
        return set;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    public final CharacterInfo buildCharacterInfo(String alphabet) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        // The alphabet string is used directly as the dialect key here.
        Set forDialect = this.items.get(alphabet);
        if (forDialect == null) {
            // When the key is absent, the first set in HashMap iteration order is used, and that
            // order is not specified. Because items is never empty, first() always finds a set.
            forDialect = CollectionsKt.first(this.items.values());
        }
        // The label comes from the first parent in the set's hash order, so with several parents
        // under one dialect, insertion order does not decide which label is used.
        String first = ((DialectParent) CollectionsKt.first(forDialect)).getLabel();
        String unicode = getUnicode();
        return new CharacterInfo(first, unicode, alphabet, null, 8, null);
    }
}
