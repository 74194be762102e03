package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

public final class TextViewExtensionsKt {

    /**
     * A negative id means the alphabet has no description. The view is then cleared and hidden,
     * not left with stale text.
     */
    public static final void setTextFromAlphabet(TextView view, String alphabet) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        final int langId = AlphabetLabels.INSTANCE.getDescriptionId(alphabet);
        if (langId >= 0) {
            view.setText(langId);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setText("");
            view.setVisibility(View.GONE);
        }
    }

    /**
     * A dialect label from the view model takes precedence over the time period's code. viewModel
     * may be null. The view stays visible when a label is found or when range.isUnknown() is false.
     */
    public static final void setTimePeriodText(TextView view, TransliterationViewModel viewModel, String alphabet, AlphabetEntry2 timePeriod) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(timePeriod, "timePeriod");
        String dialect = viewModel == null ? null : viewModel.getDialect(alphabet);
        int langId = dialect != null ? AlphabetLabels.INSTANCE.getDescriptionId(dialect) : -1;
        if (langId < 0) {
            langId = AlphabetLabels.INSTANCE.getDescriptionId(timePeriod.getCode());
        }

        YearRange range = timePeriod.getTimePeriod();
        if (!range.isUnknown() || langId >= 0) {
            view.setVisibility(View.VISIBLE);
            String text = "";
            if (langId >= 0) {
                // Both a label and the formatted range are shown only when isUnknown() is false.
                if (!range.isUnknown()) {
                    text = view.getResources().getString(langId) + " (" + range.format() + ")";
                } else {
                    text = view.getResources().getString(langId);
                    Intrinsics.checkNotNullExpressionValue(text, "resources.getString(langId)");
                }
            } else {
                text = range.format();
            }

            view.setText(text);
        } else {
            view.setText("");
            view.setVisibility(View.GONE);
        }
    }
}
