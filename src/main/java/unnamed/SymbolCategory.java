package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An IPA diacritic or suprasegmental mark (palatalized, long, syllabic, syllable break...) shown
 * in the symbol charts like the other character keys.
 */
public final class SymbolCategory extends CharacterKey {

    public SymbolCategory(String unicode, String title, int rank, KeySource keySource, String secondaryText, String tertiaryText, KeyDescriptions.SymbolReference[] refs, ShortcutProvider[] description, int order) {
        // The superclass takes the arguments in another order: description and order come right
        // after unicode.
        super(unicode, description, order, title, rank, keySource, secondaryText, tertiaryText, refs);
    }

    // Default-argument constructor: mask bits 4..256 default the rank to -1, the sound and the
    // two texts to null, the references to none and the order to -1.
    public SymbolCategory(String unicode, String title, int rank, KeySource keySource, String secondaryText, String tertiaryText, KeyDescriptions.SymbolReference[] refs, ShortcutProvider[] description, int order, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2 and 128 (unicode, title, description) have no default; those values are
        // always passed as given.
        this(unicode, title,
                (mask & 4) != 0 ? -1 : rank,
                (mask & 8) != 0 ? null : keySource,
                (mask & 16) != 0 ? null : secondaryText,
                (mask & 32) != 0 ? null : tertiaryText,
                (mask & 64) != 0 ? new KeyDescriptions.SymbolReference[0] : refs,
                description,
                (mask & 256) != 0 ? -1 : order);
    }
}
