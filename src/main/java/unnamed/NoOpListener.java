/*
 * GestureListener singleton whose cancel and finish do nothing and whose isActive always returns
 * true.
 */
package unnamed;

public final class NoOpListener implements GestureListener {
   public static final NoOpListener INSTANCE = new NoOpListener();

   @Override
   public void cancel() {
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public void finish() {
   }
}
