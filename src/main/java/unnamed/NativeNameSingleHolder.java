package unnamed;

import android.view.View;

/**
 * The native-name card of a letter that has a single vocalized name (view type 23 of CardAdapter,
 * layout card_native_name_vocalized_visualized_single): the word cell of WordDetailViewHolder
 * without the extra image that ItemViewHolder shows.
 */
public final class NativeNameSingleHolder extends WordDetailViewHolder {
    /**
     * Adds nothing to WordDetailViewHolder; the class gives view type 23 a holder of its own.
     */
    public NativeNameSingleHolder(View parent) {
        super(parent);
    }
}
