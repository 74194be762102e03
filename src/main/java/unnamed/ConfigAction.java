package unnamed;

/**
 * A change applied to a text configuration while it is being built.
 */
public interface ConfigAction {
    /**
     * Changes the builder in place; the result is read from the builder.
     */
    void apply(MessageRecord.Builder builder);
}
