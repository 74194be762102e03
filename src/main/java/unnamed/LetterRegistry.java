/*
 * Builds a shared English LetterMode and a default TextSource3 that wraps it when the class loads,
 * and offers a factory for AlphabetData grid items.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LetterRegistry {

  public static final TextSource3 getDefaultConfig() {
        return defaultConfig;
    }

    public static final LetterMode englishLetter;
    public static final <T extends CombinedLoadable> AlphabetData createItem(Indexed<T> evolution, String letter, int row, int column, int number, String slot, String type, int rarity) {
      Intrinsics.checkNotNullParameter(evolution, "evolution");
      Intrinsics.checkNotNullParameter(letter, "letter");
    // Passes 0 and default-argument mask 0x100, with a null marker, to EvolutionGrid's
    // default-argument constructor.
    return new EvolutionGrid<>(evolution, letter, row, column, number, slot, type, rarity, 0, 0x100, null);
   }
    public static final TextSource3 defaultConfig;

    static {
        // LanguageEntry mask 12 gives the entry the letter's default unicode and a false spacing
        // flag.
        final LetterMode it = new LetterMode("LetterToLetter",
                                "LetterToLetter",
                                "English",
                                new LanguageEntry(new LetterImpl("English", " ",
                                        "space", null, null, null, 0, 0L, 0xf8, null), false, null,
                                        false, 12, null), false, false, null, null, false, false, 0x3c0, null);
        englishLetter = it;
        // The default config pairs that mode with empty strings, empty arrays and empty lists.
        defaultConfig = new TransliterationResult2(it, "", "", "", "", new SourceEvent<?, ?>[0], new TextSpan[0], java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }
}
