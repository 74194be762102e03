/*
 * Maps a keyboard layout name to the XML resource id of its layout set, with a fixed layout set as
 * the fallback.
 */
package unnamed;

import net.lorbetix.write.tifinagh.R;

public final class LayoutResolver implements LayoutSpec {
    /**
     * One shared instance is enough, because the class keeps no state.
     */
    public static final LayoutResolver instance = new LayoutResolver();

    @Override
    public int getLayoutResource(String inputName) {
        // A null name skips the switch, since a switch on a null String throws.
        if (inputName != null) {
            switch (inputName) {
                case "tifinaghtuareg":
                    return R.xml.gen_keyboard_layout_set_tifinaghtuareg;
                case "azerty":
                    return R.xml.keyboard_layout_set_azerty;
                case "coptic":
                    return R.xml.gen_keyboard_layout_set_coptic;
                case "phoenician":
                    return R.xml.gen_keyboard_layout_set_phoenician;
                case "qwerty":
                    return R.xml.keyboard_layout_set_qwerty;
                case "qwertz":
                    return R.xml.keyboard_layout_set_qwertz;
                case "tifinaghbasic":
                    return R.xml.gen_keyboard_layout_set_tifinaghbasic;
                case "abc":
                    return R.xml.keyboard_layout_set_abc;
                case "greek":
                    return R.xml.keyboard_layout_set_greek;
                default:
                    break;
            }
        }
        // Reached for a null or unmatched name. Matching is case-sensitive, so "QWERTY" and
        // "dvorak" both get the tifinaghqwerty set.
        return R.xml.gen_keyboard_layout_set_tifinaghqwerty;
    }
}
