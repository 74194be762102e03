package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One letter key of a letter-list row (KeyRowsView): the index-th child of the row, numbered from
 * 1. It shows the letter and, on a second line, its symbol, count or label; a tap goes through the
 * key's WordClickListener, which opens the letter.
 */
public final class KeyView {
    public final View view;
    public final int index;
    public final WordClickListener clickListener;

    public KeyView(View parent, int index, WordClickListener clickListener) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Children count from 0 and index from 1, so index 1 is the first child. A parent that is
        // not a ViewGroup throws ClassCastException here.
        this.view = ((ViewGroup) parent).getChildAt(index - 1);
        this.index = index;
        this.clickListener = clickListener;
    }

    /** Without a click listener (bit 4 of mask), the key gets its own, with no billing provider yet. */
    public KeyView(View parent, int index, WordClickListener clickListener, int mask, DefaultConstructorMarker marker) {
        // The marker only tells this constructor apart. When bit 4 is set, the passed listener is
        // ignored.
        this(parent, index, (mask & 4) != 0 ? new WordClickListener(null) : clickListener);
    }

    /**
     * Shows option's letter; a null option clears the key. A tap hands the letter to opener
     * (through the licence check of WordClickListener unless simplifiedRow is false).
     */
    public final void bind(String alphabet, String alphabetForClickListener, Pair<String, ? extends Transliterable> option,
                           String letterKey, String text2, Pair<String, ? extends Transliterable>[] letters,
                           ResultCallback opener, BaseTtsAdActivity activity, int viewMode, int maxIndex,
                           int itemsInTheFirstRow, int visibleKeyboardLines, int itemsPerRow, int firstItem,
                           boolean simplifiedRow, int id) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(alphabetForClickListener, "alphabetForClickListener");
        Intrinsics.checkNotNullParameter(opener, "opener");
        // The key is cleared, not left showing the letter it was last bound to.
        if (option == null) {
            reset();
            return;
        }
        // Only a TextView shows text; other views are just shown and wired. Without text2 the key
        // shows a single line.
        if (view instanceof TextView) {
            ((TextView) view).setText(text2 == null ? letterKey : letterKey + "\n" + text2);
        }
        // Shown on every bind, whatever visibility the view had before.
        view.setVisibility(View.VISIBLE);
        // activity is passed in two parameter slots of bindWord.
        clickListener.bindWord(view, opener, activity, activity, letters, id, viewMode, letterKey, option.getSecond(), simplifiedRow);
    }

    /** Empties the key and drops its click handling. */
    public final void reset() {
        if (view instanceof TextView) {
            ((TextView) view).setText(null);
        }
        // setOnClickListener makes a view clickable even for null, so setClickable(false) must
        // come after it.
        view.setOnClickListener(null);
        view.setClickable(false);
        // Lets the listener drop what it held for the previous letter.
        clickListener.onClear();
    }
}
