/*
 * Concrete alphabet letter that passes its five values straight to BaseLetter and, via a second
 * constructor, can fill omitted ones from lookups on alph.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultAlphabet extends BaseLetter {
    public DefaultAlphabet(int id, String alph, boolean firstShadow, int symbolWeight, String symbolWeightString) {
        super(id, alph, firstShadow, symbolWeight, symbolWeightString);
        Intrinsics.checkNotNull(alph, "alph");
    }

    /**
     * Kotlin default-argument form: bit 4 of defaults replaces bval, bit 8 replaces symbolWeight
     * and bit 16 replaces str, each with a value derived from alph; e.g. defaults 12 replaces only
     * the first two.
     */
    public DefaultAlphabet(int id, String alph, boolean bval, int symbolWeight, String str, int defaults, DefaultConstructorMarker marker) {

        this(id, alph, (defaults & 4) != 0 ? AlphabetList.instance.isNotTifinaghVariant(alph) : bval, (defaults & 8) != 0 ? AlphabetLabels.INSTANCE.getDescriptionId(alph) : symbolWeight, (defaults & 16) != 0 ? AlphabetLabels.INSTANCE.getSample(alph) : str);
    }
}
