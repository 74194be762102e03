package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.write.tifinagh.R;

/**
 * The letter cells of a grid card (CatalogueCategoryHolder, BannerCardPresenter). A position p
 * shows the item data.getCharCountAt(p), so the card's scroll (see
 * BannerCardPresenter.scrollToPosition) lands on the selected letter. The selected letter itself
 * (isFlaggedAt) is drawn as locked: highlighted and not clickable; every other cell opens its
 * letter.
 */
public final class CatalogueAdapter extends RecyclerView.Adapter<CharacterViewHolder> {
    public AlphabetData data;
    public TypefaceProvider fontResolver;
    public BillingProvider billingProvider;
    public OpenLetterListener listener;

    public CatalogueAdapter(AlphabetData data, TypefaceProvider fontResolver, BillingProvider billingProvider,
                            OpenLetterListener listener) {
        this.data = data;
        this.fontResolver = fontResolver;
        this.billingProvider = billingProvider;
        this.listener = listener;
    }

    public final void bind(AlphabetData data, OpenLetterListener listener, BillingProvider billingProvider,
                           TypefaceProvider fontResolver) {
        this.data = data;
        this.listener = listener;
        this.billingProvider = billingProvider;
        this.fontResolver = fontResolver;
        // Whole-list refresh: the new grid may have any number of cells.
        notifyDataSetChanged();
    }

    /** Drops the grid and every reference to the screen, so a recycled card shows nothing old. */
    public final void clear() {
        this.data = null;
        this.listener = null;
        this.billingProvider = null;
        this.fontResolver = null;
        // getItemCount returns 0 after this, so the refresh removes every cell.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Read once into a local so the null check and the use see the same grid.
        AlphabetData data = this.data;
        // The id is the number of cells, rows times columns (see EvolutionGrid).
        return data == null ? 0 : data.getId();
    }

    @Override
    public CharacterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalogue_character_cell, parent, false);
        return new CharacterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CharacterViewHolder holder, int position) {
        // No null check: after clear the count is 0, so no cell is bound while data is null.
        AlphabetData data = this.data;
        // Cells map to letters through getCharCountAt; every other lookup uses that index, not the
        // position.
        int index = data.getCharCountAt(position);
        holder.bind(data.getNameAt(index), data.getLabelAt(index), data.getValueAt(index),
                listener, billingProvider, fontResolver, data.isFlaggedAt(index));
    }

    @Override
    public void onViewRecycled(CharacterViewHolder holder) {
        // A recycled cell's click handling is cleared before the cell is reused.
        holder.clearClickHandler();
    }
}
