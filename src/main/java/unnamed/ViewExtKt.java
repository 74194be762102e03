/*
 * Static helpers that adjust view and window layout parameters: choosing margin params for a
 * parent container, setting size with margins, gravity and height, and judging whether a color is
 * light. The gravity and height setters write params back only when the value actually changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ViewExtKt {
    // Perceived brightness check; transparent and 0 count as light.
    public static final boolean isLightColor(int color) {
        // The weights 0.241, 0.691 and 0.068 sum to 1, so white gives 255, while pure red gives
        // about sqrt(0.241) times 255, roughly 125, below the cutoff of 210.
        return (android.R.color.transparent == color || color == 0) ? true : ((int) Math.sqrt(((Color.red(color) * Color.red(color)) * 0.241d) + ((Color.green(color) * Color.green(color)) * 0.691d) + ((Color.blue(color) * Color.blue(color)) * 0.068d))) >= 210;
    }

    public static final ViewGroup.MarginLayoutParams createMarginParams(ViewGroup viewGroup, int width, int height) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // Only FrameLayout and RelativeLayout parents, including their subclasses, are handled;
        // any other container throws.
        if (viewGroup instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(width, height);
        }
        if (viewGroup instanceof RelativeLayout) {
            return new RelativeLayout.LayoutParams(width, height);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("placer is neither FrameLayout nor RelativeLayout: ", viewGroup.getClass().getName()));
    }

    public static final void setMarginsAndSize(View view, int left, int top, int width, int height) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views with null params or params without margins are left unchanged.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams != null) {
            marginLayoutParams.width = width;
            marginLayoutParams.height = height;
            // The right margin is fixed at -50 and the bottom at 0; the params are changed in
            // place, and unlike the setters below, setLayoutParams is not called.
            marginLayoutParams.setMargins(left, top, -50, 0);
        }
    }

    public static final void setGravity(View view, int gravity) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            // An unchanged gravity returns early and skips setLayoutParams.
            if (linearParams.gravity != gravity) {
                linearParams.gravity = gravity;
            } else {
                return;
            }
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
            if (frameParams.gravity != gravity) {
                frameParams.gravity = gravity;
            } else {
                return;
            }
        } else {
            // Null params also reach this branch, where getClass throws NullPointerException
            // instead of this exception.
            throw new IllegalArgumentException(Intrinsics.stringPlus("Layout doesn't have gravity: ", layoutParams.getClass().getName()));
        }
        view.setLayoutParams(layoutParams);
    }

    public static final void setHeight(View view, int height) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Null params are skipped silently, unlike in setGravity.
        if (layoutParams != null && layoutParams.height != height) {
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    public static final void setWindowHeight(Window window, int height) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null && attributes.height != height) {
            attributes.height = height;
            // setAttributes runs only on a real change, since it pushes the attributes back to the
            // window.
            window.setAttributes(attributes);
        }
    }
}
