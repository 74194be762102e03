package unnamed;

import kotlin.jvm.internal.Intrinsics;
import net.lorbetix.write.tifinagh.R;

public final class AlphabetLabels extends LanguageDescriptions {

    public static final AlphabetLabels INSTANCE = new AlphabetLabels();

    /**
     * Returns a short sample string for a known alphabet name, and null for any other name,
     * including "Moroccan".
     */
    public final String getSample(String alph) {
        Intrinsics.checkNotNullParameter(alph, "alph");
        switch (alph) {
            case "TifinaghExtended":
                return "\u2d52";
            case "TifinaghBasic":
                return "\u2d63";
            case "Arab":
                return "\u062c";
            case "Punic":
            case "Phoenician":
                // This is a surrogate pair, so the sample is one code point but length() is 2.
                return "\ud802\udd00";
            case "Wakandan":
                return "A";
            case "TifinaghTuareg":
                return "\u2d3e";
            case "SaharanPetroglyphs":
            // Dougga shares its sample with SaharanPetroglyphs, just as Punic shares one with
            // Phoenician.
            case "Dougga":
                return "\u2336";
            case "Coptic":
                return "\u2c80";
            default:
                return null;
        }
    }

    public final String toCode(String alph) {
        Intrinsics.checkNotNullParameter(alph, "alph");
        return AlphabetCodes.getAlph(alph);
    }

    @Override
    public int getDescriptionId(String a) {
        Intrinsics.checkNotNullParameter(a, "a");
        // TifinaghExtended, TifinaghBasic and Tamazight all map to the same label. Names not
        // listed here fall back to the superclass.
        switch (a) {
            case "TifinaghExtended":
                return R.string.labelTamazight;
            case "Moroccan":
                return R.string.labelMoroccan;
            case "TifinaghBasic":
                return R.string.labelTamazight;
            case "Wakandan":
                return R.string.labelBlackPanther;
            case "TifinaghTuareg":
                return R.string.labelTuareg;
            case "Tamazight":
                return R.string.labelTamazight;
            case "Dougga":
                return R.string.labelDougga;
            default:
                return super.getDescriptionId(a);
        }
    }
}
