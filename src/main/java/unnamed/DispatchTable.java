package unnamed;

/** Switch table of bundled protobuf-lite messages: the case of each GeneratedMessageLite request number. */
public final class DispatchTable {
    /**
     * Filled once when the class loads; readers index them by GeneratedMessageLite request number.
     */
    public static final int[] a = GeneratedMessageLite.identityCases();
    public static final int[] caseMap = GeneratedMessageLite.identityCases();
    public static final int[] ordinals = GeneratedMessageLite.identityCases();
    public static final int[] switchMap = GeneratedMessageLite.identityCases();

    private DispatchTable() {
    }
}
