package unnamed;

public final class GestureUtils {
    public static final void resetIfDelayed(GestureTracker $this$resetIfDelayed, long cutoffDelay) {
        Preconditions.checkNotNullParameter($this$resetIfDelayed, "<this>");
        if (cutoffDelay > 200) $this$resetIfDelayed.setPhase(0);
    }
}
