package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One symbol in a reference panel (a stress mark, a tone letter...): the symbol, the alphabet it
 * is written in, and the string ids of its title and description (0 when there is none).
 */
public final class ReferenceItem {
    public final String symbol;
    public final String alphabet;
    public final int titleId;
    public final int descriptionId;

    public ReferenceItem(String symbol, String alphabet, int titleId, int descriptionId) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        this.symbol = symbol;
        this.alphabet = alphabet;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
    }

    // Default-argument constructor: mask bit 8 leaves the description id at 0.
    public ReferenceItem(String symbol, String alphabet, int titleId, int descriptionId, int mask, DefaultConstructorMarker marker) {
        this(symbol, alphabet, titleId, (mask & 8) != 0 ? 0 : descriptionId);
    }
}
