/*
 * Candidate row holder that shows a title and, for TransliteratedCandidate entries, a
 * transliteration line. The base CandidateViewHolder renders through getTextView, which here
 * returns the title view, while bind adds the transliteration text after the base binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.lorbetix.write.tifinagh.R;

public final class SuggestionViewHolder extends CandidateViewHolder {
    public final TextView titleView;
    public final TextView transliterationView;

    @Override
    public TextView getTextView() {
        return titleView;
    }

    public SuggestionViewHolder(View parent) {
        super(parent, parent.getPaddingLeft());
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextView titleBox = (TextView) parent.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleBox, "parent.findViewById<TextView>(R.id.tv_title)");
        titleView = titleBox;
        TextView transBox = (TextView) parent.findViewById(R.id.tv_transliteration);
        Intrinsics.checkNotNullExpressionValue(transBox, "parent.findViewById(R.id.tv_transliteration)");
        transliterationView = transBox;
    }

    @Override
    public void bind(CandidateListener listener, List<? extends CharSequence> candidates, int index, CharSequence candidate, int alignment) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        Intrinsics.checkNotNullParameter(candidate, "");
        super.bind(listener, candidates, index, candidate, alignment);
        // Only TransliteratedCandidate values set the second line; other candidates leave
        // transliterationView with whatever text it already held.
        if (candidate instanceof TransliteratedCandidate) {
            transliterationView.setText(((TransliteratedCandidate) candidate).getTransliteration());
        } else if (candidate instanceof TransliteratedCandidate) {
            transliterationView.setText(((TransliteratedCandidate) candidate).getTransliteration());
        }
    }

}
