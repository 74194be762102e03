/*
 * Describes one character key as a SymbolEntry. Every constructor passes the title before the
 * unicode text when calling super. The constructors that take a mask and marker replace chosen
 * arguments with defaults and then delegate to the matching full constructor: a rank of -1, a null
 * key source, null secondary and tertiary text, or an empty reference array.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CharacterKey extends SymbolEntry {
    public CharacterKey(String unicode, String title, int rank, KeySource keySource, String secondaryText, String tertiaryText, KeyDescriptions.SymbolReference[] refs) {
        // No shortcut description is given here, so super receives null for it.
        super(title, unicode, secondaryText, keySource, refs, null, rank, tertiaryText);
    }

    public CharacterKey(String unicode, String title, int rank, KeySource keySource, String secondaryText, String tertiaryText, KeyDescriptions.SymbolReference[] refs, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested, so unicode and title are always used as passed. For
        // example, mask 68 (4 | 64) gives a rank of -1 and an empty reference array, and keeps
        // keySource and both texts.
        this(unicode, title, (mask & 4) != 0 ? -1 : rank, (mask & 8) != 0 ? null : keySource, (mask & 16) != 0 ? null : secondaryText, (mask & 32) != 0 ? null : tertiaryText, (mask & 64) != 0 ? new KeyDescriptions.SymbolReference[0] : refs);
    }

    public CharacterKey(String unicode, ShortcutProvider[] description, String title, int rank, KeySource keySource, String secondaryText, String tertiaryText,
                        KeyDescriptions.SymbolReference[] refs) {
        super(title, unicode, secondaryText, keySource, refs,
                description, rank, tertiaryText);
    }

    public CharacterKey(String unicode, ShortcutProvider[] description, String title, int rank, KeySource keySource, String secondaryText, String tertiaryText,
                                       KeyDescriptions.SymbolReference[] refs, int mask, DefaultConstructorMarker marker) {
        // The extra description parameter moves each default bit up one place: 8 for rank through
        // 128 for refs.
        this(unicode, description, title, (mask & 8) != 0 ? -1 : rank, (mask & 16) != 0 ? null : keySource,
                (mask & 32) != 0 ? null : secondaryText, (mask & 64) != 0 ? null : tertiaryText, (mask & 128) != 0 ? new KeyDescriptions.SymbolReference[0] : refs);
    }

    public CharacterKey(String unicode, ShortcutProvider[] description, int order, String title, int rank, KeySource keySource, String secondaryText, String tertiaryText,
                        KeyDescriptions.SymbolReference[] refs) {
        super(title, unicode, secondaryText, keySource, refs,
                description, rank, tertiaryText);
    }

    public CharacterKey(String unicode, ShortcutProvider[] description, int order, String title, int rank, KeySource keySource, String secondaryText,
                                       String tertiaryText, KeyDescriptions.SymbolReference[] refs, int mask, DefaultConstructorMarker marker) {
        // With both description and order before it, rank's default bit is 16 and refs' is 256.
        this(unicode, description, order, title, (mask & 16) != 0 ? -1 : rank, (mask & 32) != 0 ? null : keySource,
                (mask & 64) != 0 ? null : secondaryText, (mask & 128) != 0 ? null : tertiaryText, (mask & 256) != 0 ? new KeyDescriptions.SymbolReference[0] : refs);
    }

    public CharacterKey(String unicode, int order, String title, int rank, KeySource keySource, String secondaryText, String tertiaryText,
                        KeyDescriptions.SymbolReference[] refs) {
        // Takes no description, so super receives null in its place.
        super(title, unicode, secondaryText, keySource, refs,
                null, rank, tertiaryText);
    }
}
