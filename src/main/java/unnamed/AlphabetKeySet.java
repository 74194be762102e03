package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseBooleanArray;

import java.util.HashSet;

/**
 * Collects the alphabetic codes and text labels of keys so that more keys can be matched against them.
 */
public final class AlphabetKeySet {

    /**
     * Initial capacity 50 only presizes the set; it is not a limit.
     */
    public final HashSet<String> stringKeys = new HashSet<>(50);
    public final SparseBooleanArray alphabeticCodePoints = new SparseBooleanArray(50);

    public AlphabetKeySet(Iterable<? extends KeyModel2> keys) {
        if (keys != null) for (KeyModel2 key : keys) {
            addKey(key);
        }
    }

    /**
     * Codes that are neither alphabetic nor -4 are ignored.
     */
    public void addKey(KeyModel2 key) {
        int primaryCode = key.getCode();
        if (Character.isAlphabetic(primaryCode)) {
            alphabeticCodePoints.put(primaryCode, true);
        } else if (primaryCode == -4) {
            // keys with code -4 are matched by their label
            String label = KeyLabels.getLabel(key);
            stringKeys.add(label);
        }
    }

    /**
     * Alphabetic codes match by code point, and -4 codes match by label. Any other code never
     * matches.
     */
    public boolean matchesCode(int moreKeyCode, KeyEntry moreKey) {
        return (Character.isAlphabetic(moreKeyCode) && alphabeticCodePoints.indexOfKey(moreKeyCode) >= 0) ||
                (moreKeyCode == -4 && stringKeys.contains(moreKey.getLabel()));
    }

    public boolean matchesMoreKey(KeyEntry moreKey) {
        Intrinsics.checkNotNullParameter(moreKey, "moreKey");
        return matchesCode(moreKey.getCode(), moreKey);
    }

}
