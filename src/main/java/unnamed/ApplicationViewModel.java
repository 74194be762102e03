/*
 * A ListViewModel that adds nothing; its constructor passes the Application straight to
 * ListViewModel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

public final class ApplicationViewModel extends ListViewModel {

    public ApplicationViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
