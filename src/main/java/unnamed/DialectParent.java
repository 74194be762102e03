package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * A petroglyph parent letter: its name, the glyphs it takes in Dougga (the default) and in the
 * four Canary Island dialects, and its transliteration table (Dougga symbols and the Moroccan
 * scripts).
 */
public final class DialectParent {
    /** The dialect ids of the five positions, in the order the constructor takes them. */
    private static final String[] DIALECT_IDS = {"Dougga", "ElHierro", "FuerteVentura", "GranCanaria", "Lanzarote"};

    private final String name;
    private final PositionVariants defaultGlyph;
    private final PositionVariants elHierro;
    private final PositionVariants fuerteVentura;
    private final PositionVariants granCanaria;
    private final PositionVariants lanzarote;
    private final Transliterations symbolTable;

    public DialectParent(String name, PositionVariants defaultGlyph, PositionVariants elHierro,
            PositionVariants fuerteVentura, PositionVariants granCanaria, PositionVariants lanzarote,
            Transliterations symbolTable) {
        // A null argument fails here, naming the parameter, instead of later inside a getter or
        // getAllPositionVariants.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(defaultGlyph, "defaultGlyph");
        Intrinsics.checkNotNullParameter(elHierro, "elHierro");
        Intrinsics.checkNotNullParameter(fuerteVentura, "fuerteVentura");
        Intrinsics.checkNotNullParameter(granCanaria, "granCanaria");
        Intrinsics.checkNotNullParameter(lanzarote, "lanzarote");
        Intrinsics.checkNotNullParameter(symbolTable, "symbolTable");
        this.name = name;
        this.defaultGlyph = defaultGlyph;
        this.elHierro = elHierro;
        this.fuerteVentura = fuerteVentura;
        this.granCanaria = granCanaria;
        this.lanzarote = lanzarote;
        this.symbolTable = symbolTable;
    }

    /** The letter's name, shown as the title of its catalog entry. */
    public final String getSymbol() {
        return this.name;
    }

    /** The letter's name, as the title of a glyph found for it. */
    public final String getLabel() {
        // getSymbol, getLabel and getKey all return the same name, so changing one changes all
        // three.
        return this.name;
    }

    /** The letter's name, as the key of a glyph matched for it. */
    public final String getKey() {
        return this.name;
    }

    /** Every Dougga form of the letter, in order; joined, they make its catalog glyph. */
    public final List<String> getFullName() {
        return this.defaultGlyph.getAllSymbols();
    }

    public final PositionVariants getDefaultGlyph() {
        return this.defaultGlyph;
    }

    public final PositionVariants getElHierro() {
        return this.elHierro;
    }

    public final PositionVariants getFuerteVentura() {
        return this.fuerteVentura;
    }

    public final PositionVariants getGranCanaria() {
        return this.granCanaria;
    }

    public final PositionVariants getLanzarote() {
        return this.lanzarote;
    }

    public final Transliterations getSymbolTable() {
        return this.symbolTable;
    }

    /** The first ancient Moroccan form, or null when the letter has none. */
    public final String getMoroccanAncient() {
        // Only the first form is exposed here; any further forms are reachable only through
        // getSymbolTable.
        return firstOrNull(this.symbolTable.getMoroccanAncient());
    }

    /** The first transitional Moroccan form, or null when the letter has none. */
    public final String getMoroccanTransitional() {
        return firstOrNull(this.symbolTable.getMoroccanTransitional());
    }

    /** The first classic Moroccan form, or null when the letter has none. */
    public final String getMoroccanClassic() {
        return firstOrNull(this.symbolTable.getMoroccanClassic());
    }

    /**
     * Every form of the five positions as (dialect id, form), position by position; a form
     * listed twice comes twice.
     */
    public final List<Pair<String, String>> getAllPositionVariants() {
        // This order must match DIALECT_IDS, which labels each position by its index. Reordering
        // either array mislabels every form.
        PositionVariants[] positions = {this.defaultGlyph, this.elHierro, this.fuerteVentura, this.granCanaria, this.lanzarote};
        // Each call returns a fresh list, so callers may change it without touching the letter.
        ArrayList<Pair<String, String>> all = new ArrayList<>();
        for (int i = 0; i < positions.length; i++) {
            for (String symbol : positions[i].getAllSymbols()) {
                // Duplicates are kept, so a form listed under two dialects gives two pairs, e.g.
                // (Dougga, x) and (ElHierro, x).
                all.add(new Pair<>(DIALECT_IDS[i], symbol));
            }
        }
        return all;
    }

    private static String firstOrNull(String[] forms) {
        // An empty array gives null instead of throwing; a null array throws NullPointerException.
        return forms.length == 0 ? null : forms[0];
    }
}
