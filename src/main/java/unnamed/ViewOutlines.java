/*
 * Installs an outline provider on a view when the platform supports it and returns it as an
 * InsetsListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public final class ViewOutlines {

    public static final InsetsListener outlineProviderFor(View view) {
        InsetsListener outlineProvider;
        // Below API 21 the no-op listener is returned even for a null view; from API 21 on, a null
        // view yields null.
        if (Build.VERSION.SDK_INT < 21) {
            outlineProvider = NoOpInsetsListener.INSTANCE;
        } else if (view == null) {
            return null;
        } else {
            outlineProvider = applyOutlineProvider(view);
        }
        return outlineProvider;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static final InsetsListener applyOutlineProvider(View view) {
        Intrinsics.checkNotNull(view, "<this>");
        OutlineInsetsListener provider = new OutlineInsetsListener(view);
        // The same object is both set on the view and returned, so the caller holds the provider
        // that is actually installed.
        view.setOutlineProvider(provider);
        return provider;
    }
}
