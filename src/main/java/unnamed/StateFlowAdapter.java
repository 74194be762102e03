package unnamed;

/**
 * Exposes the completed value of the underlying coroutine.
 */
public class StateFlowAdapter extends CoroutineBase implements CompletableValue {
   public StateFlowAdapter(TaskContext parentContext, boolean initParentJob) {
      super(parentContext, initParentJob);
   }

   @Override
   public Object getCompleted() {
      return this.getCompletedInternal();
   }
}
