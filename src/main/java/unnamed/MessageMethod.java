package unnamed;

/** Switch table of bundled protobuf-lite messages: the case of each GeneratedMessageLite request number. */
public final class MessageMethod {
    public static final int[] methodSwitchMap = GeneratedMessageLite.identityCases();
    public static final int[] switchMap = GeneratedMessageLite.identityCases();

    /**
     * No instances exist; the class only holds the two tables.
     */
    private MessageMethod() {
    }
}
