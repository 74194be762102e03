/*
 * Holds static keyboard tables and one key helper. The tables are four theme descriptors, each
 * pairing a number and a name with a style resource, and seven state sets. The helper drops
 * letters that already sit on the base layout from a key's more-key specs. It gives back the same
 * key object when filtering leaves the specs equal, and a new key built from the old one
 * otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import net.lorbetix.write.tifinagh.R;

import org.jetbrains.annotations.NotNull;

public final class KeyboardResources {

    /**
     * Theme numbers do not follow array order: index 0 holds number 3 and index 2 holds number 1,
     * so look themes up by number, not by position.
     */
    @NotNull
    public static final ThemeDescriptor[] themes = new ThemeDescriptor[]{new ThemeDescriptor(3, "LXXLight", R.style.KeyboardTheme_LXX_Light), new ThemeDescriptor(4, "LXXDark", R.style.KeyboardTheme_LXX_Dark), new ThemeDescriptor(1, "LXXLightBorder", R.style.KeyboardTheme_LXX_Light_Border), new ThemeDescriptor(2, "LXXDarkBorder", R.style.KeyboardTheme_LXX_Dark_Border)};

    @NotNull
    public static final ThemeDescriptor[] getThemes() {
        return themes;
    }

    /**
     * The entries at indexes 1, 2 and 6 are built with no states at all.
     */
    @NotNull
    public static final StateSet[] stateSets = new StateSet[]{new StateSet(android.R.attr.state_empty), new StateSet(), new StateSet(), new StateSet(android.R.attr.state_checkable), new StateSet(android.R.attr.state_checkable, android.R.attr.state_checked), new StateSet(android.R.attr.state_active), new StateSet()};

    @NotNull
    public static final StateSet[] getStateSets() {
        return stateSets;
    }

    /**
     * Returns the key itself when filtering its specs against the letters on the base layout changes nothing,
     * otherwise a copy carrying the filtered specs.
     */
    @NotNull
    public static final KeyModel2 applyBaseLayout(@NotNull KeyModel2 key, @NotNull AlphabetKeySet lettersOnBaseLayout) {
        Intrinsics.checkNotNull(key, "key");
        Intrinsics.checkNotNull(lettersOnBaseLayout, "lettersOnBaseLayout");
        KeyEntry[] keySpecs = key.getMoreKeys();
        KeyEntry[] filtered;
        if (keySpecs == null) {
            filtered = null;
        } else {
            filtered = KeySpecUtils.withoutLettersOnBaseLayout(keySpecs, lettersOnBaseLayout);
        }

        // Counts as unchanged when both arrays are null, or when the filtered array equals the
        // original element by element. A null result from non-null specs counts as changed.
        boolean unchanged = filtered == null && keySpecs == null || filtered != null && Arrays.equals(filtered, keySpecs);
        return unchanged ? key : new KeyModel2(key, filtered);
    }

}
