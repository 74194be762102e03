package unnamed;

/** Switch table of bundled protobuf-lite messages: the case of each GeneratedMessageLite request number. */
public final class PrimitiveListMessageSwitch {
    /**
     * Loaded once with the class and shared by every reader, so nothing may write into this array.
     */
    public static final int[] cases = GeneratedMessageLite.identityCases();

    private PrimitiveListMessageSwitch() {
    }
}
