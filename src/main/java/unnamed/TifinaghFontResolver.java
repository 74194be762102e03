/*
 * Maps a script name to a font resource id and returns -1 for unknown names; matching is exact and
 * case-sensitive.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import net.lorbetix.write.tifinagh.R;

public abstract class TifinaghFontResolver extends ReferenceHolder {
    @Override
    public int getFontResource(String token) {
        Intrinsics.checkNotNullParameter(token, "alphabet");

        // NeoTifinagh, TifinaghExtended, Moroccan, TifinaghBasic and Tamazight share one font,
        // while Punic and Phoenician map to different fonts.
        switch (token) {
            case "NeoTifinagh": return R.font.neotifinagh;
            case "TifinaghExtended": return R.font.neotifinagh;
            case "Moroccan": return R.font.neotifinagh;
            case "TifinaghBasic": return R.font.neotifinagh;
            case "Arab": return R.font.arabic;
            case "Punic": return R.font.phoenician;
            case "Wakandan": return R.font.wakandan;
            case "TifinaghTuareg": return R.font.tifinagh_tuareg;
            case "Tamazight": return R.font.neotifinagh;
            case "Phoenician": return R.font.phoenician_old;
            case "Coptic": return R.font.coptic;
            default: return -1;
        }
    }
}
