package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GestureUtils {
    public static final void resetIfDelayed(GestureTracker $this$resetIfDelayed, long cutoffDelay) {
        Intrinsics.checkNotNullParameter($this$resetIfDelayed, "<this>");
        if (cutoffDelay > 200) $this$resetIfDelayed.setPhase(0);
    }
}
