package unnamed;

/**
 * What a ProcessorFactory builds for a key (its preview).
 */
public interface InputProcessor {
}
