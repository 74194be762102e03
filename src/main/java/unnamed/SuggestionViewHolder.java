package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public final class SuggestionViewHolder extends CandidateViewHolder {
    public final TextView titleView;
    public final TextView transliterationView;

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    public SuggestionViewHolder(View parent) {
        super(parent, parent.getPaddingLeft());
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextView titleBox = (TextView) parent.findViewById(ResourceIds2.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleBox, "parent.findViewById<TextView>(R.id.tv_title)");
        titleView = titleBox;
        TextView transBox = (TextView) parent.findViewById(ResourceIds2.tv_transliteration);
        Intrinsics.checkNotNullExpressionValue(transBox, "parent.findViewById(R.id.tv_transliteration)");
        transliterationView = transBox;
    }

    @Override
    public void bindCandidate(CandidateListener listener, List<? extends CharSequence> candidates, int index, CharSequence candidate, int alignment) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        Intrinsics.checkNotNullParameter(candidate, "");
        super.bindCandidate(listener, candidates, index, candidate, alignment);
        if (candidate instanceof SpannedSuggestion) {
            transliterationView.setText(((SpannedSuggestion) candidate).getTransliteration());
        } else if (candidate instanceof TransliteratedSuggestion) {
            transliterationView.setText(((TransliteratedSuggestion) candidate).getTransliteration());
        }
    }

}
