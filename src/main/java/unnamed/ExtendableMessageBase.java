package unnamed;

/** A bundled protobuf-lite message that may carry extensions, as AbstractParser tests for it. */
public abstract class ExtendableMessageBase implements Message2 {
    public UninitializedException newUninitializedException() {
        // A new exception for this message on every call.
        return new UninitializedException(this);
    }
}
