package unnamed;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;

/**
 * Exception for the stream reset error code.
 */
public final class StreamResetException extends IOException {

    public final ErrorCode errorCode;

    /**
     * Constructor.
     *
     * @param errorCode
     *      The error code associated with the stream reset.
     */
    public StreamResetException(ErrorCode errorCode) {
        // The message embeds the code's string form; the field keeps the value itself for callers.
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }

}
