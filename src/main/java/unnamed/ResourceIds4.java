package unnamed;

/**
 * Holds a single integer constant, set once when the class loads.
 */
public final class ResourceIds4 {
   public static final int RESOURCE_ID;

   static {
      RESOURCE_ID = 2131099959;
   }
}
