package unnamed;

/** A running image load; disposing it stops the result from reaching the target. */
public interface ImageTask {
    boolean isDisposed();

    /**
     * After this, isDisposed answers true and the target gets no result.
     */
    void dispose();
}
