package unnamed;

import android.os.Parcelable;

/**
 * Opens the detail page of the letters of a transliteration: items are the letters of a card and
 * index is the one tapped.
 */
public interface ActivityOpener {
    /**
     * index must be a position in items, the letter that was tapped.
     */
    void notifyItemsPlayed(int index, Parcelable[] items, String alphabet, boolean enabled);
}
