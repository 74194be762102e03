package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the candidate strip: it shows one candidate and tells the listener when it is picked.
 * The highlighted candidate is shown in bold.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    /** The row's left padding as laid out, before any binding. */
    public final int basePaddingLeft;

    /**
     * Captured once, at construction; the field is final, so binding never updates it.
     */
    public BindableViewHolder(View itemView, int basePaddingLeft) {
        super(itemView);
        this.basePaddingLeft = basePaddingLeft;
    }

    /** The view the candidate is written in; the row itself when it is a TextView. */
    public TextView getTextView() {
        // Null for any other row; applyText then writes nothing.
        return itemView instanceof TextView ? (TextView) itemView : null;
    }

    /** The view holding the candidate's main text. */
    public TextView getTitleView() {
        return getTextView();
    }

    /** Shows text, and a tap on the row picks it. */
    public void bind(final CandidateListener listener, final int position, final CharSequence text, int highlightIndex) {
        // A new listener on every bind, so a recycled row reports its current position and text,
        // not those of an earlier bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCandidateSelected(position, text);
            }
        });
        applyText(getTitleView(), text, highlightIndex, position);
    }

    /** Writes text in view, in bold when position is the highlighted one. */
    public void applyText(TextView view, CharSequence text, int highlightIndex, int position) {
        // A row without a text view still gets its click listener; only the text is skipped.
        if (view == null) {
            return;
        }
        view.setText(text);
        // The typeface is set on every bind, so a recycled row that was bold goes back to normal.
        view.setTypeface(null, position == highlightIndex ? Typeface.BOLD : Typeface.NORMAL);
    }
}
