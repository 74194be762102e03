/*
 * Map lookup that tells a missing key apart from a key stored with null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapUtilsKt {
   /**
    * StrictMap lookups go to getOrThrow. For other maps a null from get is checked with
    * containsKey: with {"a" -> null}, key "a" returns null, while key "b" throws
    * NoSuchElementException with "Key b is missing in the map."
    */
   public static final <K, V> V getOrImplicitDefault(Map<K, ? extends V> map, K key) {
      Intrinsics.checkNotNullParameter(map, "$this$getOrImplicitDefault");
      if(map instanceof StrictMap) {
         return (V)((StrictMap)map).getOrThrow(key);
      } else {
         V value = map.get(key);
         if(value != null) {
            return value;
         } else if(map.containsKey(key)) {
            return value;
         } else {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
         }
      }
   }
}
