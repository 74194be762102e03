/*
 * Row holder for a candidate list: bind stores the listener, the candidates, the selected index
 * and the text, registers the holder for clicks and long clicks on the row, and sets the row's
 * text. Either kind of click reports the stored selected index and its candidate back to the
 * listener. Subclasses supply the TextView that shows the text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CandidateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final View container;
    public CandidateListener listener;
    public int selectedIndex;
    public CharSequence text;
    public List<? extends CharSequence> candidates;

    public CandidateViewHolder(View parent, int viewType) {
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.container = parent;
    }

    public final CandidateListener getListener() {
        return this.listener;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Does nothing before bind has set candidates or a listener; otherwise selectedIndex must be a
     * valid index into candidates, since it is passed to get.
     */
    public final void notifySelected() {
        List<? extends CharSequence> candidates = this.candidates;
        if (candidates != null) {
            CandidateListener listener = this.getListener();
            if (listener != null) {
                listener.onCandidateSelected(this.getSelectedIndex(), candidates.get(this.getSelectedIndex()));
            }

        }
    }

    public abstract TextView getTextView();

    public void bind(
            CandidateListener listener,
            List<? extends CharSequence> candidates,
            int selectedIndex,
            CharSequence text,
            int window
    ) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        Intrinsics.checkNotNullParameter(text, "");
        this.listener = listener;
        this.candidates = candidates;
        this.selectedIndex = selectedIndex;
        this.text = text;
        this.container.setOnClickListener(this);
        this.container.setOnLongClickListener(this);
        applyText(this.getTextView(), text, window, selectedIndex);
    }

    @Override
    public void onClick(View view) {
        this.notifySelected();
    }

    @Override
    public boolean onLongClick(View view) {
        this.notifySelected();
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }

    public final void applyText(TextView view, CharSequence text, int index, int selectedIndex) {
        view.setText(text);
        // Style 1 is bold and 0 is normal; bind passes window as index, so with window 2 the text
        // is bold only when selectedIndex is 2.
        view.setTypeface(null, selectedIndex == index ? 1 : 0);
    }
}
