package unnamed;

/**
 * Supplies an AudioRef on each get call.
 */
public interface Provider {
    AudioRef get();
}
