package unnamed;

/**
 * The evolution registries of the letters, as built by EvolutionIndex.build().
 */
public interface EvolutionCatalog {
}
