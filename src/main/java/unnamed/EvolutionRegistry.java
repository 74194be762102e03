package unnamed;

import java.util.Set;

/**
 * The evolution registered under one key of an EvolutionIndex: the entries filed under that key,
 * kept in the order they were added.
 */
public final class EvolutionRegistry {
    public final Set<EvolutionEntry> entries;

    public EvolutionRegistry(Set<EvolutionEntry> entries) {
        // The given set is stored as is, without a copy.
        this.entries = entries;
    }
}
