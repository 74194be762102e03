/*
 * Builds three pairs of parallel static arrays, one pair per Georgian script, from the
 * GeorgianLetters tables: String keys, and LocalizedEntry wrappers tagged with the script name,
 * where index i in one matches index i in the other. findLetterByAlphabet chooses a pair by script
 * name and reads the key from the token with the same getter that built it. findLetter then
 * binary-searches the keys and returns the entry at that index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GeorgianAlphabet {

    public static final GeorgianAlphabet INSTANCE = new GeorgianAlphabet();

    public static final String[] mkhedruliNames;
    public static final LocalizedEntry<TokenSource>[] mkhedruliLetters;

    static {
        // Keys come from getDisplayText. A letter whose display text is null makes checkNotNull
        // throw, which fails the class's static initialization.
        String[] strArr = new String[GeorgianLetters.getMkhedruliLetters().length];
        for (int i2 = 0; i2 < strArr.length; i2++) {
            String displayText = GeorgianLetters.getMkhedruliLetters()[i2].getDisplayText();
            Intrinsics.checkNotNull(displayText);
            strArr[i2] = displayText;
        }
        mkhedruliNames = strArr;
        mkhedruliLetters = new LocalizedEntry[GeorgianLetters.getMkhedruliLetters().length];
        // Filled in the same order as mkhedruliNames, so a search hit at index i selects the same
        // letter here.
        for (int i3 = 0; i3 < mkhedruliLetters.length; i3++) {
            TokenSource dualCaseToken = GeorgianLetters.getMkhedruliLetters()[i3];
            String displayText2 = dualCaseToken.getDisplayText();
            Intrinsics.checkNotNull(displayText2);
            String str = displayText2;
            mkhedruliLetters[i3] = new LocalizedEntry(str, dualCaseToken, "mkhedruli", null, 8, null);
        }
    }

    public static final String[] nuskhuriNames;
    public static final LocalizedEntry<TokenSource>[] nuskhuriLetters;

    static {
        String[] strArr = new String[GeorgianLetters.getNuskhuriLetters().length];
        for (int i2 = 0; i2 < strArr.length; i2++) {
            // This script keys on getNormalizedText rather than display text, and the nuskhuri
            // branch of the lookup reads the same getter.
            String normalizedText = GeorgianLetters.getNuskhuriLetters()[i2].getNormalizedText();
            Intrinsics.checkNotNull(normalizedText);
            strArr[i2] = normalizedText;
        }
        nuskhuriNames = strArr;
        nuskhuriLetters = new LocalizedEntry[GeorgianLetters.getNuskhuriLetters().length];
        for (int i3 = 0; i3 < nuskhuriLetters.length; i3++) {
            TokenSource displayToken = GeorgianLetters.getNuskhuriLetters()[i3];
            String normalizedText2 = displayToken.getNormalizedText();
            Intrinsics.checkNotNull(normalizedText2);
            String str = normalizedText2;
            nuskhuriLetters[i3] = new LocalizedEntry(str, displayToken, "nuskhuri", null, 8, null);
        }
    }

    public static final String[] asomtavruliNames;
    public static final LocalizedEntry<TokenSource>[] asomtavruliLetters;

    static {
        String[] strArr = new String[GeorgianLetters.getAsomtavruliLetters().length];
        for (int i2 = 0; i2 < strArr.length; i2++) {
            // Keys on getRawText, matching the asomtavruli branch of findLetterByAlphabet.
            String rawText = GeorgianLetters.getAsomtavruliLetters()[i2].getRawText();
            Intrinsics.checkNotNull(rawText);
            strArr[i2] = rawText;
        }
        asomtavruliNames = strArr;
        asomtavruliLetters = new LocalizedEntry[GeorgianLetters.getAsomtavruliLetters().length];
        for (int i3 = 0; i3 < asomtavruliLetters.length; i3++) {
            TokenSource lookupToken = GeorgianLetters.getAsomtavruliLetters()[i3];
            String str = lookupToken.getRawText();
            Intrinsics.checkNotNull(str);
            String displayValue = str;
            asomtavruliLetters[i3] = new LocalizedEntry(displayValue, lookupToken, "asomtavruli", null, 8, null);
        }
    }

    /**
     * Returns null for a null query or for a negative search result. The search finds keys
     * correctly only if names is in ascending order and letters is indexed like names.
     */
    public final LocalizedEntry<TokenSource> findLetter(String[] names, String query, LocalizedEntry<TokenSource>[] letters) {
        if (query != null) {
            int binarySearch = BinarySearchKt.binarySearchComparable(names, query);
            if (binarySearch >= 0) {
                return letters[binarySearch];
            }
        }
        return null;
    }

    public final SourcedUnit<TokenSource> findLetterByAlphabet(String alphabet, TokenSource letter) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(letter, "letter");
        // Compares the hash first, then confirms with equals, so another string sharing a hash
        // still returns null, as does any name other than the three scripts.
        int hashCode = alphabet.hashCode();
        if (hashCode != -1706259741) {
            if (hashCode != -1143385303) {
                if (hashCode == 1354703513 && alphabet.equals("asomtavruli")) {
                    return findLetter(asomtavruliNames, letter.getRawText(), asomtavruliLetters);
                }
            } else if (alphabet.equals("mkhedruli")) {
                return findLetter(mkhedruliNames, letter.getDisplayText(), mkhedruliLetters);
            }
        } else if (alphabet.equals("nuskhuri")) {
            return findLetter(nuskhuriNames, letter.getNormalizedText(), nuskhuriLetters);
        }
        return null;
    }

}
