/*
 * Holds one fixed symbol table as a singleton: 26 letters built from paired upper and lower case
 * characters plus script strings, ten digit labels and three punctuation marks. The three groups
 * are concatenated into ALL_SYMBOLS, which getItems hands out and from which the registry lookup
 * is built once. Object properties initialize in declaration order, so the group arrays must stay
 * above ALL_SYMBOLS and ALL_SYMBOLS above registry, or getItems would read a field that is not yet
 * set.
 */
package unnamed

/**
 * Table of symbols: letters, digits and punctuation.
 */
object PhoneticSymbols : ItemArrayProvider<LabeledItem> {

    /**
     * Letters A to D pass one more trailing string than the letters from E onward, so ScriptLetter
     * must accept both call shapes.
     */
    val LETTER_A = ScriptLetter('A', 'a', arrayOf("\u2d56", "\u2442"), "\u0c7a", "\ua78d")
    val LETTER_B = ScriptLetter('B', 'b', arrayOf("\u213e", "\u2554"), "\u22a9", "|\u250c")
    val LETTER_C = ScriptLetter('C', 'c', arrayOf("\u2d44"), "\ud834\ude25", "\u04ba")
    val LETTER_D = ScriptLetter('D', 'd', arrayOf("\u02f4\u2290"), "\u14ac", "\ufb3a")

    val LETTER_E = ScriptLetter('E', 'e', arrayOf("\u2d35"), "\u2a32")

    val LETTER_F = ScriptLetter('F', 'f', arrayOf("\u2d59"), "\u07e6")
    val LETTER_G = ScriptLetter('G', 'g', arrayOf("\u1552"), "\u14ec")
    val LETTER_H = ScriptLetter('H', 'h', arrayOf("\ud835\ude7e\u030a"), "\u2af0")
    val LETTER_I = ScriptLetter('I', 'i', arrayOf("\u2d5d"), "\u22cb")
    val LETTER_J = ScriptLetter('J', 'j', arrayOf("\u2144\u030a"), "\u15be\u030a")
    val LETTER_K = ScriptLetter('K', 'k', arrayOf("\u2928"), "\u1433")
    val LETTER_L = ScriptLetter('L', 'l', arrayOf("\u1572"), "\u2292")

    val LETTER_M = ScriptLetter('M', 'm', arrayOf("\u16d2"), "\u15fa")
    val LETTER_N = ScriptLetter('N', 'n', arrayOf("\u2963"), "\u2965")
    val LETTER_O = ScriptLetter('O', 'o', arrayOf("\u23b6"), "\u21cb")
    val LETTER_P = ScriptLetter('P', 'p', arrayOf("\u14af"), "\u14b7")
    val LETTER_Q = ScriptLetter('Q', 'q', arrayOf("\u2d63"), "\u2a46")
    val LETTER_R = ScriptLetter('R', 'r', arrayOf("\u16d8"), "\u10c4")

    val LETTER_S = ScriptLetter('S', 's', arrayOf("\u1462"), "\u1455")
    val LETTER_T = ScriptLetter('T', 't', arrayOf("\u2d37\u0300"), "\u2d37")
    val LETTER_U = ScriptLetter('U', 'u', arrayOf("\ud801\udca4"), "\u2d52")
    val LETTER_V = ScriptLetter('V', 'v', arrayOf("\u22d3"), "\u01c1")
    val LETTER_W = ScriptLetter('W', 'w', arrayOf("\u2556"), "\ua694")
    val LETTER_X = ScriptLetter('X', 'x', arrayOf("\u0570"), "\u16cb")
    val LETTER_Y = ScriptLetter('Y', 'y', arrayOf("\ud834\ude01"), "\u2319")
    val LETTER_Z = ScriptLetter('Z', 'z', arrayOf("\u2561"), "\u2524")

    // Digits
    val DIGIT_0 = KeyLabel(0, "0")
    /**
     * Each digit pairs its numeric value with its one-character text.
     */
    val DIGIT_1 = KeyLabel(1, "1")
    val DIGIT_2 = KeyLabel(2, "2")
    val DIGIT_3 = KeyLabel(3, "3")
    val DIGIT_4 = KeyLabel(4, "4")
    val DIGIT_5 = KeyLabel(5, "5")
    val DIGIT_6 = KeyLabel(6, "6")
    val DIGIT_7 = KeyLabel(7, "7")
    val DIGIT_8 = KeyLabel(8, "8")
    val DIGIT_9 = KeyLabel(9, "9")

    // Punctuation: , - .
    val COMMA = PunctuationSymbol(',', "Comma")
    /**
     * Each punctuation entry pairs its character with a display name.
     */
    val HYPHEN = PunctuationSymbol('-', "Hyphen")
    val PERIOD = PunctuationSymbol('.', "Period")

    // All letters (A..Z)
    val LETTERS = arrayOf(
            LETTER_A, LETTER_B, LETTER_C, LETTER_D, LETTER_E, LETTER_F,
            LETTER_G, LETTER_H, LETTER_I, LETTER_J, LETTER_K, LETTER_L,
            LETTER_M, LETTER_N, LETTER_O, LETTER_P, LETTER_Q, LETTER_R,
            LETTER_S, LETTER_T, LETTER_U, LETTER_V, LETTER_W, LETTER_X,
            LETTER_Y, LETTER_Z
    )

    // All digits
    val DIGITS = arrayOf(DIGIT_0, DIGIT_1, DIGIT_2, DIGIT_3, DIGIT_4, DIGIT_5, DIGIT_6, DIGIT_7, DIGIT_8, DIGIT_9)

    // All punctuation
    val PUNCTUATION = arrayOf(COMMA, HYPHEN, PERIOD)

    // All symbols
    val ALL_SYMBOLS: Array<LabeledItem> =
            ArrayList<LabeledItem>(LETTERS.size + DIGITS.size + PUNCTUATION.size).apply {
                // Capacity is presized to 26 + 10 + 3 = 39, and the add order fixes the positions:
                // indices 0 to 25 hold letters, 26 to 35 digits (DIGIT_0 at 26), and 36 to 38
                // comma, hyphen and period.
                addAll(LETTERS)
                addAll(DIGITS)
                addAll(PUNCTUATION)
            }.toTypedArray()

    /**
     * Built through getItems, so it reads ALL_SYMBOLS and must be declared after it; the lookup is
     * made from the 39 entries present when the object initializes.
     */
    val registry: CharacterMatcher<LabeledItem> = createLookupFromArray(getItems())
    
    /**
     * These getters return the same instances as the LETTER_ constants; B, C, D, G, Q, V and Y
     * have no such getter.
     */
    val letterA : ScriptLetter get() = LETTER_A
    
    val letterE : ScriptLetter get() = LETTER_E
    val letterF : ScriptLetter get() = LETTER_F
    val letterH : ScriptLetter get() = LETTER_H
    
    val letterI : ScriptLetter get() = LETTER_I
    val letterJ : ScriptLetter get() = LETTER_J
    val letterK : ScriptLetter get() = LETTER_K
    val letterL : ScriptLetter get() = LETTER_L

    val letterM : ScriptLetter get() = LETTER_M
    val letterN : ScriptLetter get() = LETTER_N
    val letterO : ScriptLetter get() = LETTER_O
    
    val letterP : ScriptLetter get() = LETTER_P
    val letterR : ScriptLetter get() = LETTER_R
    
    val letterS : ScriptLetter get() = LETTER_S
    val letterT : ScriptLetter get() = LETTER_T
    val letterU : ScriptLetter get() = LETTER_U

    val letterW : ScriptLetter get() = LETTER_W
    val letterX : ScriptLetter get() = LETTER_X
    val letterZ : ScriptLetter get() = LETTER_Z

    /**
     * Returns the shared ALL_SYMBOLS array itself on every call, so a caller that writes into it
     * changes what every later caller sees.
     */
    override fun getItems() : Array<LabeledItem> {
        return ALL_SYMBOLS
    }
}
