/*
 * Provides a shared InsetsListener that accepts insets from an InputMethodService and changes
 * nothing. INSTANCE can serve every caller, though the public constructor still allows more
 * instances.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.inputmethodservice.InputMethodService;

import org.jetbrains.annotations.NotNull;

public final class NoOpInsetsListener implements InsetsListener {

    @NotNull
    public static final NoOpInsetsListener INSTANCE = new NoOpInsetsListener();
    public NoOpInsetsListener() {
    }

    // leaves the insets unchanged
    @Override
    public void applyInsets(@NotNull InputMethodService.Insets insets) {
        // This null check is the method's only effect.
        Intrinsics.checkNotNullParameter(insets, "insets");
    }
}
