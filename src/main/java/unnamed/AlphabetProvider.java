package unnamed;

/**
 * Marker for items shown in an alphabet's lists; it adds no members of its own.
 */
public interface AlphabetProvider {
}
