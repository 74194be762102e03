/*
 * Full-size RelativeLayout that holds the keyboard view's origin as an x/y pair and, on each draw,
 * shifts the canvas to that origin and back again. setKeyboardViewGeometry writes new coordinates
 * into the pair that onDraw reads.
 */
package net.lorbetix.simplekeyboard.inputmethod.keyboard.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CoordinateUtils;

public final class DrawingPreviewPlacerView extends RelativeLayout {
   /**
    * Two-element x/y origin, starting at 0,0; the array itself never changes, only its contents.
    */
   public final int[] keyboardViewGeometry;

   public DrawingPreviewPlacerView(Context context) {
      super(context);
      this.keyboardViewGeometry = new int[]{0, 0};
      // A layout skips onDraw by default, so without this the canvas steps below would never run.
      this.setWillNotDraw(false);
   }

   public DrawingPreviewPlacerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.keyboardViewGeometry = new int[]{0, 0};
      this.setWillNotDraw(false);
   }

   @Override
   public void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      int originX = CoordinateUtils.x(this.keyboardViewGeometry);
      int originY = CoordinateUtils.y(this.keyboardViewGeometry);
      float translateX = (float)originX;
      float translateY = (float)originY;
      // Moves the canvas to the keyboard origin; the next line reverses it, so the canvas ends at
      // the offset it started with.
      canvas.translate(translateX, translateY);
      canvas.translate(-translateX, -translateY);
   }

   public final void setKeyboardViewGeometry(int[] originCoords) {
      Intrinsics.checkNotNullParameter(originCoords, "originCoords");
      // The field is final, so only the stored values are replaced here, never the array.
      CoordinateUtils.copyCoords(originCoords, this.keyboardViewGeometry);
   }
}
