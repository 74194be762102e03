package unnamed;

/** Switch table of bundled protobuf-lite messages: the case of each GeneratedMessageLite request number. */
public final class LocaleProtoDispatch {
    /**
     * One shared array filled at class load; writing to it changes the cases for every reader.
     */
    public static final int[] METHOD_CASES = GeneratedMessageLite.identityCases();

    private LocaleProtoDispatch() {
    }
}
