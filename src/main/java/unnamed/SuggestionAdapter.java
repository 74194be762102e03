/*
 * RecyclerView adapter that shows candidate strings and hands each holder the listener, the full
 * list, its position and the selected index. setSuggestions replaces the list and redraws
 * everything. getItemViewType gives type 2 to TransliteratedCandidate entries and type 1 to all
 * others, and onCreateViewHolder inflates the layout that matches each type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.lorbetix.write.tifinagh.R;

public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CandidateListener listener;
    /**
     * Passed to every bound holder; it is set by setSuggestions and not range-checked here.
     */
    public int selectedIndex;

    public SuggestionAdapter(CandidateListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        suggestions = new ArrayList<>();
    }

    /**
     * Owned by the adapter and refilled in place, so holders receive the same list reference
     * across updates.
     */
    public final ArrayList<CharSequence> suggestions;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position past the list end is bound only by a CandidateViewHolder, which gets the
        // position number as its text.
        if (suggestions.size() > position) {
            CharSequence suggestion = suggestions.get(position);
            Intrinsics.checkNotNullExpressionValue(suggestion, "suggestionsList[position]");
            // Holders of any other type are left unbound.
            if (holder instanceof SuggestionViewHolder) {
                ((SuggestionViewHolder) holder).bind(
                        listener,
                        suggestions,
                        position,
                        suggestion,
                        selectedIndex
                );
            } else if (holder instanceof CandidateViewHolder) {
                ((CandidateViewHolder) holder).bind(
                        listener,
                        suggestions,
                        position,
                        suggestion,
                        selectedIndex
                );
            }

        } else {
            CandidateViewHolder candidateViewHolder = holder instanceof CandidateViewHolder ? (CandidateViewHolder) holder : null;
            if (candidateViewHolder != null) {
                candidateViewHolder.bind(
                        listener,
                        suggestions,
                        position,
                        String.valueOf(position),
                        selectedIndex
                );
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 2 gets the superscript layout and a SuggestionViewHolder; any other type gets the
        // plain layout wrapped in a TextViewWrapper.
        if (viewType == 2) {
            View suggestionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_candidate_with_superscript, parent, false);
            Intrinsics.checkNotNullExpressionValue(suggestionView, "from(parent.context).inflate(\n                    R.layout.layout_candidate_with_superscript,\n                    parent,\n                    false\n                )");
            return new SuggestionViewHolder(suggestionView);
        } else {
            View suggestionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_candidate, parent, false);
            Intrinsics.checkNotNullExpressionValue(suggestionView, "from(parent.context).inflate(\n                    R.layout.layout_candidate,\n                    parent,\n                    false\n                )");
            return new TextViewWrapper(suggestionView);
        }
    }

    /**
     * A null list leaves the adapter empty; selected is stored first so that the full redraw binds
     * every row with it.
     */
    public final void setSuggestions(List<? extends CharSequence> newSuggestions, boolean completions, int selected) {
        selectedIndex = selected;
        suggestions.clear();
        if (newSuggestions != null) {
            suggestions.addAll(newSuggestions);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields 0.
        return suggestions.isEmpty() ? 0 : suggestions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checking the size first keeps positions past the end at type 1 instead of throwing.
        return suggestions.size() > position && suggestions.get(position) instanceof TransliteratedCandidate ? 2 : 1;
    }

}
