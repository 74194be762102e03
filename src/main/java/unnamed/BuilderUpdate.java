package unnamed;

/** A change to apply to a RecordMessage builder (VisitorAdapter sets its value). */
public interface BuilderUpdate {
    /**
     * Changes builder in place; nothing is returned, so the caller builds the message afterwards.
     */
    void applyTo(RecordMessage.Builder builder);
}
