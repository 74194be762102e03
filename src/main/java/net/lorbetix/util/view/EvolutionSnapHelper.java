package net.lorbetix.util.view;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the evolution card's pager to one letter and tells the card which view it snapped to, so
 * the card can tell the position without asking the layout.
 */
public final class EvolutionSnapHelper extends LinearSnapHelper {
    private final MyCardViewUncoloredEvolution card;

    public EvolutionSnapHelper(MyCardViewUncoloredEvolution card) {
        this.card = card;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = super.findSnapView(layoutManager);
        // The card is told every result, including null when there is no view to snap to.
        card.setLastSnapView(snapView);
        return snapView;
    }
}
