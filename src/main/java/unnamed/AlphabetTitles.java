package unnamed;

import net.lorbetix.write.tifinagh.R;

/**
 * The string resource that names an alphabet in a screen's title bar.
 */
public final class AlphabetTitles {
    private AlphabetTitles() {
    }

    /** The alphabet's label, or R.string.question_mark when the alphabet has none. */
    public static int getLabel(String alphabet) {
        int resId = AlphabetLabels.INSTANCE.getDescriptionId(alphabet);
        // -1 is the lookup's not-found value; mapping it means callers always get a resource id.
        return resId == -1 ? R.string.question_mark : resId;
    }
}
