/*
 * RecyclerView adapter that shows the lexicons of the current step held by an EvolutionContext.
 * setup stores the font, billing and click collaborators and the data, then refreshes the list.
 * reset drops all of them, so the list shows zero items. getItemViewType picks a combo layout for
 * two-letter ComboMilestone entries and the plain milestone layout for all others.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder passes each lexicon, whether
 * it is selected and the collaborators to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.write.tifinagh.R;

public final class LetterGridAdapter extends RecyclerView.Adapter<BaseMilestoneViewHolder> {

    /**
     * Given one slot per lexicon by setData; its entries start as null.
     */
    public CombinedLoadable[] charNames;
    public TypefaceProvider fontResolver;
    public BillingProvider billingProvider;
    public OpenLetterListener openLetter;
    public EvolutionContext data;

    public LetterGridAdapter(EvolutionContext data, CombinedLoadable[] charNames) {
        super();
        Intrinsics.checkNotNullParameter(charNames, "charNames");
        this.data = data;
        this.charNames = charNames;
    }

    public final EvolutionContext getData() {
        return this.data;
    }

    @Override
    public void onBindViewHolder(BaseMilestoneViewHolder letterViewHolder, int position) {
        Intrinsics.checkNotNullParameter(letterViewHolder, "holder");
        TypefaceProvider fontResolver = this.fontResolver;
        if (fontResolver != null) {
            BillingProvider billingProvider = this.billingProvider;
            if (billingProvider != null) {
                OpenLetterListener openLetter = this.openLetter;
                if (openLetter != null) {
                    EvolutionContext data = getData();
                    if (data != null) {
                        letterViewHolder.bindMilestone(
                                data.getStep().getLexicons()[position],
                                data.getSelectedIndex() == position,
                                fontResolver,
                                billingProvider,
                                openLetter
                        );
                    }
                }
            }
        }
    }

    /**
     * Clearing the data makes getItemCount return 0, so after the refresh no rows are bound with
     * the cleared collaborators.
     */
    public final void reset() {
        fontResolver = null;
        billingProvider = null;
        openLetter = null;
        clearData();
        notifyDataSetChanged();
    }

    @Override
    public BaseMilestoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int align) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (align == 1) {
            View inflate = layoutInflater.inflate(R.layout.fragment_char_evolution_milestone_combo, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n                        R.layout.fragment_char_evolution_milestone_combo,\n                        parent,\n                        false\n                    )");
            return new CharacterViewHolder2(inflate);
        } else {
            View inflate2 = layoutInflater.inflate(R.layout.fragment_char_evolution_milestone, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflater.inflate(\n                    R.layout.fragment_char_evolution_milestone,\n                    parent,\n                    false\n                )");
            return new MilestoneViewHolder(inflate2);
        }
    }

    public final void clearData() {
        this.data = null;
    }

    /**
     * The context must not be null: its lexicon count sets the size of the fresh charNames array,
     * and older entries are discarded.
     */
    public final void setData(EvolutionContext latinConfig1940ViewModel) {
        this.data = latinConfig1940ViewModel;
        this.charNames = new CombinedLoadable[latinConfig1940ViewModel.getStep().getLexicons().length];
    }

    /**
     * Collaborators are stored before setData and the refresh, so by the time rows are bound,
     * onBindViewHolder finds them all present.
     */
    public final void setup(OpenLetterListener openLetter, TypefaceProvider fontResolver, BillingProvider billingProvider, EvolutionContext data) {
        Intrinsics.checkNotNullParameter(openLetter, "openLetter");
        Intrinsics.checkNotNullParameter(fontResolver, "fontResolver");
        Intrinsics.checkNotNullParameter(billingProvider, "billingProvider");
        Intrinsics.checkNotNullParameter(data, "data");
        this.fontResolver = fontResolver;
        this.billingProvider = billingProvider;
        this.openLetter = openLetter;
        setData(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        EvolutionContext latinConfig1940ViewModel = this.data;
        return latinConfig1940ViewModel == null ? 0 : latinConfig1940ViewModel.getStep().getLexicons().length;
    }

    @Override
    public int getItemViewType(int position) {
        EvolutionContext latinConfig1940ViewModel = this.data;
        Intrinsics.checkNotNull(latinConfig1940ViewModel);
        Lexicon b = latinConfig1940ViewModel.getStep().getLexicons()[position];
        if (b instanceof ComboMilestone) {
            if (b.getAlternateSpellings().length == 2) {
                return 1;
            }
            throw new IllegalStateException("Could not handle milestones that merge " + b.getAlternateSpellings().length + " letters");
        }
        return 0;
    }
}
