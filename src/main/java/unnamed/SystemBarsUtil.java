/*
 * Helpers for system bar colour and light-bar appearance on a window or view. setLightSystemBars
 * uses the WindowInsetsController on API 30 and later when the view has one, and falls back to
 * system UI visibility flags otherwise. Both paths decide light or dark by passing the colour to
 * ViewExtKt.isLightColor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsUtil {
    /**
     * Replaces all system UI visibility flags with the given value rather than merging them.
     */
    public static final void setNavigationBarStyle(Window $this$setNavigationBarStyle, int color, int visibility) {
        Intrinsics.checkNotNullParameter($this$setNavigationBarStyle, "<this>");
        $this$setNavigationBarStyle.setNavigationBarColor(color);
        View decorView = $this$setNavigationBarStyle.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "decorView");
        decorView.setSystemUiVisibility(visibility);
    }

    public static final int setLightBarsApi30(WindowInsetsController setLightBarsApi30, int $packedFlags) {
        // 16 serves as both the appearance value and the mask, so only that bit is set or cleared;
        // the method always returns 0.
        setLightBarsApi30.setSystemBarsAppearance(ViewExtKt.isLightColor($packedFlags) ? 16 : 0, 16);
        return 0;
    }

    public static final int setLightBarsLegacy(View setLightBarsLegacy, int $packedFlags) {
        int systemUiVisibility = setLightBarsLegacy.getSystemUiVisibility();
        setLightBarsLegacy.setSystemUiVisibility(ViewExtKt.isLightColor($packedFlags) ?
                systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR :
                systemUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        // Returns the flags as they were before the change.
        return systemUiVisibility;
    }

    public static final int setLightSystemBars(View $this$setLightSystemBars, int color) {
        Intrinsics.checkNotNullParameter($this$setLightSystemBars, "<this>");
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = $this$setLightSystemBars.getWindowInsetsController();
            if (windowInsetsController != null) {
                return setLightBarsApi30(windowInsetsController, color);
            }
        }
        return setLightBarsLegacy($this$setLightSystemBars, color);
    }
}
