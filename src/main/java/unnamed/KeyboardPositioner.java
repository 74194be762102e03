/*
 * Finds the key under a touch point on the current keyboard. setKeyboard stores the keyboard and
 * integer offsets, and findKey adds those offsets to x and y before the lookup. findKey returns
 * null until a keyboard has been set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class KeyboardPositioner {
   public Keyboard2 keyboard;
   public int offsetX;
   public int offsetY;
   public final int widthSquared;
   public final int heightSquared;

   public KeyboardPositioner(float width, float height) {
      // Squared, then truncated to int, e.g. width 2.5 gives 6.
      this.widthSquared = (int) (width * width);
      this.heightSquared = (int) (height * height);
   }

   public KeyboardPositioner(float width, float height, int mask, DefaultConstructorMarker marker) {
      // Default bridge: bit 1 omits width and bit 2 omits height, each defaulting to 0.
      this((mask & 1) != 0 ? 0.0F : width, (mask & 2) != 0 ? 0.0F : height);
   }

   public boolean isSticky() {
      return false;
   }

   public KeyModel2 findKey(int x, int y) {
      Keyboard2 keyboard = this.keyboard;
      return keyboard == null ? null : KeyLookup.findKeyAt(keyboard, this.adjustX(x), this.adjustY(y));
   }

   public final int selectSize(boolean isSticky) {
      return isSticky ? this.heightSquared : this.widthSquared;
   }

   public final Keyboard2 getKeyboard() {
      return this.keyboard;
   }

   public final int adjustX(int x) {
      return x + this.offsetX;
   }

   public final int adjustY(int y) {
      return y + this.offsetY;
   }

   public final void setKeyboard(Keyboard2 keyboard, float offsetX, float offsetY) {
      Intrinsics.checkNotNullParameter(keyboard, "keyboard");
      // Offsets truncate toward zero, e.g. 3.7 becomes 3 and -3.7 becomes -3.
      this.offsetX = (int) offsetX;
      this.offsetY = (int) offsetY;
      this.keyboard = keyboard;
   }
}
