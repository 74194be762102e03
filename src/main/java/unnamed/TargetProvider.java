package unnamed;

/**
 * Exposes a set of NamedEntry targets as an array.
 */
public interface TargetProvider {

    public NamedEntry[] getTargets();
}
