package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

/**
 * The top card of a letter's detail list (view type 0 of CardAdapter, layout
 * character_detail_top): the letter drawn in its alphabet's typeface.
 */
public final class CharacterTopHolder extends BaseItemViewHolder {
    public final TextView label;

    public CharacterTopHolder(View parent) {
        super(parent);
        label = parent.findViewById(R.id.label_character_detail);
    }

    /** Shows the letter; the typeface of its alphabet is used when the provider has one. */
    public final void bindTop(LetterItem letter, TypefaceProvider fontResolver, Transliterable source) {
        Typeface typeface = fontResolver.getTypeface(letter.getAlphabet());
        // As the holder is reused, an alphabet without a typeface keeps the typeface of the
        // previous binding.
        if (typeface != null) {
            label.setTypeface(typeface);
        }
        label.setText(letter.getDisplayText());
    }

    /**
     * There is nothing to release: the holder keeps no state beyond its label.
     */
    @Override
    public void onClear() {
    }
}
