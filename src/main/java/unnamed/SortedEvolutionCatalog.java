package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * An evolution catalog frozen from an EvolutionIndex: its registries and its grouped registries,
 * each as keys in String order with the values at the same positions.
 */
public final class SortedEvolutionCatalog implements EvolutionCatalog {
    public final String[] keys;
    public final Object[] registries;
    public final String[] groupKeys;
    public final Object[] groups;

    public SortedEvolutionCatalog(Pair<String[], Object[]> registries, Pair<String[], Object[]> groups) {
        Intrinsics.checkNotNullParameter(registries, "registries");
        Intrinsics.checkNotNullParameter(groups, "groups");
        // The arrays are kept as given, neither copied nor sorted here: keys[i] goes with
        // registries[i], groupKeys[i] with groups[i].
        this.keys = registries.getFirst();
        this.registries = registries.getSecond();
        this.groupKeys = groups.getFirst();
        this.groups = groups.getSecond();
    }
}
