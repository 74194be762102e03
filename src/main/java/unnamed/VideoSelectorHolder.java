package unnamed;

import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

/**
 * The card that picks one of a letter's videos (view type 13 of CardAdapter, layout
 * card_video_selector): its title and the position selected in the adapter.
 */
public final class VideoSelectorHolder extends BaseItemViewHolder {
    public final TextView label;
    public final TextSink onRequestListener;
    public int selectedPosition;
    /**
     * billingProvider is set on each bind and cleared in onClear, so a recycled holder keeps no
     * billing reference.
     */
    public BillingProvider billingProvider;

    public VideoSelectorHolder(View parent, TextSink onRequestListener, int selectedPosition) {
        super(parent);
        this.label = parent.findViewById(R.id.label_character_detail);
        this.onRequestListener = onRequestListener;
        this.selectedPosition = selectedPosition;
    }

    public final void bindSelection(BillingProvider billingProvider, LabelText item, int selectedPosition) {
        this.billingProvider = billingProvider;
        // The position is rebound on every bind, because the holder may be reused for another
        // item.
        this.selectedPosition = selectedPosition;
        item.applyTo(label);
    }

    @Override
    public void onClear() {
        billingProvider = null;
    }
}
