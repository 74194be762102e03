package unnamed;

/**
 * Marks a unit taken from a source letter.
 */
public interface UnitTrait {
}
