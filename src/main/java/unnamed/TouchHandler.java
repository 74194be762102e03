package unnamed;

/**
 * A background job that also accepts cancellable task events.
 */
public interface TouchHandler extends BackgroundJob {
   void handleEvent(CancellableTask event);
}
