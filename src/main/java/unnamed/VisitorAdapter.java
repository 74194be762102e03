/*
 * Holds a RecordValue and, when applied to a RecordMessage.Builder, sets it as that builder's
 * value.
 */
package unnamed;

public final class VisitorAdapter implements BuilderUpdate {
    public final RecordValue value;

    public VisitorAdapter(RecordValue observer) {
        this.value = observer;
    }

    @Override
    public final void applyTo(RecordMessage.Builder builder) {
        builder.setValue(value);
    }
}
