/*
 * Page adapter that builds one fragment per descriptor, taking the descriptors from an array or,
 * when the array is absent, from a list. getCount, getItem and findPositionByLetter all consult
 * the array first and fall back to the list. Each page's fragment comes from createFragmentForItem
 * with the fixed option 600.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import kotlin.Pair;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import java.util.List;

@SuppressLint("WrongConstant")
public final class LetterPagerAdapter extends FragmentStatePagerAdapter {


    public final Descriptor<?>[] descriptors;
    public final List<Descriptor<?>> descriptorList;
    public int fragmentOption;

    public LetterPagerAdapter(
            Descriptor<?>[] arr,
            int fragment,
            FragmentActivity FragmentActivity,
            List<? extends Descriptor<?>> list
    ) {
        // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the visible page's fragment is resumed.
        super(FragmentActivity.getSupportFragmentManager(), 1);
        Intrinsics.checkNotNullParameter(FragmentActivity, "fa");
        this.descriptors = arr;
        this.descriptorList = (List<Descriptor<?>>) (List) list;
        this.fragmentOption = 600;
        // With neither source given, the constructor throws a checked IllegalAccessException.
        // Every later fallback to the list relies on this rule.
        if (arr == null && list == null) {
            throw sneakyThrow(new IllegalAccessException("Either a list or array must be supplied"));
        }
    }

    @Override
    public int getCount() {
        Integer count;
        Descriptor<?>[] array = this.descriptors;
        if (array == null) {
            count = null;
        } else {
            count = Integer.valueOf(array.length);
        }
        if (count == null) {
            List<Descriptor<?>> list = this.descriptorList;
            Intrinsics.checkNotNull(list);
            return list.size();
        }
        return count.intValue();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Descriptor<?>[] array = this.descriptors;
        if (array == null) {
            fragment = null;
        } else {
            fragment = CharacterNavigationKt.createFragmentForItem(array[position], this.fragmentOption);
        }
        if (fragment == null) {
            List<Descriptor<?>> list = this.descriptorList;
            Intrinsics.checkNotNull(list);
            fragment = CharacterNavigationKt.createFragmentForItem(list.get(position), this.fragmentOption);
        }
        return fragment;
    }

    /**
     * When the array lookup gives null, or there is no array, the list is searched instead.
     */
    public final int findPositionByLetter(Pair<String, ? extends Transliterable> letter) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Descriptor<?>[] array = this.descriptors;
        Integer indexOfSimpleAlphabet = array == null ? null : CharacterListIntentsKt.indexOfSimpleLetterArray(array, letter);
        if (indexOfSimpleAlphabet == null) {
            List<Descriptor<?>> list = this.descriptorList;
            Intrinsics.checkNotNull(list);
            return CharacterListIntentsKt.indexOfSimpleLetterList(list, letter);
        }
        return indexOfSimpleAlphabet.intValue();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast to T, so the checked exception reaches the caller unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
