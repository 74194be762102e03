package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The transliteration table of a petroglyph letter: its symbols (the Dougga forms), then its
 * forms in the ancient, transitional and classic Moroccan scripts. Any of them may be empty.
 */
public final class Transliterations {
    public final String[] symbols;
    public final String[] moroccanAncient;
    public final String[] moroccanTransitional;
    public final String[] moroccanClassic;

    public Transliterations(String[] symbols, String[] moroccanAncient, String[] moroccanTransitional, String[] moroccanClassic) {
        // Null arrays are refused; an absent form is an empty array instead.
        Intrinsics.checkNotNullParameter(symbols, "symbols");
        Intrinsics.checkNotNullParameter(moroccanAncient, "moroccanAncient");
        Intrinsics.checkNotNullParameter(moroccanTransitional, "moroccanTransitional");
        Intrinsics.checkNotNullParameter(moroccanClassic, "moroccanClassic");
        // Arrays are kept as passed, not copied, and the getters return them as they are, so a
        // caller's change shows through.
        this.symbols = symbols;
        this.moroccanAncient = moroccanAncient;
        this.moroccanTransitional = moroccanTransitional;
        this.moroccanClassic = moroccanClassic;
    }

    public final String[] getSymbols() {
        return this.symbols;
    }

    public final String[] getMoroccanAncient() {
        return this.moroccanAncient;
    }

    public final String[] getMoroccanTransitional() {
        return this.moroccanTransitional;
    }

    public final String[] getMoroccanClassic() {
        return this.moroccanClassic;
    }
}
