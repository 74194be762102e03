package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Which of its three script forms a Georgian letter has: the raw text is its asomtavruli form,
 * the normalized text its nuskhuri form and the display text its mkhedruli form (as the
 * GeorgianAlphabet tables pair them). Any other alphabet name is read as mkhedruli, as
 * GeorgianTransliterator.alphabetRulesFor does.
 */
public final class LetterAlphabetChecks {
    private LetterAlphabetChecks() {
    }

    /** The letter's form in the alphabet, or null when the letter has none there. */
    private static String formIn(TokenSource letter, String alphabet) {
        // A string switch hashes alphabet, so alphabet must be non-null; the public callers check
        // this first.
        switch (alphabet) {
            case "asomtavruli":
                return letter.getRawText();
            case "nuskhuri":
                return letter.getNormalizedText();
            // "mkhedruli" and any unknown name both fall here.
            default:
                return letter.getDisplayText();
        }
    }

    public static boolean isAvailableIn(TokenSource letter, String alphabet) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        return formIn(letter, alphabet) != null;
    }

    /** The letter's text in the alphabet; the letter must have a form there. */
    public static String computeTitleLength(TokenSource letter, String alphabet) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        String form = formIn(letter, alphabet);
        // Throws when the letter has no form in that alphabet, so check isAvailableIn first.
        Intrinsics.checkNotNull(form);
        return form;
    }

    /** Whether the unit is written in the given alphabet. */
    public static boolean matchesAlphabet(SourcedUnit<?> unit, String alphabet) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        // An exact, case-sensitive match. alphabet is non-null, so a unit with a null language
        // never matches.
        return Intrinsics.areEqual(unit.getLanguage(), alphabet);
    }
}
