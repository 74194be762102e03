package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Coroutine that satisfies CompletableValue by returning the coroutine's internal completed state
 * from getCompleted.
 */
public class StateFlowAdapter extends AbstractCoroutine implements CompletableValue {
   public StateFlowAdapter(CoroutineContext parentContext, boolean initParentJob) {
      super(parentContext, initParentJob);
   }

   @Override
   public Object getCompleted() {
      return this.getCompletedInternal$kotlinx_coroutines_core();
   }
}
