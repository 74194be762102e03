/*
 * Singleton entry point that rejects a null Context, then hands it to the inherited start routine.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class AppStartupHelper extends AppStartupBase {
    public static final AppStartupHelper INSTANCE = new AppStartupHelper();

    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        start(context);
    }
}
