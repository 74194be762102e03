/*
 * Screen helpers. isTablet reads a size class from an integer resource and treats class 2 as
 * large, and class 3 as large only below 240 dpi. shiftStateName maps shift states 0 to 5 to names
 * and returns "UNKNOWN" for any other value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class ScreenUtils {
   static {
      RuntimeInit.ensureInitialized();
      long currentTimeMillis = System.currentTimeMillis();
      int comparison = currentTimeMillis < 1L ? -1 : currentTimeMillis == 1L ? 0 : 1;
   }

   public static final boolean isTablet(Resources resources) {
      Intrinsics.checkNotNullParameter(resources, "<this>");
      int screenSize = resources.getInteger(IntegerRes.keyboardMetrics);
      return isLargeScreen(screenSize, resources);
   }

   public static final boolean isLargeScreen(int screenSize, Resources res) {
      Intrinsics.checkNotNullParameter(res, "res");
      boolean large = screenSize == 2;
      boolean xlarge = screenSize == 3;
      boolean lowDensity = res.getDisplayMetrics().densityDpi < 240;
      // && binds tighter than ||, so class 2 is large at any density while class 3 needs
      // densityDpi below 240; class 3 at 320 dpi returns false.
      if (large || xlarge && lowDensity) {
         return true;
      }

      return false;
   }

   public static final String shiftStateName(int shiftState) {
      return shiftState != 0 ? (shiftState != 1 ? (shiftState != 2 ? (shiftState != 3 ? (shiftState != 4 ? (shiftState != 5 ? "UNKNOWN" : "SHIFT_LOCK_SHIFTED") : "SHIFT_LOCKED") : "AUTOMATIC_SHIFTED") : "MANUAL_SHIFTED_FROM_AUTO") : "MANUAL_SHIFTED") : "UNSHIFTED";
   }
}
