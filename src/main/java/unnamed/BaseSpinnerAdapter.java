/*
 * Adapts a list of LanguageOption values for a spinner. getView inflates itemLayout unless the
 * spinner hands back a recycled row, then lets DropdownViewsKt bind it. getDropDownView lets
 * DropdownViewsKt build the row. Both then pass through styleRow, which applies the leading symbol
 * and the bold or normal weight that the subclass's ViewRenderer decides. The activity is held
 * only through a weak reference, which setWeakReference can replace.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import net.lorbetix.write.tifinagh.R;

/**
 * Spinner adapter of language options. The renderer styles each row and tells which options are
 * locked and which one is selected; isInput tells the renderer whether this is the input spinner.
 */
public abstract class BaseSpinnerAdapter extends BaseAdapter implements WeakActivityHolder {

    public final int itemLayout;
    public final int dropDownLayout;
    /**
     * Passed with each row's position to the renderer's onScroll, whose answer decides whether
     * that row is bold.
     */
    public final boolean hasIntentAction;
    /**
     * A weak reference, so the adapter does not keep the activity from being collected.
     */
    private WeakReference<ReferenceHolder> weakActivity;

    public BaseSpinnerAdapter(int itemLayout, int dropDownLayout, boolean hasIntentAction, WeakReference<ReferenceHolder> reference) {
        this.itemLayout = itemLayout;
        this.dropDownLayout = dropDownLayout;
        this.hasIntentAction = hasIntentAction;
        this.weakActivity = reference;
    }

    public abstract ViewRenderer<LanguageOption> getLockStatusProvider();

    public abstract List<LanguageOption> getItems();

    @Override
    public abstract LanguageOption get(int position);

    @Override
    public ViewRenderer<LanguageOption> getDataSource() {
        return getLockStatusProvider();
    }

    @Override
    public int getTotalItems() {
        return getCount();
    }

    @Override
    public int getDropDownLayout() {
        return dropDownLayout;
    }

    @Override
    public WeakReference<ReferenceHolder> getWeakActivity() {
        return weakActivity;
    }

    public void setWeakReference(WeakReference<ReferenceHolder> reference) {
        this.weakActivity = reference;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated without attaching, because the spinner adds the returned view to the parent
        // itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        DropdownViewsKt.bindDropdownView(this, view, position, parent);
        styleRow(view, position);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = DropdownViewsKt.getDropdownView(this, convertView, parent, position);
        styleRow(view, position);
        return view;
    }

    /**
     * Shows the option's leading symbol (a sample letter or a tree branch) styled by the renderer,
     * and the selected option in bold.
     */
    private void styleRow(View view, int position) {
        LanguageOption option = get(position);
        ViewRenderer<LanguageOption> renderer = getLockStatusProvider();
        TextView leader = view.findViewById(R.id.tv_leader);
        // A layout without a leader view, or without a text view, just skips that part of the
        // styling.
        if (leader != null) {
            leader.setText(option.getSymbol());
            renderer.applyStyle(leader, option);
        }
        TextView text = view.findViewById(R.id.dropdown_text);
        if (text != null) {
            boolean selected = renderer.onScroll(hasIntentAction, position);
            // Both weights are set every time because a recycled row may still be bold from the
            // option it showed before.
            text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
