package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

/**
 * The description card of a letter (view type 4 of CardAdapter, layout card_description). The
 * chart adds a description either as text with the script it is written in (scriptKey and unicode
 * of the entry) or as the index of a string resource (sheetId of the entry).
 */
public final class DescriptionHolder extends BaseItemViewHolder {
    public final TextView label;
    public final TextView content;

    public DescriptionHolder(View parent) {
        super(parent);
        label = parent.findViewById(R.id.label_character_detail);
        content = parent.findViewById(R.id.character_detail_content);
    }

    public final void bind(PlayListener onPlayListener, TextSink onRequestListener, BillingProvider billingProvider,
                           BaseTtsAdActivity fontResolver, LanguageWordEntry entry) {
        label.setText(R.string.description);
        // A present scriptKey wins, and sheetId is then ignored.
        if (entry.scriptKey != null) {
            // Without a unicode or a resolved typeface, the view keeps whatever typeface it
            // already has, which on a recycled card may come from an earlier letter.
            Typeface typeface = entry.unicode == null ? null : fontResolver.getTypeface(entry.unicode);
            if (typeface != null) {
                content.setTypeface(typeface);
            }
            content.setText(entry.scriptKey);
        } else {
            // a negative id means there is no text resource
            int resId = AlphabetList.instance.normalizeIndex(entry.sheetId);
            if (resId >= 0) {
                content.setText(resId);
            } else {
                // The text is cleared explicitly so that a recycled card does not show a previous
                // letter's description.
                content.setText(null);
            }
        }
    }

    @Override
    public void onClear() {
    }
}
