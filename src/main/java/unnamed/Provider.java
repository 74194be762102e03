package unnamed;

/**
 * Supplies an TitledEntry on each get call.
 */
public interface Provider {
    TitledEntry get();
}
