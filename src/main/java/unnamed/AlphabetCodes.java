package unnamed;

/**
 * Maps alphabet names to the codes their script entries give.
 */
public final class AlphabetCodes {
    private AlphabetCodes() {
    }

    /**
     * The code of the named alphabet, as its script entry gives it (AlphabetEntry2.getCode: the
     * explicit code, else the name). A name no script is registered under is its own code.
     */
    public static String getAlph(String alph) {
        AlphabetEntry2 entry = ScriptRegistry.alphabetType(alph);
        // An unknown name passes through as it is, so the result is null only for a null name.
        return entry != null ? entry.getCode() : alph;
    }
}
