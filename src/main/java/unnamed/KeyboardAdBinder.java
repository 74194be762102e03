package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.write.tifinagh.R;

/**
 * Wires up the keyboard advertisement card shown over an embedded keyboard: the suggestion row,
 * the purchase button and the two switches that lead to the system keyboard settings.
 */
public final class KeyboardAdBinder {

    private KeyboardAdBinder() {
    }

    /** The suggestions of the embedded keyboard run in one horizontal row. */
    public static void setupKeyboardAdRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    }

    /**
     * Shows the card for a paid ({@code unlocked}) or unpaid user. An unpaid user sees the
     * go-premium text and a purchase button that starts the purchase; the first switch opens the
     * system input method settings through {@code enableListener}, the second the keyboard's
     * subtype (alphabet) settings.
     */
    public static void bindAd(KeyboardAdViews views, boolean unlocked, final BaseTtsAdActivity bp, View.OnClickListener enableListener) {
        TextView text = views.getTextView();
        // Paid users keep the text the layout already has; only unpaid users get the go-premium
        // text.
        if (text != null && !unlocked) {
            text.setText(R.string.to_use_the_keyboard_go_premium);
        }
        Button billingButton = views.getBillingButton();
        // Any view may be absent from the card; each null one is skipped.
        if (billingButton != null) {
            // Hidden for paid users, but the click listener is still set either way.
            ViewUtils.showIf(billingButton, !unlocked);
            billingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bp is final so the anonymous listener can capture it.
                    bp.requestPurchase();
                }
            });
        }
        SwitchCompat enableSwitch = views.getSwitch();
        if (enableSwitch != null) {
            enableSwitch.setOnClickListener(enableListener);
        }
        SwitchCompat subtypeSwitch = views.getPlusSwitch();
        if (subtypeSwitch != null) {
            // The second switch gets the views' own controller, not enableListener.
            subtypeSwitch.setOnClickListener(views.getSwipeBillingController());
        }
    }
}
