package unnamed;

/**
 * One entry collected by an EvolutionIndex.
 */
public interface EvolutionEntry {
}
