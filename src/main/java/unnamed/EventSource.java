package unnamed;

/**
 * What a list's leading row shows of its alphabet: the titled entry and the name of its image
 * (null when it has none).
 */
public interface EventSource {
    /**
     * The entry whose title the leading row shows.
     */
    TitledEntry getTitledEntry();

    String getImageName();
}
