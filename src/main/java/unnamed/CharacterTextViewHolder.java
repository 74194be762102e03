package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.CharacterDetailActivity;
import net.lorbetix.write.tifinagh.R;

/**
 * Holds one character of the detail screen's header drawn large as text, in its alphabet's
 * typeface; a click moves the detail pages to that character.
 */
public final class CharacterTextViewHolder extends BaseViewHolder3 implements View.OnClickListener {

    public final TextView bigTextView;
    public CharacterDetailActivity activity;
    public int position;

    public CharacterTextViewHolder(final View parent) {
        super(parent);
        bigTextView = parent.findViewById(R.id.character_big_displayy);
    }

    /** Shows text in the typeface of the given alphabet (the default typeface when it has none). */
    public final void bindText(CharacterDetailActivity a, int position, String alphabet, CharSequence text,
                               TypefaceProvider typefaces) {
        Typeface typeface = typefaces.getTypeface(alphabet);
        // A holder is reused for other rows, so when there is no typeface the one set by an
        // earlier binding stays on the view.
        if (typeface != null) {
            bigTextView.setTypeface(typeface);
        }
        bigTextView.setText(text);
        // Kept for onClick, which moves to this position.
        this.position = position;
        this.activity = a;
        // The listener goes on the whole row, so a click anywhere on it counts, not only on the
        // text.
        itemView.setOnClickListener(this);
    }

    @Override
    public View getDisplayView() {
        return bigTextView;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens on a click before bindText has run.
        if (activity != null) {
            activity.navigateToPage(position, true);
        }
    }
}
