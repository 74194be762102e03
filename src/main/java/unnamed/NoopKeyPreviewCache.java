/*
 * KeyPreviewCache that measures text afresh on each call instead of storing widths, shared through
 * one static instance. The static measuredTexts set is the only state, and clearCache empties it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.HashSet;

public final class NoopKeyPreviewCache implements KeyPreviewCache {

   public static final NoopKeyPreviewCache instance = new NoopKeyPreviewCache();

   public static final HashSet<String> measuredTexts = new HashSet<String>();

   @Override
   public float measureTextWidth(String text, TextPaint paint) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(paint, "paint");
      float width = 0.0f;
      if (!TextUtils.isEmpty(text)) {
         // The width is the sum of the per-character advances that getTextWidths writes. For
         // example, advances of 5, 6 and 4 for "abc" give 15. Empty text skips measuring and
         // returns 0.
         float[] cachedWidths = new float[text.length()];
         final int widthChars = paint.getTextWidths(text, 0, text.length(), cachedWidths);
         for (int i = 0; i < widthChars; i++)
            width += cachedWidths[i];
      }
      return width;
   }

   @Override
   public void clearCache() {
      measuredTexts.clear();
   }

   public final HashSet<String> getMeasuredTexts() {
      return measuredTexts;
   }
}
