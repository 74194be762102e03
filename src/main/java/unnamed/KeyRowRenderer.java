/*
 * Singleton renderer that appends one row to the builder in a fixed order. The order is size
 * (taken from sy), the info for the left character, the right character, the x offset, then the y
 * offset. The info and y-offset steps use the base class defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyRowRenderer extends RowRendererBase {
   public static final KeyRowRenderer INSTANCE = new KeyRowRenderer();

   @Override
   public void render(IpaInfo sb, int infoSide, int leftChar, int rightChar, int dx, int dy, int sx, int sy) {
      Intrinsics.checkNotNullParameter(sb, "sb");
      appendSize(sb, sy);
      RowRendererBase.appendInfo$default(this, infoSide, sb, leftChar, 0, 8, null);
      appendRightChar(sb, rightChar);
      appendOffsetX(sb, dx);
      RowRendererBase.appendOffsetY$default(this, sb, dy, 0, 4, null);
   }
}
