package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Exposes the completed value of the underlying coroutine.
 */
public class StateFlowAdapter extends CoroutineBase implements CompletableValue {
   public StateFlowAdapter(CoroutineContext parentContext, boolean initParentJob) {
      super(parentContext, initParentJob);
   }

   @Override
   public Object getCompleted() {
      return this.getCompletedInternal();
   }
}
