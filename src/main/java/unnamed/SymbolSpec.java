package unnamed;

/**
 * A sound with the ways it is written, plus an alternative written form under a condition.
 */
public interface SymbolSpec extends CharacterRef {
    MultiRule getAlt();
}
