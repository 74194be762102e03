/*
 * Immutable holder of an alphabet string and a number label for the AlphabetBase contract, whose
 * view type comes from the columns field; a second constructor can derive the label from the
 * integer argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlphabetSpec implements AlphabetBase {
    public final String alphabet;
    public final String numberString;
    public final int columns;

    public AlphabetSpec(String alphabet, int cols, String numberString) {
        // Both string arguments are rejected with a NullPointerException before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(numberString, "numberString");
        this.alphabet = alphabet;
        this.numberString = numberString;
        columns = 2;
    }

    // Default-argument constructor: when bit 4 of the mask is set, numberString falls back to the number itself
    public AlphabetSpec(String alphabet, int cols, String numberString, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 4 with cols 3 sets the label to "3", while mask 0 keeps numberString
        // as passed.
        this(alphabet, cols, (defaultsMask & 4) != 0 ? String.valueOf(cols) : numberString);
    }

    @Override
    public int getViewType() {
        return columns;
    }

    public String getAlphabet() {
        return alphabet;
    }

    public String getNumberString() {
        return numberString;
    }
}
