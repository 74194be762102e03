package unnamed;

import net.lorbetix.write.tifinagh.R;

/**
 * String resources of the keyboard's settings and suggestion views.
 */
public final class LabelIds {
    /**
     * Resource ids from R, exposed under names the settings and suggestion code use.
     */
    public static final int newSubtypeTitle = R.string.add_style;
    public static final int defaultSelectionLabel = R.string.spoken_open_more_suggestions;
}
