/*
 * Holds a list of evolution entries together with two empty hash maps, one flat and one keyed
 * first by group. When build is called it turns the maps into a catalog sorted by key. The list is
 * stored as given, and the constructor adds nothing to the maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class EvolutionIndex {

    public final List<EvolutionEntry> items;

    @NotNull
    public final Map<String, EvolutionRegistry> lookup;

    @NotNull
    public final Map<String, Map<String, EvolutionRegistry>> groupedLookup;

    public EvolutionIndex(@NotNull List<EvolutionEntry> evolutionz) {
        Intrinsics.checkNotNullParameter(evolutionz, "evolutionz");
        this.items = evolutionz;
        // allocated and discarded, never stored
        new HashMap(50, 0.8F);
        // Both maps start with room for 50 entries and a load factor of 0.8.
        this.lookup = new HashMap(50, 0.8F);
        this.groupedLookup = new HashMap(50, 0.8F);
    }

    // bit 0 of mask: use a new empty list instead of the given one
    public EvolutionIndex(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList(50) : list);
    }

    /**
     * Sorts both maps by key on each call and wraps the two results in a new
     * SortedEvolutionCatalog.
     */
    @NotNull
    public final EvolutionCatalog build() {
        return new SortedEvolutionCatalog(AlphabetIndexKt.sortedByKey(this.lookup),
                AlphabetIndexKt.sortedByKey(this.groupedLookup));
    }
}
