/*
 * Lookup node holding one key and its value; get returns the value only for a matching key and
 * null otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExactKeyNode<T> extends LengthBucket<T> {
   public final T value;
   public final String key;

   public ExactKeyNode(String key, T value) {
      super(key.length());
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
      this.value = value;
   }

   @Override
   public T get(CharSequence key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return Intrinsics.areEqual(key, this.key)?this.value:null;
   }
}
