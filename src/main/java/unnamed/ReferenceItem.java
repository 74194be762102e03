package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One symbol in a reference panel (a stress mark, a tone letter...): the symbol, the alphabet it
 * is written in, and the string ids of its title and description (0 when there is none).
 */
public final class ReferenceItem implements Transliterable {
    public final String symbol;
    public final String alphabet;
    public final int titleId;
    public final int descriptionId;
    // A title given as text rather than a string id (the id is then 0); null otherwise.
    public final String title;

    public ReferenceItem(String symbol, String alphabet, int titleId, int descriptionId) {
        // The text title stays null here. Only the default-argument text constructor sets it, and
        // then titleId is 0.
        this(symbol, alphabet, titleId, null, descriptionId);
    }

    private ReferenceItem(String symbol, String alphabet, int titleId, String title, int descriptionId) {
        // A null symbol or alphabet throws before any field is set.
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        this.symbol = symbol;
        this.alphabet = alphabet;
        this.titleId = titleId;
        this.title = title;
        this.descriptionId = descriptionId;
    }

    // Default-argument constructor: mask bit 8 leaves the description id at 0.
    public ReferenceItem(String symbol, String alphabet, int titleId, int descriptionId, int mask, DefaultConstructorMarker marker) {
        this(symbol, alphabet, titleId, (mask & 8) != 0 ? 0 : descriptionId);
    }

    // The same with the title as text; mask bit 8 leaves the description id at 0.
    public ReferenceItem(String symbol, String alphabet, String title, int descriptionId, int mask, DefaultConstructorMarker marker) {
        this(symbol, alphabet, 0, title, (mask & 8) != 0 ? 0 : descriptionId);
    }

    @Override
    public String getUnicode() {
        // Unicode and transliteration are both the symbol, so it shows unchanged in either form.
        return symbol;
    }

    @Override
    public String getTransliteration() {
        return symbol;
    }

    // The row a reference panel shows for this symbol, in the slot form the letter lists bind.
    public final CharacterSlot<ReferenceItem> map() {
        return new CharacterSlot<>(alphabet, this, (short) 0, 0, null, false, 60, null);
    }
}
