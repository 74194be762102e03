package unnamed;

/**
 * Adds no behaviour. It null-checks the ViewBuilder and passes it to ImeController.
 */
public final class SharedHandleWrapper
extends ImeController {
    public SharedHandleWrapper(ViewBuilder viewBuilder) {
        Intrinsics.checkNotNullParameter(viewBuilder, "sh");
        super(viewBuilder);
    }
}
