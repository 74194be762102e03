/*
 * Exposes one drawable resource id as a constant for use as an icon.
 */
package unnamed;

import net.lorbetix.write.tifinagh.R;

public final class IconRes {
    public static final int ICON_RES_ID = R.drawable.wakanda_wallpaper;
}
