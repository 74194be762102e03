/*
 * View model for the application that only forwards the application to TtsViewModel, then checks
 * it is non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends TtsViewModel {

    public AppViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
