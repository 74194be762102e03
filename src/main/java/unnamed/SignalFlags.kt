/*
 * Defines 68 flags as TitledUnicodeItem values, collects them into category arrays and joins those
 * into ALL_FLAGS. The join order is letters, digits, substitutes, procedure flags, then special
 * flags. getItems and getAllFlags both return that joined array. LOOKUP is a CharacterMatcher from
 * each flag's key string to the flag, built once when the object initializes. Property
 * initializers run top to bottom, so each category array must follow its items, and LOOKUP must
 * follow ALL_FLAGS or it would read a null array.
 */
package unnamed

/**
 * Signal flags, each keyed by a single character, with a name and an optional alternative name.
 */
object SignalFlags : ItemArrayProvider<TitledUnicodeItem> {
    /**
     * Letter flags are keyed by their own lowercase letter and have no alternative name.
     */
    val ALFA = TitledUnicodeItem("a", "Alfa", null)
    val BRAVO = TitledUnicodeItem("b", "Bravo", null)
    val CHARLIE = TitledUnicodeItem("c", "Charlie", null)
    val DELTA = TitledUnicodeItem("d", "Delta", null)
    val ECHO = TitledUnicodeItem("e", "Echo", null)
    val FOXTROT = TitledUnicodeItem("f", "Foxtrot", null)
    val GOLF = TitledUnicodeItem("g", "Golf", null)
    val HOTEL = TitledUnicodeItem("h", "Hotel", null)
    val INDIA = TitledUnicodeItem("i", "India", null)
    val JULIET = TitledUnicodeItem("j", "Juliet", null)
    val KILO = TitledUnicodeItem("k", "Kilo", null)
    val LIMA = TitledUnicodeItem("l", "Lima", null)
    val MIKE = TitledUnicodeItem("m", "Mike", null)
    val NOVEMBER = TitledUnicodeItem("n", "November", null)
    val OSCAR = TitledUnicodeItem("o", "Oscar", null)
    val PAPA = TitledUnicodeItem("p", "Papa", null)
    val QUEBEC = TitledUnicodeItem("q", "Quebec", null)
    val ROMEO = TitledUnicodeItem("r", "Romeo", null)
    val SIERRA = TitledUnicodeItem("s", "Sierra", null)
    val TANGO = TitledUnicodeItem("t", "Tango", null)
    val UNIFORM = TitledUnicodeItem("u", "Uniform", null)
    val VICTOR = TitledUnicodeItem("v", "Victor", null)
    val WHISKEY = TitledUnicodeItem("w", "Whiskey", null)
    val XRAY = TitledUnicodeItem("x", "Xray", null)
    val YANKEE = TitledUnicodeItem("y", "Yankee", null)
    val ZULU = TitledUnicodeItem("z", "Zulu", null)
    val LETTERS: Array<TitledUnicodeItem> = arrayOf(
        ALFA,
        BRAVO,
        CHARLIE,
        DELTA,
        ECHO,
        FOXTROT,
        GOLF,
        HOTEL,
        INDIA,
        JULIET,
        KILO,
        LIMA,
        MIKE,
        NOVEMBER,
        OSCAR,
        PAPA,
        QUEBEC,
        ROMEO,
        SIERRA,
        TANGO,
        UNIFORM,
        VICTOR,
        WHISKEY,
        XRAY,
        YANKEE,
        ZULU
    )
    /**
     * Digit flags use '@' and then 'A' through 'I', which leaves uppercase keys from 'J' onward
     * for the procedure flags.
     */
    val ZERO = TitledUnicodeItem("@", "Zero", null)
    val ONE = TitledUnicodeItem("A", "One", null)
    val TWO = TitledUnicodeItem("B", "Two", null)
    val THREE = TitledUnicodeItem("C", "Three", null)
    val FOUR = TitledUnicodeItem("D", "Four", null)
    val FIVE = TitledUnicodeItem("E", "Five", null)
    val SIX = TitledUnicodeItem("F", "Six", null)
    val SEVEN = TitledUnicodeItem("G", "Seven", null)
    val EIGHT = TitledUnicodeItem("H", "Eight", null)
    val NINE = TitledUnicodeItem("I", "Nine", null)
    val DIGITS = arrayOf(
        ZERO,
        ONE,
        TWO,
        THREE,
        FOUR,
        FIVE,
        SIX,
        SEVEN,
        EIGHT,
        NINE
    )
    /**
     * Substitute flags take the keys '!' through '$'.
     */
    val FIRST_SUBSTITUTE = TitledUnicodeItem("!", "1st Substitute", null)
    val SECOND_SUBSTITUTE = TitledUnicodeItem("\"", "2nd Substitute", null)
    val THIRD_SUBSTITUTE = TitledUnicodeItem("#", "3rd Substitute", null)
    val FOURTH_SUBSTITUTE = TitledUnicodeItem("$", "4th Substitute", null)
    val SUBSTITUTES = arrayOf(
        FIRST_SUBSTITUTE,
        SECOND_SUBSTITUTE,
        THIRD_SUBSTITUTE,
        FOURTH_SUBSTITUTE
    )
    /**
     * Procedure flags keep an alternative name in the third argument, and PROMPT is the only one
     * with null.
     */
    val CODE_ANSWER_PENNANT = TitledUnicodeItem("J", "Code/Answer Pennant", "ANS")
    val PREPARATORY = TitledUnicodeItem("K", "Preparatory", "PREP")
    val QUESTION = TitledUnicodeItem("L", "Question", "INT")
    val NEGATION = TitledUnicodeItem("M", "Negation", "NEGAT")
    val DESIGNATION = TitledUnicodeItem("N", "Designation", "DESIG")
    val COURSE_PENNANT = TitledUnicodeItem("O", "Course Pennant", "CORPEN")
    val TURN = TitledUnicodeItem("P", "Turn", "TURN")
    val SCREEN = TitledUnicodeItem("Q", "Screen", "SCREEN")
    val SPEED = TitledUnicodeItem("R", "Speed", "SPEED")
    val STATION = TitledUnicodeItem("S", "Station", "STATION")
    val PORT = TitledUnicodeItem("T", "Port", "PORT")
    val STARBOARD = TitledUnicodeItem("U", "Starboard", "STBD")
    val FORMATION = TitledUnicodeItem("V", "Formation", "FORM")
    val DIVISION = TitledUnicodeItem("W", "Division", "DIV")
    val SQUADRON = TitledUnicodeItem("X", "Squadron", "SQUAD")
    val PROMPT = TitledUnicodeItem("Y", "Prompt", null)
    val EMERGENCY = TitledUnicodeItem("Z", "Emergency", "EMERG")
    val SUBDIVISION = TitledUnicodeItem("%", "Subdivision", "SUBDIV")
    val GROUP = TitledUnicodeItem("&", "Group", "FLOT")
    val PROCEDURE_FLAGS = arrayOf(
        CODE_ANSWER_PENNANT,
        PREPARATORY,
        QUESTION,
        NEGATION,
        DESIGNATION,
        COURSE_PENNANT,
        TURN,
        SCREEN,
        SPEED,
        STATION,
        PORT,
        STARBOARD,
        FORMATION,
        DIVISION,
        SQUADRON,
        PROMPT,
        EMERGENCY,
        SUBDIVISION,
        GROUP
    )
    /**
     * Special flags use further punctuation keys. JOLLY_ROGER and the three Swedish flags are the
     * only ones here with an alternative name.
     */
    val DIVER_DOWN = TitledUnicodeItem("*", "Diver Down", null)
    val RED_CROSS = TitledUnicodeItem("+", "Red Cross", null)
    val RED_CRESCENT = TitledUnicodeItem("-", "Red Crescent", null)
    val JOLLY_ROGER = TitledUnicodeItem("~", "Jolly Roger", "Skull and Crossbones")
    val WHITE_FLAG = TitledUnicodeItem("_", "White Flag", null)
    val BLACK_FLAG = TitledUnicodeItem("^", "Black Flag", null)
    val SWEDISH_AKE = TitledUnicodeItem("[", "Å Åke", "Swedish")
    val SWEDISH_ARLIG = TitledUnicodeItem("\\", " Ä Ärlig", " Swedish ")
    val SWEDISH_OSTEN = TitledUnicodeItem("]", "Ö Östen", "Swedish")
    val SPECIAL_FLAGS = arrayOf(
        DIVER_DOWN,
        RED_CROSS,
        RED_CRESCENT,
        JOLLY_ROGER,
        WHITE_FLAG,
        BLACK_FLAG,
        SWEDISH_AKE,
        SWEDISH_ARLIG,
        SWEDISH_OSTEN
    )

    /**
     * The concatenation order fixes each flag's position: 26 letters at 0–25, 10 digits at 26–35,
     * 4 substitutes at 36–39, 19 procedure flags at 40–58 and 9 special flags at 59–67. Every key
     * in the array is a distinct single character.
     */
    val ALL_FLAGS = LETTERS.plus(DIGITS)
        .plus(SUBSTITUTES)
        .plus(PROCEDURE_FLAGS)
        .plus(SPECIAL_FLAGS)

    /**
     * Returns the same array instance on every call, so a write into it is seen by every caller,
     * including callers of getItems.
     */
    fun getAllFlags(): Array<TitledUnicodeItem> {
        return ALL_FLAGS
    }

    override fun getItems(): Array<TitledUnicodeItem> = getAllFlags()

    /**
     * Keys are the flags' unicode strings in ALL_FLAGS order, so the key and value arrays stay
     * parallel index by index.
     */
    private val LOOKUP: CharacterMatcher<TitledUnicodeItem> =
        fromKeyValues(getAllFlags(), getAllFlags().map { it.unicode }.toTypedArray(), false)

    /**
     * Returns the matcher built once at initialization; no new lookup is made per call.
     */
    fun getLookup(): CharacterMatcher<TitledUnicodeItem>
    {
        return LOOKUP
    }
}
