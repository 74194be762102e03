package unnamed;

/** A computation whose value can be read once it has completed (StateFlowAdapter). */
public interface CompletableValue {
    /**
     * Returns Object; callers cast it to the type they expect.
     */
    Object getCompleted();
}
