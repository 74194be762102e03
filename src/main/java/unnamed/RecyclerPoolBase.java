/*
 * Holder for a cognates card. The constructor looks up the label, list and overflow views, each of
 * which may be absent, and sets up the list when it exists. bindCognates folds left, right, note
 * and tags into one text on the label and hides the list and button. onClear blanks the label
 * again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.lorbetix.write.tifinagh.R;

/**
 * The card_cognates card: the label shows the cognates (left and right), the note and the tags;
 * the list shares the adapter's view pool. A layout without these views (a subclass's) is left alone.
 */
public abstract class RecyclerPoolBase extends CognatesViewHolder {
    public final TextView label;
    public final RecyclerView recyclerView;
    public final ImageButton overflowButton;

    public RecyclerPoolBase(RecyclerView.RecycledViewPool pool, View parent) {
        super(parent);
        // The pool is checked only after the superclass constructor has run.
        Intrinsics.checkNotNullParameter(pool, "pool");
        this.label = (TextView)parent.findViewById(R.id.label_character_detail);
        this.recyclerView = (RecyclerView)parent.findViewById(R.id.rv);
        this.overflowButton = (ImageButton)parent.findViewById(R.id.unlock_or_overflow);
        if (this.recyclerView != null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.VERTICAL, false));
            // Turned off so the inner list does not scroll on its own inside the scrolling card
            // list.
            this.recyclerView.setNestedScrollingEnabled(false);
            // Sharing the adapter's pool lets row views made for one card be reused by another.
            this.recyclerView.setRecycledViewPool(pool);
        }
    }

    @Override
    public void bindCognates(RecyclerView.RecycledViewPool pool, BaseTtsAdActivity fontResolver, PlayListener onPlayListener, DictionaryRef onPlayNameListener, TextSink onRequestListener, Analyzer ras, CharSequence left, CharSequence right, String image, CharSequence note, List<String> tags) {
        if (this.label != null) {
            // A null left starts the text empty, and right is added only when it is not empty. For
            // example, left "ab", right "cd", no note and tags [n, v] give "ab – cd" with "n, v"
            // on a second line.
            SpannableStringBuilder text = new SpannableStringBuilder(left != null ? left : "");
            if (right != null && right.length() > 0) {
                text.append(" \u2013 ").append(right);
            }
            if (note != null && note.length() > 0) {
                text.append('\n').append(note);
            }
            if (tags != null && !tags.isEmpty()) {
                text.append('\n').append(TextUtils.join(", ", tags));
            }
            this.label.setText(text);
        }
        // Nothing here fills the list or the overflow menu.
        if (this.recyclerView != null) {
            ViewUtils.setVisible(this.recyclerView, false);
        }
        if (this.overflowButton != null) {
            ViewUtils.setVisible(this.overflowButton, false);
        }
    }

    @Override
    public void onClear() {
        if (this.label != null) {
            // Only the label is reset; the list and button keep the visibility the last bind gave
            // them.
            this.label.setText(null);
        }
    }
}
