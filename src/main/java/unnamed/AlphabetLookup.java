package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Finds the sound that a piece of text left over by a script's own table stands for in the
 * romanization it was typed in. Blank text (spaces between words) is read as a pause, which
 * every converter writes as its word separator; other text has no sound here.
 */
public final class AlphabetLookup {
    private AlphabetLookup() {
    }

    public static KeySource findSymbol(String alphabet, String unicode) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        // Empty text is left out even though isBlank is true for it, so only text of at least one
        // blank character reads as a pause.
        if (unicode.length() > 0 && StringsKt.isBlank(unicode)) {
            return Phoneme2.Pause;
        }
        return null;
    }

    public static boolean hasSymbol(String alphabet, String unicode) {
        // True only for blank, non-empty text, the one case findSymbol answers.
        return findSymbol(alphabet, unicode) != null;
    }
}
