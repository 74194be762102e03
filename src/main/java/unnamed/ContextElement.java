package unnamed;

/**
 * A context element that saves state on entry and restores it on exit.
 */
public interface ContextElement<S> extends TaskContext.Element {
   void restoreState(TaskContext context, S oldState);

   S saveState(TaskContext context);

   /**
    * Each method forwards to the base element's default implementation without changing anything.
    */
   final class DefaultImpls {
      public static <S, R> R foldContext(ContextElement<S> element, R initial, BinaryFunction<? super R, ? super TaskContext.Element, ? extends R> operation) {
         return TaskContext.Element.DefaultImpls.fold(element, initial, operation);
      }

      /**
       * Returns the element when the key matches, as the base default does.
       */
      public static <S, E extends TaskContext.Element> E getElement(ContextElement<S> element, TaskContext.Key<E> key) {
         return TaskContext.Element.DefaultImpls.get(element, key);
      }

      public static <S> TaskContext minusKey(ContextElement<S> element, TaskContext.Key<?> key) {
         return TaskContext.Element.DefaultImpls.minusKey(element, key);
      }

      public static <S> TaskContext plus(ContextElement<S> element, TaskContext context) {
         return TaskContext.Element.DefaultImpls.plus(element, context);
      }
   }
}
