/*
 * Lets DiffUtil compare two snapshots of the main-screen list, each made of an output, a keyboard
 * alphabet, saved transliterations and a native ad. Row counts and item ids for both snapshots
 * come from AlphabetList.instance, so the diff sees the same rows the list itself builds, and the
 * content check is handed to AlphabetList.isSameOutput.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Compares the rows of the main screen before and after a change of the output, the keyboard
 * alphabet or the native ad; the rows and their ids come from AlphabetList as in the adapter.
 */
public final class OutputDiffCallback extends DiffUtil.Callback {
    /**
     * One pair of flags serves both snapshots, so the old and new lists are always counted with
     * the same review-nag and keyboard-ad rows.
     */
    private final boolean showReviewNag;
    private final boolean showKeyboardAd;
    private final LaidOutResult oldOutput;
    private final LaidOutResult newOutput;
    private final String oldAlphabet;
    private final String newAlphabet;
    private final SavedTransliterations oldSaved;
    private final SavedTransliterations newSaved;
    private final UnifiedNativeAd oldAd;
    private final UnifiedNativeAd newAd;

    public OutputDiffCallback(boolean showReviewNag, boolean showKeyboardAd, LaidOutResult oldOutput, LaidOutResult newOutput,
                              String oldAlphabet, String newAlphabet, SavedTransliterations oldSaved, SavedTransliterations newSaved,
                              UnifiedNativeAd oldAd, UnifiedNativeAd newAd) {
        this.showReviewNag = showReviewNag;
        this.showKeyboardAd = showKeyboardAd;
        this.oldOutput = oldOutput;
        this.newOutput = newOutput;
        this.oldAlphabet = oldAlphabet;
        this.newAlphabet = newAlphabet;
        this.oldSaved = oldSaved;
        this.newSaved = newSaved;
        this.oldAd = oldAd;
        this.newAd = newAd;
    }

    @Override
    public int getOldListSize() {
        // Counts the old snapshot's rows the way the list does. getNewListSize does the same for
        // the new snapshot, so the positions DiffUtil passes in match the list's own positions.
        return AlphabetList.instance.countAllItems(showReviewNag, showKeyboardAd, oldOutput.getOutput(), oldSaved, oldAd);
    }

    @Override
    public int getNewListSize() {
        return AlphabetList.instance.countAllItems(showReviewNag, showKeyboardAd, newOutput.getOutput(), newSaved, newAd);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        AlphabetList list = AlphabetList.instance;
        // The leading-row ids are rebuilt for each snapshot on every call, because getItemIdAt
        // needs them to map a position to an id. Two rows count as the same item when those ids
        // are equal, even if their positions differ.
        long[] oldLeading = list.getLeadingItemIds(showReviewNag, showKeyboardAd, oldOutput.getOutput(), oldAd);
        long[] newLeading = list.getLeadingItemIds(showReviewNag, showKeyboardAd, newOutput.getOutput(), newAd);
        return list.getItemIdAt(oldItemPosition, showReviewNag, oldOutput.getOutput(), oldSaved, oldLeading)
                == list.getItemIdAt(newItemPosition, showReviewNag, newOutput.getOutput(), newSaved, newLeading);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The content check receives only the old position, together with both snapshots'
        // alphabets, outputs, saved entries and ads.
        return AlphabetList.instance.isSameOutput(oldItemPosition, showReviewNag, newAlphabet, oldAlphabet, showKeyboardAd,
                oldOutput, newOutput, oldSaved, newSaved, oldAd, newAd);
    }
}
