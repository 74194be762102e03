/*
 * Coroutine context element that can save a piece of state of type S from a context and later
 * restore it. The nested DefaultImpls helpers pass fold, get, minusKey and plus straight to
 * CoroutineContext.Element's library defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement<S> extends CoroutineContext.Element {
   void restoreState(CoroutineContext context, S oldState);

   S saveState(CoroutineContext context);

   /**
    * Static helpers for implementers that don't define these context operations themselves; each
    * passes the element and arguments through unchanged.
    */
   final class DefaultImpls {
      public static <S, R> R foldContext(ContextElement<S> element, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
         return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
      }

      public static <S, E extends CoroutineContext.Element> E getElement(ContextElement<S> element, CoroutineContext.Key<E> key) {
         return CoroutineContext.Element.DefaultImpls.get(element, key);
      }

      public static <S> CoroutineContext minusKey(ContextElement<S> element, CoroutineContext.Key<?> key) {
         return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
      }

      public static <S> CoroutineContext plus(ContextElement<S> element, CoroutineContext context) {
         return CoroutineContext.Element.DefaultImpls.plus(element, context);
      }
   }
}
