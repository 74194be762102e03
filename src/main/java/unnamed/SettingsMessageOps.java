package unnamed;

/** Switch table of bundled protobuf-lite messages: the case of each GeneratedMessageLite request number. */
public final class SettingsMessageOps {
    /**
     * Filled once when the class loads; indexed by request number to pick a switch case.
     */
    public static final int[] opIndex = GeneratedMessageLite.identityCases();

    private SettingsMessageOps() {
    }
}
