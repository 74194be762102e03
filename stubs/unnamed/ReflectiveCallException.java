package unnamed;

/** Stand-in for an ad SDK internal: a failed call into the SDK's signal program, with the SDK's error code for the call. */
public final class ReflectiveCallException extends Exception {
    private final int errorCode;

    public ReflectiveCallException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
