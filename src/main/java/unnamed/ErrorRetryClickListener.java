/*
 * Handles the retry action shown after an error: a click resets the toolbar, shows a long
 * "loading" toast and reports through ErrorReporter with the view model and the toolbar's context.
 */
package unnamed;

import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import net.lorbetix.write.tifinagh.R;

public final class ErrorRetryClickListener implements View.OnClickListener {
    public ErrorRetryClickListener(Toolbar toolbar, TransliterationViewModel viewModel) {
        this.toolbar = toolbar;
        this.viewModel = viewModel;
    }


    @Override
    public final void onClick(View view) {
        // Removes the error subtitle and the toolbar's own click handler first, so the old error
        // is no longer offered while the retry runs.
        ToolbarStatesKt.clearToolbar(this.toolbar);
        Context viewContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "v.context");
        AndroidTextUtilsKt.showToastResource(viewContext, R.string.loading, Toast.LENGTH_LONG);
        final var model = viewModel;
        var context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ErrorReporter.report(model, context);
    }

    public final Toolbar toolbar;
    public final TransliterationViewModel viewModel;
}
