/*
 * Feeds the suggestion strip's RecyclerView. updateSuggestions replaces the whole list and the
 * highlighted index, then asks for a full rebind. getItemViewType gives type 2 to suggestions that
 * are DelegatingCharSequence instances and type 1 to everything else. onCreateViewHolder inflates
 * the superscript layout for type 2 and the plain layout for type 1. Each bind passes the
 * listener, the position, the text and the highlighted index to the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.lorbetix.write.tifinagh.R;

public final class CandidateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CandidateListener listener;
    public final ArrayList<CharSequence> suggestions;
    /**
     * Passed unchanged to every bind so each holder can compare it with its own position; it is
     * replaced on each update.
     */
    public int highlightedIndex;

    public CandidateAdapter(CandidateListener listener) {
        this.listener = listener;
        this.suggestions = new ArrayList<>();
    }

    public final void updateSuggestions(List<? extends CharSequence> list, boolean isTypedWordValid, int highlightedIndex) {
        this.highlightedIndex = highlightedIndex;
        // The old list is cleared before copying, so a null list leaves the strip empty rather
        // than unchanged.
        this.suggestions.clear();
        if (list != null) {
            this.suggestions.addAll(list);
        }
        // Every visible holder is rebound because the list is swapped as a whole.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size; an empty list gives 0.
        return this.suggestions.isEmpty() ? 0 : this.suggestions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindableViewHolder bindableViewHolder;
        if (this.suggestions.size() > position) {
            CharSequence suggestion = this.suggestions.get(position);
            // TransliterationViewHolder2 is tested first so that holders of that type get its own
            // bind rather than the general one.
            if (holder instanceof TransliterationViewHolder2) {
                ((TransliterationViewHolder2) holder).bind(this.listener, position, suggestion, this.highlightedIndex);
            } else if (holder instanceof BindableViewHolder) {
                ((BindableViewHolder) holder).bind(this.listener, position, suggestion, this.highlightedIndex);
            }
        } else {
            // Positions past the list are bound with their own index as text.
            bindableViewHolder = holder instanceof BindableViewHolder ? (BindableViewHolder) holder : null;
            if (bindableViewHolder != null) {
                // For example, at position 5 with a list of 3 items, the holder shows the text
                // "5".
                bindableViewHolder.bind(this.listener, position, String.valueOf(position), this.highlightedIndex);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder viewHolder;
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_candidate_with_superscript, parent, false);
            viewHolder = new TransliterationViewHolder2(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_candidate, parent, false);
            viewHolder = new PlainCandidateHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of the list gets type 1 and so a plain holder.
        return (this.suggestions.size() > position && (this.suggestions.get(position) instanceof DelegatingCharSequence)) ? 2 : 1;
    }
}
