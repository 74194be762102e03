package unnamed;

/**
 * Gives the scope candidates are updated in. AlphabetList.updateCandidates takes one but reads
 * nothing from it.
 */
public interface ScopeProvider {
}
