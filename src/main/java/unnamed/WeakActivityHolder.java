package unnamed;

import java.lang.ref.WeakReference;

/**
 * Exposes the activity through a weak reference so that holding this object does not keep the
 * activity alive.
 */
public interface WeakActivityHolder extends ItemListAdapter<LanguageOption> {
    WeakReference<ReferenceHolder> getWeakActivity();

    /** Layout of the rows of the open drop-down list. */
    int getDropDownLayout();
}
