package unnamed;

/** Switch table of r14: the case of each GeneratedMessageLite request number. */
public final class u14 {
    /**
     * This is indexed by request number; r14's switch reads each case from here.
     */
    public static final int[] a = GeneratedMessageLite.identityCases();

    private u14() {
    }
}
