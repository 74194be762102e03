/*
 * Spinner adapter over a replaceable list of LanguageOption items, with its layouts and lock
 * handling passed to BaseSpinnerAdapter. Count, item and id all read the current list through
 * getItems, so a list swapped in by updateList shows at once, and updateList also notifies
 * observers. setReference wraps a holder in a new WeakReference for the base class. The mask
 * constructor fills in default layouts before the main constructor stores the lock status provider
 * and the list.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.lorbetix.write.tifinagh.R;

public final class LockableSpinnerAdapter extends BaseSpinnerAdapter {

    @Override
    public ViewRenderer<LanguageOption> getLockStatusProvider() {
        return this.lockStatusProvider;
    }

    public final ViewRenderer<LanguageOption> lockStatusProvider;
    @NotNull
    public List<? extends LanguageOption> list;

    @NotNull
    @Override
    public List<LanguageOption> getItems() {
        // Returns the stored list itself under a widened element type; getCount, get and getItemId
        // all read the list through here.
        return (List<LanguageOption>) this.list;
    }

    public void setList(@NotNull List<? extends LanguageOption> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    @Override
    @Nullable
    public LanguageOption get (int position) {
        return getItems().get(position);
    }

    @Override
    public int getCount() {
        return this.getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return this.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the option at the position; an index outside 0 to getCount()-1 throws
        // from List.get.
        LanguageOption option = this.get(position);
        return option.getId();
    }

    /**
     * Replaces the list and notifies observers so the spinner redraws; setList alone does not
     * notify.
     */
    public final void updateList(@NotNull List<? extends LanguageOption> items) {
        Intrinsics.checkNotNullParameter(items, "l");
        this.setList(items);
        this.notifyDataSetChanged();
    }

    public final void setReference(@Nullable ReferenceHolder holder) {
        // A non-null holder is wrapped and triggers a redraw; null clears the reference without
        // notifying.
        if(holder!=null){
        this.setWeakReference(new WeakReference<>(holder));
        this.notifyDataSetChanged();
        }
        else this.setWeakReference(null);
    }


    public LockableSpinnerAdapter(ViewRenderer<LanguageOption> lockStatusProvider, WeakReference<ReferenceHolder> reference, boolean hasIntentAction, List<? extends LanguageOption> list,
                                  int itemLayout, int dropDownLayout, int mask, DefaultConstructorMarker marker) {
        // Bit 0x10 of mask replaces itemLayout with the no-lock-icon layout, and bit 0x20 replaces
        // dropDownLayout with the extended lock-icon layout; with mask 0x30 both given layouts are
        // ignored.
        this(lockStatusProvider, reference, hasIntentAction, list, (mask & 0x10) != 0 ? R.layout.spinner_item_no_lock_icon : itemLayout,
                (mask & 0x20) != 0 ? R.layout.spinner_item_lock_icon_ext : dropDownLayout);
    }

    public LockableSpinnerAdapter(ViewRenderer<LanguageOption> lockStatusProvider, WeakReference<ReferenceHolder> reference, boolean hasIntentAction, List<? extends LanguageOption> list,
                                   int itemLayout, int dropDownLayout) {
        super(itemLayout, dropDownLayout,hasIntentAction, reference);
        Intrinsics.checkNotNullParameter(lockStatusProvider, "lockStatusProvider");
        Intrinsics.checkNotNullParameter(list, "list");
        this.lockStatusProvider=lockStatusProvider;
        this.list = list;
    }

}
