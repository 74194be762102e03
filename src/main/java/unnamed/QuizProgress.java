/*
 * Mutable holder of three ints (width, height and depth) with Kotlin-style default-argument entry
 * points. In the mask constructor and in setAllWithDefaults, bit 1 resets width to -1, bit 2
 * resets height to -1 and bit 4 resets depth to 0. For example, mask 5 with (7, 8, 9) gives width
 * -1, height 8 and depth 0. setAll writes through the setters in the order width, height, depth.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuizProgress {
   public int width;
   public int height;
   public int depth;

   public QuizProgress(int width, int height, int depth) {
      this.width=width;
      this.height=height;
      this.depth=depth;
   }

   /**
    * marker is ignored; only mask decides which defaults apply.
    */
   public QuizProgress(int width, int height, int depth, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0?-1:width, (mask & 2) != 0?-1:height, (mask & 4) != 0?0:depth);
   }

   public static void setAllWithDefaults(QuizProgress progress, int width, int height, int depth, int mask, Object marker) {
      if((mask & 1) != 0) {
         width = -1;
      }

      if((mask & 2) != 0) {
         height = -1;
      }

      if((mask & 4) != 0) {
         depth = 0;
      }

      progress.setAll(width, height, depth);
   }

   public int getWidth() {
      return this.width;
   }

   public int getDepth() {
      return this.depth;
   }

   public int getHeight() {
      return this.height;
   }

   public final void setAll(int width, int height, int depth) {
      this.setWidth(width);
      this.setHeight(height);
      this.setDepth(depth);
   }

   public void setWidth(int width) {
      this.width = width;
   }

   public void setDepth(int depth) {
      this.depth = depth;
   }

   public void setHeight(int height) {
      this.height = height;
   }
}
