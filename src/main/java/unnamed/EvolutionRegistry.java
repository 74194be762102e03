package unnamed;

/**
 * The evolution registered under one key of an EvolutionIndex.
 */
public interface EvolutionRegistry {
}
