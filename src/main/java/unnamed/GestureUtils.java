/*
 * Resets the editor component's delete count to zero when the given delay exceeds 200, and
 * otherwise leaves it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GestureUtils {
    public static final void resetIfDelayed(EditorComponent $this$resetIfDelayed, long cutoffDelay) {
        Intrinsics.checkNotNullParameter($this$resetIfDelayed, "<this>");
        if (cutoffDelay > 200) $this$resetIfDelayed.setDeleteCount(0);
    }
}
