/*
 * Converts dp and sp to pixels with TypedValue.applyDimension, scales ints by a percentage with
 * rounding, and shows or hides popup-menu items, prefixing a fixed symbol to the title of shown
 * ones. Each overload that takes Resources only fetches its DisplayMetrics and delegates. The
 * $default methods set visible to true when bit 2 of mask is set.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.PopupMenu;

public final class ViewUnitsKt {
    public static final float dpToPx(DisplayMetrics metrics, int dp) {
        // Unit 1 is COMPLEX_UNIT_DIP, which multiplies by density: 10 dp at density 2.0 gives 20.0
        // px.
        return TypedValue.applyDimension(1, dp, metrics);
    }

    public static final float dpToPx(Resources resources, float dp) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // dp is a float here, so the float overload is chosen.
        return dpToPx(displayMetrics, dp);
    }

    public static final float dpToPx(DisplayMetrics metrics, float dp) {
        return TypedValue.applyDimension(1, dp, metrics);
    }

    public static final float dpToPx(Resources resources, int dp) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return dpToPx(displayMetrics, dp);
    }

    public static final void setLockedVisible(MenuItem it, boolean visible) {
        // A null item, as findItem returns for an unknown id, is ignored.
        if (it != null) {
            if (visible) {
                // The prefix is added on every call with visible true, so repeated calls stack it
                // on the title.
                it.setTitle("\ud83d\udd12 " + it.getTitle());
            }
            it.setVisible(visible);
        }
    }

    public static final int percentOf(float percentage, int value) {
        // Multiplies before dividing: percentOf(12.5f, 80) = 1000 / 100 = 10.
        return kotlin.math.MathKt.roundToInt((((float) value) * percentage) / 100.0f);
    }

    public static final int percentOf(int percentage, int value) {
        // The product is computed in int and then divided as a float: percentOf(33, 10) = 330 /
        // 100 = 3.3, which rounds to 3.
        return kotlin.math.MathKt.roundToInt((value * percentage) / 100.0f);
    }

    public static final void setMenuItemLocked(PopupMenu popupMenu, int id, boolean visible) {
        setLockedVisible(popupMenu.getMenu().findItem(id), visible);
    }

    public static final void setMenuItemLocked(androidx.appcompat.widget.PopupMenu popupMenu, int id, boolean visible) {
        setLockedVisible(popupMenu.getMenu().findItem(id), visible);
    }

    public static final float spToPx(DisplayMetrics metrics, float sp) {
        // Unit 2 is COMPLEX_UNIT_SP, which scales by the user's font-size setting as well as by
        // density.
        return TypedValue.applyDimension(2, sp, metrics);
    }

    public static final float spToPx(Resources resources, int sp) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return spToPx(displayMetrics, sp);
    }

    public static void setMenuItemLocked$default(PopupMenu popupMenu, int id, boolean visible, int mask, Object marker) {
        // Bit 2 of mask means visible was omitted, so it defaults to true.
        if ((mask & 2) != 0) {
            visible = true;
        }
        setMenuItemLocked(popupMenu, id, visible);
    }

    public static void setMenuItemLocked$default(androidx.appcompat.widget.PopupMenu popupMenu, int id, boolean visible, int mask, Object marker) {
        if ((mask & 2) != 0) {
            visible = true;
        }
        setMenuItemLocked(popupMenu, id, visible);
    }

    public static final float dpToPx2(DisplayMetrics metrics, int dp) {
        // Delegates to the int dpToPx overload, so it gives the same result.
        return dpToPx(metrics, dp);
    }
}
