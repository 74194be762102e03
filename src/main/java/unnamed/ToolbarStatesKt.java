/*
 * Sets the toolbar subtitle and click behavior for each purchase or billing state, so the subtitle
 * shows the state and, where a listener is set, also leads to the next step. A billing error leads
 * from a toolbar click to an error dialog whose buttons send a report or retry. A verification
 * error leads from a click to a report plus a Snackbar whose retry action resets the toolbar
 * through ErrorRetryClickListener. Methods that take a nullable toolbar leave it alone when it is
 * null, while the others reject null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import net.lorbetix.write.tifinagh.R;

public final class ToolbarStatesKt
{
    public static final void showErrorDialog(final Context ctx,
                                             final List<? extends PurchaseMessage> list,
                                             final BillingRepository br) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(br, "br");
        // Cancelable, so back or an outside touch closes the dialog and goes through the dismiss
        // listener below.
        final var builder = new androidx.appcompat.app.AlertDialog.Builder(ctx, R.style.MyDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(R.string.something_went_wrong);
        // Shows the first message's text; the fallback covers an empty list or a first message
        // that has no text.
        String message = "<unknown error>";
        PurchaseMessage firstError = CollectionsKt.firstOrNull(list);
        final String str;
        if (firstError != null && (str = firstError.errorText()) != null) {
            message = str;
        }
        builder.setMessage(message);
        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setPositiveButton(R.string.send_report, new DialogInterface.OnClickListener()
        {
            @Override
            public final void onClick(final DialogInterface dialogInterface, final int i) {
                // Reports the whole list, not just the first message shown in the dialog.
                ClipboardShareHelper.reportPurchaseVerificationError(list, ctx);
            }
            
        });
        builder.setNegativeButton(R.string.retry, new DialogInterface.OnClickListener()
        {
            @Override
            public final void onClick(final DialogInterface dialogInterface, final int i) {
                ErrorReporter.retry(br);
            }
            
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public final void onDismiss(final DialogInterface dialogInterface) {
                // Closing the dialog in any way also asks the billing repository to retry.
                ErrorReporter.retry(br);
            }
            
        });
        builder.show();
    }
    
    /**
     * Same body as clearToolbarSubtitle: removes both the subtitle and the click listener.
     */
    public static final void clearToolbar(final Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        toolbar.setSubtitle(null);
        toolbar.setOnClickListener(null);
    }
    
    public static final void clearToolbarSubtitle(final Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        toolbar.setSubtitle(null);
        toolbar.setOnClickListener(null);
    }
    
    public static final void bindToolbarClick(final TtsViewModel viewModel,
                                              final Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // getPurchases is called at click time, so the click reaches whatever the view
                    // model holds at that moment.
                    viewModel.getPurchases().openPurchase();
                }
            });
        }
    }
    
    public static final void showErrorWithRetry(final Toolbar toolbar,
                                                final ErrorPurchaseMessage ex,
                                                final TransliterationViewModel vm) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(vm, "vm");
        // The same text is reused as the Snackbar message on click.
        final String m = ex.errorText();
        toolbar.setSubtitle(m);
        toolbar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        Context context = toolbar.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        ErrorReporter.report(vm, context);
                        // 0 is Snackbar.LENGTH_LONG; the Snackbar is anchored to the clicked view.
                        final Snackbar snackbar = Snackbar.make(it, m, 0);
                        // The retry action clears this error state from the toolbar before
                        // reporting again.
                        snackbar.setAction(R.string.retry, new ErrorRetryClickListener(toolbar, vm));
                        snackbar.show();
                    }
                    
                });
    }
    
    public static final void showBillingError(final TtsViewModel viewModel,
                                              final List<? extends PurchaseMessage> l,
                                              final Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(l, "l");
        if (toolbar != null) {
            // The list l is captured here and handed to the dialog only when the subtitle is
            // clicked.
            toolbar.setSubtitle(R.string.billing_error);
        }
        if (toolbar != null) {
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Context context = it.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    ToolbarStatesKt.showErrorDialog(context, l, viewModel.getPurchases());
                }
                
            });
        }
    }
    
    public static final void showFullVersion(final Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        toolbar.setSubtitle(R.string.full_version);
        // Removes any click listener, so tapping the full-version subtitle does nothing.
        toolbar.setOnClickListener(null);
    }
    
    public static final void showValidatingVersion(final TtsViewModel viewModel,
                                                   final Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (toolbar != null) {
            toolbar.setSubtitle(R.string.full_version_validating);
        }
        // Called even for a null toolbar; bindToolbarClick skips it in that case.
        bindToolbarClick(viewModel, toolbar);
    }
    
    public static final void showPurchaseNotDetected(final TtsViewModel viewModel,
                                                     final Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (toolbar != null) {
            toolbar.setSubtitle(R.string.could_not_detect_purchase);
        }
        bindToolbarClick(viewModel, toolbar);
    }
}
