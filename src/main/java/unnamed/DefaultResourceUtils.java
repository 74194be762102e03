/*
 * Shared ResourceOverrideUtils singleton that adds no behaviour of its own.
 */
package unnamed;

public final class DefaultResourceUtils extends ResourceOverrideUtils {
   public static final DefaultResourceUtils INSTANCE = new DefaultResourceUtils();

   public DefaultResourceUtils() {
      super();
   }
}
