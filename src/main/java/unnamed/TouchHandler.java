package unnamed;

import kotlinx.coroutines.Job;

/**
 * Job that also receives cancellable task events through handleEvent.
 */
public interface TouchHandler extends Job {
   void handleEvent(CancellableTask event);
}
