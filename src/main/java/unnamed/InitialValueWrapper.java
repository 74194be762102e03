package unnamed;

public final class InitialValueWrapper extends TextAppender<TextSegment> {
    public InitialValueWrapper(TextSegment initial) {
        Preconditions.checkNotNull(initial, "initial");
        super(initial);
    }
    
    @Override
    public String toString() {
        throw new IllegalStateException("toString() not allowed");
    }
}
