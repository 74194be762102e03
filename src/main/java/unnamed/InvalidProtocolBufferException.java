package unnamed;

import java.io.IOException;

/** Thrown by the bundled protobuf-lite pieces when input is not a valid message. */
public class InvalidProtocolBufferException extends IOException {
    /**
     * Null until setUnfinishedMessage is called.
     */
    private Object unfinishedMessage;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    /** Attaches the partly read message so callers can inspect what was read. */
    public InvalidProtocolBufferException setUnfinishedMessage(Object message) {
        // Returns this so the call can be chained inside a throw statement.
        this.unfinishedMessage = message;
        return this;
    }

    public Object getUnfinishedMessage() {
        return unfinishedMessage;
    }

    public static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly "
                + "in the middle of a field.");
    }

    /**
     * Used when a group's end tag differs from the tag that opened it.
     */
    public static InvalidProtocolBufferException invalidEndTag() {
        return new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
    }
}
