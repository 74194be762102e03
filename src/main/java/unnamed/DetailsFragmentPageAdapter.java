package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.Pair;

/**
 * The pages of the letter detail screen, one ItemViewportFragment per letter. The letters come
 * either as an array (from the intent) or as a list (a whole alphabet).
 */
public final class DetailsFragmentPageAdapter extends FragmentStatePagerAdapter {
    private final Descriptor<?>[] items;
    private final List<? extends Descriptor<?>> itemList;
    private final FragmentActivity activity;

    public DetailsFragmentPageAdapter(Descriptor<?>[] items, int startIndex, FragmentActivity activity,
                                      List<? extends Descriptor<?>> itemList) {
        // With this behaviour only the visible page reaches RESUMED, and its neighbours stop at
        // STARTED.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
        this.itemList = itemList;
        this.activity = activity;
    }

    private Descriptor<?> getDescriptor(int position) {
        // The array wins when both are given, and itemList is read only when items is null.
        return items != null ? items[position] : itemList.get(position);
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.length;
        }
        // When neither is given there are no pages.
        return itemList != null ? itemList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        int viewportHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // The height is read when each page is created, so a page gets the display height current
        // at that moment.
        return CharacterNavigationKt.createFragmentForItem(getDescriptor(position), viewportHeight);
    }

    /** The page showing the letter with the same key, or -1 when there is none. */
    public int indexOf(Pair<String, ? extends Transliterable> letter) {
        String key = letter.getSecond().getKey();
        for (int i = 0; i < getCount(); i++) {
            Descriptor<?> item = getDescriptor(i);
            // Letters are compared by key, so an equal letter held in another object is still
            // found. Null items are skipped, and the search is linear in the page count.
            if (item != null && key.equals(item.getContent().getKey())) {
                return i;
            }
        }
        return -1;
    }
}
