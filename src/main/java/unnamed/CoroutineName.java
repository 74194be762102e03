/*
 * A coroutine context element whose identity is its name: equals and hashCode look only at the
 * name field. Every instance is registered under the one Key held in companion. The constructor
 * sets no name, so name stays null until it is assigned through the public field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoroutineName extends AbstractCoroutineContextElement {
   public static final CoroutineName.Key companion = new CoroutineName.Key(null);
   public String name;

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CoroutineName) {
            CoroutineName that = (CoroutineName)other;
            if(Intrinsics.areEqual(this.name, that.name)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String name = this.name;
      // A null name hashes to 0, which agrees with equals, where two null names count as equal.
      return name != null?name.hashCode():0;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      return "CoroutineName(" + this.name + ')';
   }

   protected CoroutineName() {
      super(companion);
   }

   public static final class Key implements CoroutineContext.Key<CoroutineName> {
      public Key() {
      }

      public Key(DefaultConstructorMarker marker) {
         this();
      }
   }
}
