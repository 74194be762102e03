package unnamed;

import net.lorbetix.write.tifinagh.R;

/**
 * The keyboard themes offered in the settings: names and ids at the same index.
 */
public final class ThemeArrayIds {
    /**
     * Must keep the same length and order as keyboardThemeIds, since entries pair by index.
     */
    public static final int keyboardThemeNames = R.array.keyboard_theme_names;
    public static final int keyboardThemeIds = R.array.keyboard_theme_ids;
}
