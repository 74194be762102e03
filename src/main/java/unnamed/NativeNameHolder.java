package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

/**
 * The card with a letter's name written in its own script (view type 5 of CardAdapter, layout
 * card_native_name): the alphabet's label above the name, which comes already set in the
 * alphabet's typeface.
 */
public final class NativeNameHolder extends BaseItemViewHolder {
    public final TextView nativeNameLabel;
    public final TextView nativeNameView;

    public NativeNameHolder(View parent) {
        super(parent);
        // Both ids must exist in the card layout, because findViewById gives null for a missing id
        // and bind would then fail.
        nativeNameLabel = parent.findViewById(R.id.label_character_native_name);
        nativeNameView = parent.findViewById(R.id.name_native);
    }

    public final void bind(TextSink onRequestListener, BillingProvider billingProvider, NativeNameItem item,
                           SpannableStringBuilder text) {
        // a negative id means the alphabet has no label
        int labelId = AlphabetTitles.getLabel(item.getAlphabet());
        if (labelId >= 0) {
            nativeNameLabel.setText(labelId);
        } else {
            // Cleared rather than left alone, so a recycled holder does not keep showing the
            // previous letter's label.
            nativeNameLabel.setText(null);
        }
        // The text arrives already styled by the caller, so it is set as given.
        nativeNameView.setText(text);
    }

    @Override
    public void onClear() {
    }
}
