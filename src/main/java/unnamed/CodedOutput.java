package unnamed;

import java.io.IOException;

/** The output side of the bundled protobuf-lite runtime, as far as ByteString.writeTo names it: its failure. */
public final class CodedOutput {
    private CodedOutput() {
    }

    /** Thrown when the bytes can't be written (e.g. the output has no room left). */
    public static class SerializationException extends IOException {
        /**
         * Extends IOException, so callers can handle it with their other output failures.
         */
        public SerializationException(String message) {
            super(message);
        }
    }
}
