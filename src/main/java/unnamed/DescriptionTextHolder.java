package unnamed;

import android.widget.TextView;

/**
 * A description paragraph of the letter list (layout descriptions_text_view): the row is the
 * TextView itself.
 */
public final class DescriptionTextHolder extends BaseViewHolder {
    public final TextView textView;

    public DescriptionTextHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }

    /**
     * resId is the string resource of the description; a negative id means there is none.
     */
    public final void bindText(int resId, Glossary glossary) {
        setBound(true);
        if (resId >= 0) {
            textView.setText(resId);
        } else {
            // The text is cleared so that a recycled row does not keep an earlier paragraph.
            textView.setText(null);
        }
    }
}
