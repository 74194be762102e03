/*
 * Abstract source of a current mode and a mode for each key code, with a single instance created
 * by the platform support when the class loads. Companion is itself a LayoutHolder and forwards
 * both calls to that instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LayoutHolder {
   public static final Companion Companion = new Companion(null);
   public static final LayoutHolder instance = PlatformSupport.INSTANCE.createDefault();

   public static final LayoutHolder getInstance() {
      return instance;
   }

   public abstract int getMode();

   public abstract int getModeFor(int keyCode);

   public static final class Companion extends LayoutHolder {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public int getMode() {
         return LayoutHolder.getInstance().getMode();
      }

      @Override
      public int getModeFor(int keyCode) {
         return LayoutHolder.getInstance().getModeFor(keyCode);
      }
   }
}
