package unnamed;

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
        Preconditions.checkParameterNotNull(parent, "parent");
        TextView titleBox = (TextView) parent.findViewById(ResourceIds2.tv_title);
        Preconditions.checkValueNotNull(titleBox, "parent.findViewById<TextView>(R.id.tv_title)");
        titleView = titleBox;
        TextView transBox = (TextView) parent.findViewById(ResourceIds2.tv_transliteration);
        Preconditions.checkValueNotNull(transBox, "parent.findViewById(R.id.tv_transliteration)");
        transliterationView = transBox;
    }

    @Override
    public void bindCandidate(CandidateListener listener, List<? extends CharSequence> candidates, int index, CharSequence candidate, int alignment) {
        Preconditions.checkParameterNotNull(listener, "listener");
        Preconditions.checkParameterNotNull(candidates, "candidates");
        Preconditions.checkParameterNotNull(candidate, "");
        super.bindCandidate(listener, candidates, index, candidate, alignment);
        if (candidate instanceof SpannedSuggestion) {
            transliterationView.setText(((SpannedSuggestion) candidate).getTransliteration());
        } else if (candidate instanceof TransliteratedSuggestion) {
            transliterationView.setText(((TransliteratedSuggestion) candidate).getTransliteration());
        }
    }

}
