package unnamed;

public final class DefaultResourceUtils extends ResourceOverrideUtils {
   public static final DefaultResourceUtils INSTANCE = new DefaultResourceUtils();

   public DefaultResourceUtils() {
      super(null, null, 3, null);
   }
}
