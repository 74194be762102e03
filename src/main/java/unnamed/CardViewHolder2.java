/*
 * Marks a card holder that also exposes its CardView.
 */
package unnamed;

import androidx.cardview.widget.CardView;

public interface CardViewHolder2 extends BaseCardHolder {
    CardView getCardView();
}
