package unnamed;

/**
 * An alternative way a sound is written, one that applies only under a condition.
 */
public interface MultiRule extends CharacterRef {
}
