/*
 * Builds an ImeController from a ViewBuilder. Kotlin's null check on the builder runs only after
 * the superclass constructor has received it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SharedHandleWrapper
extends ImeController {
    public SharedHandleWrapper(ViewBuilder viewBuilder) {
        super(viewBuilder);
        Intrinsics.checkNotNullParameter(viewBuilder, "sh");
    }
}
