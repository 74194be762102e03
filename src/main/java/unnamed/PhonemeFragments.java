/*
 * Holds the constant data for a letter-to-sound rule set: uppercase char arrays naming single
 * letters, letter groups and whole words; char arrays that mix letters with the symbols ' ', '#',
 * ':', '^', '+', '%', '.' and the apostrophe; one- or two-element arrays of sound symbols; and
 * PhonemeMapping objects that pair one letter array with one sound array. Field initializers and
 * the static block run once, in textual order, when the class is first initialized, and the named
 * sound arrays are filled before any mapping is built from them by times(). Every getter returns
 * the field value itself, so all callers share one instance per constant. The rule2..rule26 and
 * defaultRuleFor* methods each pick one of these mappings per letter, and for eight letters (A, E,
 * I, J, O, R, U, Y) the two families pick different ones.
 */
package unnamed;

/**
 * Character sequences, rule-context patterns and letter-to-phoneme mappings
 * used by the pronunciation rules.
 */
public final class PhonemeFragments {
    /**
     * Zero-length array that times() passes in both context positions of every mapping it builds,
     * so all those mappings receive this one instance; with length 0 it holds no element that
     * anyone could change.
     */
    public static final char[] EMPTY = new char[0];
    /**
     * Declared as KeySource[] but created as a Phoneme2[], so Java array covariance applies:
     * storing a KeySource that is not a Phoneme2 into it throws ArrayStoreException. It is the
     * sound array handed to times() for H_AS_SILENT in the static block.
     */
    public static final KeySource[] SILENT = new Phoneme2[]{Phoneme2.Silent};
    /**
     * The single-letter arrays LETTER_A to LETTER_Z are the letter side of the per-letter mappings
     * built in the static block; each letter has its own one-char array, so two different letter
     * constants are never the same instance.
     */
    public static final char[] LETTER_A = {'A'};
    public static final char[] AH = {'A', 'H'};
    public static final char[] AA = {'A', 'A'};
    public static final char[] LETTER_B = {'B'};
    public static final char[] LETTER_C = {'C'};
    public static final char[] LETTER_D = {'D'};
    /**
     * Letter groups such as DSCH and ZSCH are plain uppercase char sequences; their only
     * properties here are their characters and their length, 4 in both cases.
     */
    public static final char[] DSCH = {'D', 'S', 'C', 'H'};
    public static final char[] ZSCH = {'Z', 'S', 'C', 'H'};
    public static final char[] DT = {'D', 'T'};
    public static final char[] LETTER_E = {'E'};
    public static final char[] LETTER_F = {'F'};
    public static final char[] LETTER_G = {'G'};
    public static final char[] LETTER_H = {'H'};
    public static final char[] LETTER_I = {'I'};
    public static final char[] IH = {'I', 'H'};
    public static final char[] IEH = {'I', 'E', 'H'};
    public static final char[] LETTER_J = {'J'};
    public static final char[] LETTER_K = {'K'};
    public static final char[] LETTER_L = {'L'};
    public static final char[] LETTER_M = {'M'};
    public static final char[] LETTER_N = {'N'};
    public static final char[] LETTER_O = {'O'};
    public static final char[] LETTER_P = {'P'};
    public static final char[] LETTER_Q = {'Q'};
    public static final char[] LETTER_R = {'R'};
    public static final char[] LETTER_S = {'S'};
    public static final char[] LETTER_T = {'T'};
    public static final char[] LETTER_U = {'U'};
    public static final char[] UH = {'U', 'H'};
    public static final char[] LETTER_V = {'V'};
    public static final char[] LETTER_W = {'W'};
    public static final char[] LETTER_X = {'X'};
    public static final char[] LETTER_Y = {'Y'};
    public static final char[] YH = {'Y', 'H'};
    public static final char[] LETTER_Z = {'Z'};
    public static final char[] ZZ = {'Z', 'Z'};
    /**
     * First of the arrays that mix letters with symbol characters; in Java these symbols are
     * ordinary chars stored as written, so for example CARET_PLUS_HASH has exactly three elements,
     * '^', then '+', then '#'.
     */
    public static final char[] C_PLUS = {'C', '+'};
    /**
     * One-element array holding '.'; DOT_ALIAS on the next line refers to this same array instead
     * of a second literal.
     */
    public static final char[] DOT = {'.'};
    /**
     * Assigned from DOT rather than from a new literal, so DOT_ALIAS == DOT is true and a write
     * through either name is seen through the other.
     */
    public static final char[] DOT_ALIAS = PhonemeFragments.DOT;
    public static final char[] CARET_E = {'^', 'E'};
    public static final char[] CARET_PLUS_HASH = {'^', '+', '#'};
    public static final char[] CARET_PLUS_COLON_HASH = {'^', '+', ':', '#'};
    public static final char[] CARET_HASH = {'^', '#'};
    public static final char[] CARET_PERCENT = {'^', '%'};
    /**
     * CARET_CARET and CARET_CARET_ALT, declared further down, hold the same two chars in two
     * separate arrays: Arrays.equals gives true for them while == gives false.
     */
    public static final char[] CARET_CARET = {'^', '^'};
    public static final char[] HASH_COLON = {'#', ':'};
    public static final char[] SPACE_COLON = {' ', ':'};
    public static final char[] SPACE_S = {' ', 'S'};
    /**
     * Same sharing as DOT_ALIAS: SPACE_S_ALIAS is the SPACE_S array itself, so both names and
     * getSpaceSAlias() yield one instance.
     */
    public static final char[] SPACE_S_ALIAS = PhonemeFragments.SPACE_S;
    /**
     * N_CARET and N_CARET_ALT hold equal contents, 'N' then '^', in two distinct arrays;
     * CARET_HASH and CARET_HASH_ALT are split the same way.
     */
    public static final char[] N_CARET = {'N', '^'};
    public static final char[] SPACE_G = {' ', 'G'};
    public static final char[] HASH_N = {'#', 'N'};
    public static final char[] HASH_COLON_R = {'#', ':', 'R'};
    public static final char[] HASH_COLON_CARET_E = {'#', ':', '^', 'E'};
    public static final char[] HASH_COLON_S = {'#', ':', 'S'};
    public static final char[] HASH_COLON_C = {'#', ':', 'C'};
    public static final char[] C_HASH = {'C', '#'};
    public static final char[] HASH_COLON_G = {'#', ':', 'G'};
    public static final char[] HASH_COLON_Z = {'#', ':', 'Z'};
    public static final char[] HASH_COLON_X = {'#', ':', 'X'};
    public static final char[] HASH_COLON_J = {'#', ':', 'J'};
    public static final char[] HASH_COLON_CH = {'#', ':', 'C', 'H'};
    public static final char[] HASH_COLON_SH = {'#', ':', 'S', 'H'};
    /**
     * At five chars this is the longest of the symbol-bearing arrays; HASH_COLON_CARET_HASH on the
     * next line is the same sequence with its final '#' dropped.
     */
    public static final char[] HASH_COLON_CARET_HASH_HASH = {'#', ':', '^', '#', '#'};
    public static final char[] HASH_COLON_CARET_HASH = {'#', ':', '^', '#'};
    public static final char[] D_PERCENT = {'D', '%'};
    public static final char[] T_PERCENT = {'T', '%'};
    /**
     * The second element is a space char, so the length is 2 although only one symbol is visible
     * when printed; M_SPACE and N_SPACE also end with a space.
     */
    public static final char[] CARET_SPACE = {'^', ' '};
    public static final char[] CARET_CARET_ALT = {'^', '^'};
    public static final char[] CARET_PLUS_SPACE = {'^', '+', ' '};
    /**
     * The apostrophe is written as the escape '\'' because a bare quote would end the char
     * literal; the array has three elements, apostrophe, ':' and '^'.
     */
    public static final char[] APOSTROPHE_COLON_CARET = {'\'', ':', '^'};
    public static final char[] I_CARET = {'I', '^'};
    public static final char[] SPACE_B_HASH = {' ', 'B', '#'};
    public static final char[] PLUS_CARET = {'+', '^'};
    public static final char[] CARET_PLUS = {'^', '+'};
    public static final char[] FUL = {'F', 'U', 'L'};
    public static final char[] IE = {'I', 'E'};
    public static final char[] HASH_COLON_DOT_E = {'#', ':', '.', 'E'};
    /**
     * Three chars starting with a space; SPACE_COLON_CARET and SPACE_COLON_COLON_CARET below share
     * the same leading space and colon but are separate arrays of lengths 3 and 4.
     */
    public static final char[] SPACE_COLON_HASH = {' ', ':', '#'};
    public static final char[] SPACE_COLON_CARET = {' ', ':', '^'};
    public static final char[] SPACE_COLON_COLON_CARET = {' ', ':', ':', '^'};
    public static final char[] HASH_CARET = {'#', '^'};
    public static final char[] CARET_EN = {'^', 'E', 'N'};
    public static final char[] CARET_L = {'^', 'L'};
    public static final char[] CARET_I_HASH = {'^', 'I', '#'};
    public static final char[] S_HASH = {'S', '#'};
    /**
     * The word-like arrays from here to THROUGH are spelled in uppercase, so a char-by-char
     * comparison against lowercase text finds no equality, since 'a' and 'A' are different chars.
     */
    public static final char[] ARE = {'A', 'R', 'E'};
    public static final char[] ANY = {'A', 'N', 'Y'};
    public static final char[] AIR = {'A', 'I', 'R'};
    public static final char[] EAR = {'E', 'A', 'R'};
    public static final char[] EAD = {'E', 'A', 'D'};
    public static final char[] EYE = {'E', 'Y', 'E'};
    public static final char[] ERI = {'E', 'R', 'I'};
    public static final char[] THE = {'T', 'H', 'E'};
    public static final char[] TED = {'T', 'E', 'D'};
    public static final char[] TUR = {'T', 'U', 'R'};
    public static final char[] TWO = {'T', 'W', 'O'};
    public static final char[] WHO = {'W', 'H', 'O'};
    public static final char[] WAR = {'W', 'A', 'R'};
    public static final char[] WOR = {'W', 'O', 'R'};
    public static final char[] YOU = {'Y', 'O', 'U'};
    public static final char[] YES = {'Y', 'E', 'S'};
    public static final char[] EW = {'E', 'W'};
    public static final char[] GE = {'G', 'E'};
    public static final char[] GH = {'G', 'H'};
    public static final char[] GL = {'G', 'L'};
    public static final char[] GN = {'G', 'N'};
    public static final char[] GGH = {'G', 'G', 'H'};
    public static final char[] AG = {'A', 'G'};
    public static final char[] GG = {'G', 'G'};
    public static final char[] HOW = {'H', 'O', 'W'};
    public static final char[] GIV = {'G', 'I', 'V'};
    public static final char[] HAV = {'H', 'A', 'V'};
    public static final char[] GGES = {'G', 'G', 'E', 'S'};
    public static final char[] HERE = {'H', 'E', 'R', 'E'};
    public static final char[] HERO = {'H', 'E', 'R', 'O'};
    public static final char[] HEROE = {'H', 'E', 'R', 'O', 'E'};
    public static final char[] HOUR = {'H', 'O', 'U', 'R'};
    public static final char[] EVEN = {'E', 'V', 'E', 'N'};
    public static final char[] EIGH = {'E', 'I', 'G', 'H'};
    public static final char[] THAT = {'T', 'H', 'A', 'T'};
    public static final char[] THIS = {'T', 'H', 'I', 'S'};
    public static final char[] THEY = {'T', 'H', 'E', 'Y'};
    public static final char[] THER = {'T', 'H', 'E', 'R'};
    public static final char[] THAN = {'T', 'H', 'A', 'N'};
    public static final char[] THEM = {'T', 'H', 'E', 'M'};
    public static final char[] THEN = {'T', 'H', 'E', 'N'};
    public static final char[] THUS = {'T', 'H', 'U', 'S'};
    public static final char[] TIEN = {'T', 'I', 'E', 'N'};
    public static final char[] VIEW = {'V', 'I', 'E', 'W'};
    public static final char[] WERE = {'W', 'E', 'R', 'E'};
    public static final char[] WHAT = {'W', 'H', 'A', 'T'};
    public static final char[] WHOL = {'W', 'H', 'O', 'L'};
    public static final char[] ALLY = {'A', 'L', 'L', 'Y'};
    public static final char[] ABLE = {'A', 'B', 'L', 'E'};
    public static final char[] EARN = {'E', 'A', 'R', 'N'};
    public static final char[] EFUL = {'E', 'F', 'U', 'L'};
    public static final char[] UPON = {'U', 'P', 'O', 'N'};
    public static final char[] GREAT = {'G', 'R', 'E', 'A', 'T'};
    public static final char[] THERE = {'T', 'H', 'E', 'R', 'E'};
    public static final char[] THEIR = {'T', 'H', 'E', 'I', 'R'};
    public static final char[] THESE = {'T', 'H', 'E', 'S', 'E'};
    public static final char[] THOSE = {'T', 'H', 'O', 'S', 'E'};
    public static final char[] WHERE = {'W', 'H', 'E', 'R', 'E'};
    /**
     * Six chars: WHERE followed by 'A'. It is its own array and shares no storage with WHERE.
     */
    public static final char[] WHEREA = {'W', 'H', 'E', 'R', 'E', 'A'};
    public static final char[] AGAIN = {'A', 'G', 'A', 'I', 'N'};
    public static final char[] YOUNG = {'Y', 'O', 'U', 'N', 'G'};
    public static final char[] IR = {'I', 'R'};
    public static final char[] IZ = {'I', 'Z'};
    public static final char[] IS = {'I', 'S'};
    public static final char[] LO = {'L', 'O'};
    public static final char[] NK = {'N', 'K'};
    public static final char[] BE = {'B', 'E'};
    public static final char[] CK = {'C', 'K'};
    public static final char[] DE = {'D', 'E'};
    public static final char[] DO = {'D', 'O'};
    public static final char[] DU = {'D', 'U'};
    public static final char[] IN = {'I', 'N'};
    public static final char[] ELY = {'E', 'L', 'Y'};
    public static final char[] IER = {'I', 'E', 'R'};
    public static final char[] IED = {'I', 'E', 'D'};
    public static final char[] IEN = {'I', 'E', 'N'};
    public static final char[] IGH = {'I', 'G', 'H'};
    public static final char[] ILD = {'I', 'L', 'D'};
    public static final char[] IGN = {'I', 'G', 'N'};
    public static final char[] NGL = {'N', 'G', 'L'};
    public static final char[] NOW = {'N', 'O', 'W'};
    public static final char[] MOV = {'M', 'O', 'V'};
    public static final char[] ALS = {'A', 'L', 'S'};
    public static final char[] ALK = {'A', 'L', 'K'};
    public static final char[] ANG = {'A', 'N', 'G'};
    public static final char[] BUS = {'B', 'U', 'S'};
    public static final char[] COM = {'C', 'O', 'M'};
    public static final char[] DOW = {'D', 'O', 'W'};
    public static final char[] DED = {'D', 'E', 'D'};
    public static final char[] IQUE = {'I', 'Q', 'U', 'E'};
    public static final char[] LEAD = {'L', 'E', 'A', 'D'};
    public static final char[] BUIL = {'B', 'U', 'I', 'L'};
    public static final char[] BOTH = {'B', 'O', 'T', 'H'};
    public static final char[] DOES = {'D', 'O', 'E', 'S'};
    public static final char[] DOING = {'D', 'O', 'I', 'N', 'G'};
    public static final char[] BEING = {'B', 'E', 'I', 'N', 'G'};
    public static final char[] EMENT = {'E', 'M', 'E', 'N', 'T'};
    public static final char[] OI = {'O', 'I'};
    public static final char[] ON = {'O', 'N'};
    public static final char[] OF = {'O', 'F'};
    public static final char[] OW = {'O', 'W'};
    public static final char[] OV = {'O', 'V'};
    public static final char[] OL = {'O', 'L'};
    public static final char[] OU = {'O', 'U'};
    public static final char[] OA = {'O', 'A'};
    public static final char[] OAR = {'O', 'A', 'R'};
    public static final char[] PH = {'P', 'H'};
    public static final char[] PP = {'P', 'P'};
    public static final char[] RE = {'R', 'E'};
    public static final char[] SU = {'S', 'U'};
    public static final char[] SM = {'S', 'M'};
    public static final char[] SN = {'S', 'N'};
    public static final char[] OR = {'O', 'R'};
    public static final char[] OO = {'O', 'O'};
    public static final char[] OH = {'O', 'H'};
    public static final char[] ONE = {'O', 'N', 'E'};
    public static final char[] OUS = {'O', 'U', 'S'};
    public static final char[] OUR = {'O', 'U', 'R'};
    public static final char[] OUP = {'O', 'U', 'P'};
    public static final char[] OOR = {'O', 'O', 'R'};
    public static final char[] OOK = {'O', 'O', 'K'};
    public static final char[] OSS = {'O', 'S', 'S'};
    public static final char[] SUR = {'S', 'U', 'R'};
    public static final char[] SED = {'S', 'E', 'D'};
    public static final char[] SCH = {'S', 'C', 'H'};
    public static final char[] OOD = {'O', 'O', 'D'};
    public static final char[] POW = {'P', 'O', 'W'};
    public static final char[] PUT = {'P', 'U', 'T'};
    public static final char[] ORS = {'O', 'R', 'S'};
    public static final char[] ONLY = {'O', 'N', 'L', 'Y'};
    public static final char[] ONCE = {'O', 'N', 'C', 'E'};
    /**
     * The apostrophe counts as one element, so the array has length 4: 'O', 'N', apostrophe, 'T'.
     */
    public static final char[] ON_APOSTROPHE_T = {'O', 'N', '\'', 'T'};
    public static final char[] OULD = {'O', 'U', 'L', 'D'};
    public static final char[] OING = {'O', 'I', 'N', 'G'};
    public static final char[] PEOP = {'P', 'E', 'O', 'P'};
    public static final char[] SION = {'S', 'I', 'O', 'N'};
    public static final char[] SOME = {'S', 'O', 'M', 'E'};
    public static final char[] SAID = {'S', 'A', 'I', 'D'};
    public static final char[] OUGH = {'O', 'U', 'G', 'H'};
    public static final char[] OVER = {'O', 'V', 'E', 'R'};
    public static final char[] QUAR = {'Q', 'U', 'A', 'R'};
    public static final char[] OUGHT = {'O', 'U', 'G', 'H', 'T'};
    public static final char[] OTHER = {'O', 'T', 'H', 'E', 'R'};
    public static final char[] OROUGH = {'O', 'R', 'O', 'U', 'G', 'H'};
    public static final char[] THOUGH = {'T', 'H', 'O', 'U', 'G', 'H'};
    /**
     * At seven chars THROUGH is the longest array in the class; THOUGH and OROUGH, at six, are
     * next.
     */
    public static final char[] THROUGH = {'T', 'H', 'R', 'O', 'U', 'G', 'H'};
    public static final char[] AL = {'A', 'L'};
    /**
     * One-element array holding the space char; it is distinct from the arrays that begin with a
     * space, such as SPACE_COLON, SPACE_S and SPACE_G.
     */
    public static final char[] SPACE = {' '};
    public static final char[] PLUS = {'+'};
    public static final char[] PERCENT = {'%'};
    public static final char[] CARET = {'^'};
    public static final char[] APOSTROPHE = {'\''};
    /**
     * The apostrophe comes first and 'S' second, for a length of 2; APOSTROPHE alone is a separate
     * one-char array.
     */
    public static final char[] APOSTROPHE_S = {'\'', 'S'};
    public static final char[] NG = {'N', 'G'};
    public static final char[] CH = {'C', 'H'};
    public static final char[] CCH = {'C', 'C', 'H'};
    public static final char[] LH = {'L', 'H'};
    public static final char[] NH = {'N', 'H'};
    public static final char[] HASH = {'#'};
    /**
     * Two '#' chars in one array of length 2, separate from the single-char HASH above.
     */
    public static final char[] HASH_HASH = {'#', '#'};
    public static final char[] M_SPACE = {'M', ' '};
    public static final char[] N_SPACE = {'N', ' '};
    public static final char[] M_CARET = {'M', '^'};
    public static final char[] N_CARET_ALT = {'N', '^'};
    /**
     * Holds one precomposed uppercase char given as a Unicode escape; text that spells the same
     * letter as a base letter plus a combining mark is two chars long and does not equal this
     * one-char array. The same holds for every escaped letter below.
     */
    public static final char[] N_TILDE = {'\u00d1'};
    public static final char[] LL = {'L', 'L'};
    public static final char[] CARET_HASH_ALT = {'^', '#'};
    /**
     * The accented letters from here on come from the Latin-1 uppercase block; the two-char forms
     * such as E_CIRCUMFLEX_M and A_CIRCUMFLEX_N pair the accented letter with a plain 'M' or 'N'.
     */
    public static final char[] E_ACUTE = {'\u00c9'};
    public static final char[] E_CIRCUMFLEX = {'\u00ca'};
    public static final char[] E_CIRCUMFLEX_M = {'\u00ca', 'M'};
    public static final char[] E_CIRCUMFLEX_N = {'\u00ca', 'N'};
    public static final char[] C_CEDILLA = {'\u00c7'};
    public static final char[] A_CIRCUMFLEX = {'\u00c2'};
    public static final char[] A_CIRCUMFLEX_N = {'\u00c2', 'N'};
    public static final char[] A_CIRCUMFLEX_M = {'\u00c2', 'M'};
    public static final char[] O_CIRCUMFLEX_N = {'\u00d4', 'N'};
    public static final char[] O_CIRCUMFLEX_M = {'\u00d4', 'M'};
    public static final char[] A_ACUTE = {'\u00c1'};
    /**
     * Unlike the accented letters around it, this escape lies outside the Latin-1 block, so the
     * char cannot be written in a single-byte Latin-1 encoding; the array still has length 1.
     */
    public static final char[] STRESS_MARK = {'\u02c8'};
    public static final char[] O_ACUTE = {'\u00d3'};
    public static final char[] I_ACUTE = {'\u00cd'};
    public static final char[] I_ACUTE_M = {'\u00cd', 'M'};
    public static final char[] I_ACUTE_N = {'\u00cd', 'N'};
    public static final char[] U_ACUTE_M = {'\u00da', 'M'};
    public static final char[] U_ACUTE_N = {'\u00da', 'N'};
    public static final char[] OY = {'O', 'Y'};
    public static final char[] CE = {'C', 'E'};
    public static final char[] CI = {'C', 'I'};
    public static final char[] O_CIRCUMFLEX = {'\u00d4'};
    public static final char[] A_TILDE = {'\u00c3'};
    public static final char[] A_GRAVE = {'\u00c0'};
    public static final char[] O_TILDE = {'\u00d5'};
    public static final char[] U_ACUTE = {'\u00da'};
    public static final char[] U_UMLAUT = {'\u00dc'};
    public static final char[] U_UMLAUT_M = {'\u00dc', 'M'};
    public static final char[] U_UMLAUT_N = {'\u00dc', 'N'};
    public static final char[] AR = {'A', 'R'};
    public static final char[] AN = {'A', 'N'};
    public static final char[] AM = {'A', 'M'};
    public static final char[] IM = {'I', 'M'};
    public static final char[] OM = {'O', 'M'};
    public static final char[] UN = {'U', 'N'};
    public static final char[] UM = {'U', 'M'};
    public static final char[] AS = {'A', 'S'};
    public static final char[] AY = {'A', 'Y'};
    public static final char[] AI = {'A', 'I'};
    public static final char[] AU = {'A', 'U'};
    public static final char[] AW = {'A', 'W'};
    public static final char[] EE = {'E', 'E'};
    public static final char[] EA = {'E', 'A'};
    public static final char[] ED = {'E', 'D'};
    public static final char[] ER = {'E', 'R'};
    public static final char[] EN = {'E', 'N'};
    public static final char[] EM = {'E', 'M'};
    public static final char[] TO = {'T', 'O'};
    public static final char[] TU = {'T', 'U'};
    public static final char[] TI = {'T', 'I'};
    public static final char[] WA = {'W', 'A'};
    public static final char[] WH = {'W', 'H'};
    public static final char[] WR = {'W', 'R'};
    public static final char[] UY = {'U', 'Y'};
    public static final char[] UR = {'U', 'R'};
    public static final char[] TH = {'T', 'H'};
    public static final char[] EI = {'E', 'I'};
    public static final char[] EY = {'E', 'Y'};
    public static final char[] EU = {'E', 'U'};
    public static final char[] EH = {'E', 'H'};
    public static final char[] ES = {'E', 'S'};
    public static final char[] EV = {'E', 'V'};
    public static final char[] RR = {'R', 'R'};
    public static final char[] SC = {'S', 'C'};
    public static final char[] SCI = {'S', 'C', 'I'};
    public static final char[] TZ = {'T', 'Z'};
    public static final char[] SS = {'S', 'S'};
    public static final char[] QU = {'Q', 'U'};
    /**
     * Pairs a plain 'Q' with the escaped accented U; G_U_UMLAUT does the same for 'G', mirroring
     * QU and GU with the second char swapped.
     */
    public static final char[] Q_U_UMLAUT = {'Q', '\u00dc'};
    public static final char[] GU = {'G', 'U'};
    public static final char[] G_U_UMLAUT = {'G', '\u00dc'};
    public static final char[] ARR = {'A', 'R', 'R'};
    public static final char[] SSU = {'S', 'S', 'U'};
    /**
     * These four sound arrays are filled at their declarations, so they are ready before the
     * static block runs, and the IpaSymbols2 calls on the next three fields happen before any code
     * in that block.
     */
    public static final Phoneme2[] OPEN_FRONT_UNROUNDED_VOWEL = {Phoneme2.a_Open_front_unrounded_vowel};
    /**
     * Typed AudioSymbol[] while the field above is Phoneme2[]; both are accepted by
     * times(KeySource[]) because Java arrays are covariant, which requires AudioSymbol and
     * Phoneme2 each to be subtypes of KeySource.
     */
    public static final AudioSymbol[] NEAR_OPEN_FRONT_VOWEL = {IpaSymbols2.getNearOpenFrontVowel()};
    public static final AudioSymbol[] VOICED_BILABIAL_STOP = {IpaSymbols2.getVoicedBilabialStop()};
    public static final AudioSymbol[] VOICED_BILABIAL_FRICATIVE = {IpaSymbols2.getVoicedBilabialFricative()};
    /**
     * Blank finals from here to the end of the field list get their only value in the static
     * block; Java rejects reading any of them by simple name in that block before its assignment,
     * so a wrong order there fails to compile.
     */
    public static final Phoneme2[] VOICELESS_VELAR_STOP;
    public static final AudioSymbol[] VOICELESS_POSTALVEOLAR_AFFRICATE;
    public static final Phoneme2[] ALVEOLAR_LATERAL_APPROXIMANT;
    public static final Phoneme2[] BILABIAL_NASAL;
    public static final Phoneme2[] ALVEOLAR_NASAL;
    public static final Phoneme2[] CLOSE_MID_BACK_ROUNDED_VOWEL;
    public static final Phoneme2[] OPEN_MID_BACK_ROUNDED_VOWEL;
    public static final Phoneme2[] OPEN_BACK_UNROUNDED_VOWEL;
    public static final AudioSymbol[] VOICED_VELAR_STOP;
    public static final AudioSymbol[] VOICED_VELAR_FRICATIVE;
    /**
     * One of the three named two-element sound arrays, together with
     * PALATAL_APPROXIMANT_AND_CLOSE_BACK_VOWEL and VELAR_STOP_AND_ALVEOLAR_FRICATIVE; a mapping
     * built from one of them pairs a one-char letter array with two sound entries.
     */
    public static final Phoneme2[] MID_CENTRAL_AND_NEAR_CLOSE_BACK_VOWELS;
    public static final Phoneme2[] VOICELESS_BILABIAL_STOP;
    public static final Phoneme2[] ALVEOLAR_TRILL;
    public static final AudioSymbol[] ALVEOLAR_TAP;
    public static final Phoneme2[] ALVEOLAR_APPROXIMANT;
    public static final Phoneme2[] VOICELESS_ALVEOLAR_FRICATIVE;
    public static final Phoneme2[] VOICELESS_ALVEOLAR_STOP;
    public static final Phoneme2[] CLOSE_BACK_ROUNDED_VOWEL;
    public static final Phoneme2[] NEAR_CLOSE_NEAR_BACK_ROUNDED_VOWEL;
    public static final Phoneme2[] PALATAL_APPROXIMANT_AND_CLOSE_BACK_VOWEL;
    /**
     * Passed to times() for both V_AS_VW_SOUND and W_AS_VW_SOUND, so both mappings receive the
     * same array instance.
     */
    public static final AudioSymbol[] VW_SOUND;
    public static final Phoneme2[] VOICED_LABIO_VELAR_APPROXIMANT;
    public static final Phoneme2[] VELAR_STOP_AND_ALVEOLAR_FRICATIVE;
    public static final AudioSymbol[] NEAR_CLOSE_FRONT_VOWEL;
    public static final Phoneme2[] VOICED_ALVEOLAR_SIBILANT;
    /**
     * Typed IpaSequence[], a third element type besides Phoneme2 and AudioSymbol; its single
     * element comes from PhonemeCombos rather than from IpaSymbols2 or the Phoneme2 constants.
     */
    public static final IpaSequence[] TS_SOUND;
    public static final IpaSequence[] DZ_SOUND;
    public static final Phoneme2[] PALATAL_APPROXIMANT;
    /**
     * Each mapping field is assigned exactly once in the static block from times(letter, sounds),
     * so each gets a one-letter char array and the EMPTY array in the two positions besides the
     * sounds and the letter.
     */
    public static final PhonemeMapping A_AS_OPEN_FRONT_UNROUNDED_VOWEL;
    public static final PhonemeMapping A_AS_NEAR_OPEN_FRONT_VOWEL;
    public static final PhonemeMapping B_AS_VOICED_BILABIAL_STOP;
    public static final PhonemeMapping B_AS_VOICED_BILABIAL_FRICATIVE;
    public static final PhonemeMapping C_AS_VOICELESS_VELAR_STOP;
    public static final PhonemeMapping D_AS_D_SOUND;
    public static final PhonemeMapping D_AS_D_ALT_SOUND;
    public static final PhonemeMapping E_AS_OPEN_MID_FRONT_UNROUNDED_VOWEL;
    public static final PhonemeMapping E_AS_E_SOUND;
    public static final PhonemeMapping E_AS_CLOSE_MID_FRONT_UNROUNDED_VOWEL;
    public static final PhonemeMapping F_AS_VOICELESS_LABIODENTAL_FRICATIVE;
    public static final PhonemeMapping G_AS_G_SOUND;
    public static final PhonemeMapping G_AS_G_ALT_SOUND;
    /**
     * Built from LETTER_H and SILENT, so the letter is paired with a one-element array whose
     * single entry is Phoneme2.Silent, not with an empty array.
     */
    public static final PhonemeMapping H_AS_SILENT;
    public static final PhonemeMapping H_AS_VOICELESS_GLOTTAL_FRICATIVE;
    public static final PhonemeMapping I_AS_CLOSE_FRONT_UNROUNDED_VOWEL;
    public static final PhonemeMapping I_AS_NEAR_CLOSE_FRONT_VOWEL;
    public static final PhonemeMapping J_AS_PALATAL_APPROXIMANT;
    public static final PhonemeMapping J_AS_VOICELESS_VELAR_FRICATIVE;
    public static final PhonemeMapping J_AS_J_SOUND;
    public static final PhonemeMapping J_AS_GJ_SOUND;
    public static final PhonemeMapping K_AS_VOICELESS_VELAR_STOP;
    public static final PhonemeMapping L_AS_ALVEOLAR_LATERAL_APPROXIMANT;
    public static final PhonemeMapping M_AS_BILABIAL_NASAL;
    public static final PhonemeMapping N_AS_ALVEOLAR_NASAL;
    public static final PhonemeMapping O_AS_CLOSE_MID_BACK_ROUNDED_VOWEL;
    public static final PhonemeMapping O_AS_OPEN_MID_BACK_ROUNDED_VOWEL;
    public static final PhonemeMapping O_AS_OPEN_BACK_UNROUNDED_VOWEL;
    public static final PhonemeMapping O_AS_VOICED_VELAR_FRICATIVE;
    public static final PhonemeMapping P_AS_VOICELESS_BILABIAL_STOP;
    public static final PhonemeMapping Q_AS_VOICELESS_VELAR_STOP;
    public static final PhonemeMapping R_AS_ALVEOLAR_TRILL;
    public static final PhonemeMapping R_AS_ALVEOLAR_APPROXIMANT;
    public static final PhonemeMapping R_AS_ALVEOLAR_TAP;
    public static final PhonemeMapping S_AS_VOICELESS_ALVEOLAR_FRICATIVE;
    public static final PhonemeMapping S_AS_VOICED_ALVEOLAR_SIBILANT;
    public static final PhonemeMapping T_AS_VOICELESS_ALVEOLAR_STOP;
    public static final PhonemeMapping U_AS_CLOSE_BACK_ROUNDED_VOWEL;
    public static final PhonemeMapping U_AS_NEAR_CLOSE_NEAR_BACK_ROUNDED_VOWEL;
    public static final PhonemeMapping U_AS_PALATAL_APPROXIMANT_AND_CLOSE_BACK_VOWEL;
    public static final PhonemeMapping V_AS_VW_SOUND;
    public static final PhonemeMapping W_AS_VOICED_LABIO_VELAR_APPROXIMANT;
    public static final PhonemeMapping W_AS_VW_SOUND;
    public static final PhonemeMapping X_AS_VELAR_STOP_AND_ALVEOLAR_FRICATIVE;
    public static final PhonemeMapping Y_AS_NEAR_CLOSE_FRONT_VOWEL;
    /**
     * Z has three named mappings: this one, Z_AS_VOICED_ALVEOLAR_SIBILANT and
     * Z_AS_VOICELESS_ALVEOLAR_FRICATIVE; rule26 and defaultRuleForZ both pick the voiced sibilant.
     */
    public static final PhonemeMapping Z_AS_TS_SOUND;
    public static final PhonemeMapping Z_AS_VOICED_ALVEOLAR_SIBILANT;
    /**
     * rule25 returns this mapping, while defaultRuleForY returns Y_AS_NEAR_CLOSE_FRONT_VOWEL.
     */
    public static final PhonemeMapping Y_AS_PALATAL_APPROXIMANT;
    public static final PhonemeMapping Z_AS_VOICELESS_ALVEOLAR_FRICATIVE;

    static {
        // Every named sound array is assigned before the first times() call that reads it; moving
        // such a call above that assignment would be a compile error, because the array is a blank
        // final read by simple name.
        VOICELESS_VELAR_STOP = new Phoneme2[]{Phoneme2.k_Voiceless_velar_stop};
        VOICELESS_POSTALVEOLAR_AFFRICATE = new AudioSymbol[]{IpaSymbols2.getVoicelessPostalveolarAffricate()};
        ALVEOLAR_LATERAL_APPROXIMANT = new Phoneme2[]{Phoneme2.l_Alveolar_lateral_approximant};
        BILABIAL_NASAL = new Phoneme2[]{Phoneme2.m_Bilabial_nasal};
        ALVEOLAR_NASAL = new Phoneme2[]{Phoneme2.n_Alveolar_nasal};
        CLOSE_MID_BACK_ROUNDED_VOWEL = new Phoneme2[]{Phoneme2.o_Close_mid_back_rounded_vowel};
        OPEN_MID_BACK_ROUNDED_VOWEL = new Phoneme2[]{Phoneme2.oh_Open_mid_back_rounded_vowel};
        OPEN_BACK_UNROUNDED_VOWEL = new Phoneme2[]{Phoneme2.ah_Open_back_unrounded_vowel};
        VOICED_VELAR_STOP = new AudioSymbol[]{IpaSymbols2.getVoicedVelarStop()};
        VOICED_VELAR_FRICATIVE = new AudioSymbol[]{IpaSymbols2.getVoicedVelarFricative()};
        // Element order is kept as written: the mid central vowel is element 0 and the near-close
        // back vowel element 1.
        MID_CENTRAL_AND_NEAR_CLOSE_BACK_VOWELS = new Phoneme2[]{Phoneme2.AX_Mid_central_vowel, Phoneme2.uh_Near_close_near_back_rounded_vowel};
        VOICELESS_BILABIAL_STOP = new Phoneme2[]{Phoneme2.p_Voiceless_bilabial_stop};
        ALVEOLAR_TRILL = new Phoneme2[]{Phoneme2.r_Alveolar_trill};
        ALVEOLAR_TAP = new AudioSymbol[]{IpaSymbols2.getAlveolarTap()};
        ALVEOLAR_APPROXIMANT = new Phoneme2[]{Phoneme2.urr_Alveolar_approximant};
        VOICELESS_ALVEOLAR_FRICATIVE = new Phoneme2[]{Phoneme2.s_Voiceless_alveolar_fricative};
        VOICELESS_ALVEOLAR_STOP = new Phoneme2[]{Phoneme2.t_Voiceless_alveolar_stop};
        CLOSE_BACK_ROUNDED_VOWEL = new Phoneme2[]{Phoneme2.u_Close_back_rounded_vowel};
        NEAR_CLOSE_NEAR_BACK_ROUNDED_VOWEL = new Phoneme2[]{Phoneme2.uh_Near_close_near_back_rounded_vowel};
        // The palatal approximant is element 0 and the close back vowel element 1; defaultRuleForU
        // returns the mapping built from this array.
        PALATAL_APPROXIMANT_AND_CLOSE_BACK_VOWEL = new Phoneme2[]{Phoneme2.j_Palatal_approximant, Phoneme2.u_Close_back_rounded_vowel};
        VW_SOUND = new AudioSymbol[]{IpaSymbols2.getLabiodentalApproximant()};
        VOICED_LABIO_VELAR_APPROXIMANT = new Phoneme2[]{Phoneme2.w_voicedLabioVelarApproximant};
        // The velar stop is element 0 and the sibilant element 1; the same Phoneme2 constants also
        // fill the one-element VOICELESS_VELAR_STOP and VOICELESS_ALVEOLAR_FRICATIVE arrays, but
        // this array is separate from both.
        VELAR_STOP_AND_ALVEOLAR_FRICATIVE = new Phoneme2[]{Phoneme2.k_Voiceless_velar_stop, Phoneme2.s_Voiceless_alveolar_fricative};
        NEAR_CLOSE_FRONT_VOWEL = new AudioSymbol[]{IpaSymbols2.getNearCloseFrontVowel()};
        VOICED_ALVEOLAR_SIBILANT = new Phoneme2[]{Phoneme2.z_Voiced_alveolar_sibilant};
        // getTsSound() and getDzSound() are each called once, during class initialization, and the
        // static final fields keep the returned references from then on.
        TS_SOUND = new IpaSequence[]{PhonemeCombos.getTsSound()};
        DZ_SOUND = new IpaSequence[]{PhonemeCombos.getDzSound()};
        PALATAL_APPROXIMANT = new Phoneme2[]{Phoneme2.j_Palatal_approximant};
        // Each mapping from here on is a new object from times(); reading the same field twice
        // gives the same mapping, while calling times() again with the same arguments gives a
        // second, distinct object.
        A_AS_OPEN_FRONT_UNROUNDED_VOWEL = times(LETTER_A, OPEN_FRONT_UNROUNDED_VOWEL);
        A_AS_NEAR_OPEN_FRONT_VOWEL = times(LETTER_A, NEAR_OPEN_FRONT_VOWEL);
        times(LETTER_A, VOICED_VELAR_STOP);
        B_AS_VOICED_BILABIAL_STOP = times(LETTER_B, VOICED_BILABIAL_STOP);
        B_AS_VOICED_BILABIAL_FRICATIVE = times(LETTER_B, VOICED_BILABIAL_FRICATIVE);
        C_AS_VOICELESS_VELAR_STOP = times(LETTER_C, VOICELESS_VELAR_STOP);
        times(LETTER_C, VOICELESS_POSTALVEOLAR_AFFRICATE);
        // The D, E, F, H-glottal, I-close-front and several G and J mappings build their sound
        // arrays inline, so those arrays are not held by any field of this class.
        D_AS_D_SOUND = times(LETTER_D, new AudioSymbol[]{IpaSymbols2.getVoicedAlveolarStop()});
        D_AS_D_ALT_SOUND = times(LETTER_D, new AudioSymbol[]{IpaSymbols2.getVoicedDentalFricative()});
        E_AS_OPEN_MID_FRONT_UNROUNDED_VOWEL = times(LETTER_E, new Phoneme2[]{Phoneme2.epsilon_Open_mid_front_unrounded_vowel});
        E_AS_E_SOUND = times(LETTER_E, new AudioSymbol[]{IpaSymbols2.getLoweredCloseMidFrontVowel()});
        E_AS_CLOSE_MID_FRONT_UNROUNDED_VOWEL = times(LETTER_E, new Phoneme2[]{Phoneme2.e_Close_mid_front_unrounded_vowel});
        F_AS_VOICELESS_LABIODENTAL_FRICATIVE = times(LETTER_F, new Phoneme2[]{Phoneme2.f_Voiceless_labiodental_fricative});
        // Makes its own array from a fresh getVoicedVelarStop() call instead of reusing
        // VOICED_VELAR_STOP, so the two arrays are different instances even though both are filled
        // by the same getter.
        G_AS_G_SOUND = times(LETTER_G, new AudioSymbol[]{IpaSymbols2.getVoicedVelarStop()});
        times(LETTER_G, new AudioSymbol[]{IpaSymbols2.getPalatalizedVoicedVelarStop()});
        G_AS_G_ALT_SOUND = times(LETTER_G, new AudioSymbol[]{IpaSymbols2.getVoicedVelarFricative()});
        // SILENT is already a KeySource[], so it matches the parameter type directly, unlike the
        // Phoneme2[] and AudioSymbol[] arguments that rely on array covariance.
        H_AS_SILENT = times(LETTER_H, SILENT);
        H_AS_VOICELESS_GLOTTAL_FRICATIVE = times(LETTER_H, new Phoneme2[]{Phoneme2.h_Voiceless_glottal_fricative});
        I_AS_CLOSE_FRONT_UNROUNDED_VOWEL = times(LETTER_I, new Phoneme2[]{Phoneme2.i_Close_front_unrounded_vowel});
        I_AS_NEAR_CLOSE_FRONT_VOWEL = times(LETTER_I, NEAR_CLOSE_FRONT_VOWEL);
        // PALATAL_APPROXIMANT is shared the same way, by the J and Y palatal-approximant mappings.
        J_AS_PALATAL_APPROXIMANT = times(LETTER_J, PALATAL_APPROXIMANT);
        J_AS_VOICELESS_VELAR_FRICATIVE = times(LETTER_J, new Phoneme2[]{Phoneme2.x_voicelessVelarFricative});
        J_AS_J_SOUND = times(LETTER_J, new AudioSymbol[]{IpaSymbols2.getVoicedPostalveolarAffricate()});
        J_AS_GJ_SOUND = times(LETTER_J, new AudioSymbol[]{IpaSymbols2.getPalatalizedVoicedVelarStop()});
        // VOICELESS_VELAR_STOP is passed for the C, K and Q mappings, so all three receive the
        // same one-element array.
        K_AS_VOICELESS_VELAR_STOP = times(LETTER_K, VOICELESS_VELAR_STOP);
        L_AS_ALVEOLAR_LATERAL_APPROXIMANT = times(LETTER_L, ALVEOLAR_LATERAL_APPROXIMANT);
        M_AS_BILABIAL_NASAL = times(LETTER_M, BILABIAL_NASAL);
        N_AS_ALVEOLAR_NASAL = times(LETTER_N, ALVEOLAR_NASAL);
        // O has four named mappings, and rule15, defaultRuleForO and defaultRuleForOAlt pick three
        // different ones: close-mid back, open back unrounded and open-mid back.
        O_AS_CLOSE_MID_BACK_ROUNDED_VOWEL = times(LETTER_O, CLOSE_MID_BACK_ROUNDED_VOWEL);
        O_AS_OPEN_MID_BACK_ROUNDED_VOWEL = times(LETTER_O, OPEN_MID_BACK_ROUNDED_VOWEL);
        O_AS_OPEN_BACK_UNROUNDED_VOWEL = times(LETTER_O, OPEN_BACK_UNROUNDED_VOWEL);
        O_AS_VOICED_VELAR_FRICATIVE = times(LETTER_O, VOICED_VELAR_FRICATIVE);
        times(LETTER_O, MID_CENTRAL_AND_NEAR_CLOSE_BACK_VOWELS);
        P_AS_VOICELESS_BILABIAL_STOP = times(LETTER_P, VOICELESS_BILABIAL_STOP);
        Q_AS_VOICELESS_VELAR_STOP = times(LETTER_Q, VOICELESS_VELAR_STOP);
        // R has three named mappings; rule18 picks the tap and defaultRuleForR the approximant, so
        // neither family picks the trill.
        R_AS_ALVEOLAR_TRILL = times(LETTER_R, ALVEOLAR_TRILL);
        R_AS_ALVEOLAR_APPROXIMANT = times(LETTER_R, ALVEOLAR_APPROXIMANT);
        R_AS_ALVEOLAR_TAP = times(LETTER_R, ALVEOLAR_TAP);
        // The S mappings share their sound arrays with Z: VOICELESS_ALVEOLAR_FRICATIVE also goes
        // to Z_AS_VOICELESS_ALVEOLAR_FRICATIVE, and VOICED_ALVEOLAR_SIBILANT to
        // Z_AS_VOICED_ALVEOLAR_SIBILANT.
        S_AS_VOICELESS_ALVEOLAR_FRICATIVE = times(LETTER_S, VOICELESS_ALVEOLAR_FRICATIVE);
        S_AS_VOICED_ALVEOLAR_SIBILANT = times(LETTER_S, VOICED_ALVEOLAR_SIBILANT);
        T_AS_VOICELESS_ALVEOLAR_STOP = times(LETTER_T, VOICELESS_ALVEOLAR_STOP);
        U_AS_CLOSE_BACK_ROUNDED_VOWEL = times(LETTER_U, CLOSE_BACK_ROUNDED_VOWEL);
        times(LETTER_U, VOICED_LABIO_VELAR_APPROXIMANT);
        U_AS_NEAR_CLOSE_NEAR_BACK_ROUNDED_VOWEL = times(LETTER_U, NEAR_CLOSE_NEAR_BACK_ROUNDED_VOWEL);
        U_AS_PALATAL_APPROXIMANT_AND_CLOSE_BACK_VOWEL = times(LETTER_U, PALATAL_APPROXIMANT_AND_CLOSE_BACK_VOWEL);
        // V and W both receive VW_SOUND, so V_AS_VW_SOUND and W_AS_VW_SOUND differ only in their
        // letter array.
        V_AS_VW_SOUND = times(LETTER_V, VW_SOUND);
        W_AS_VOICED_LABIO_VELAR_APPROXIMANT = times(LETTER_W, VOICED_LABIO_VELAR_APPROXIMANT);
        W_AS_VW_SOUND = times(LETTER_W, VW_SOUND);
        // Worked case: LETTER_X has length 1 and VELAR_STOP_AND_ALVEOLAR_FRICATIVE has length 2,
        // so this mapping pairs one letter with two sound entries, the velar stop first and the
        // sibilant second.
        X_AS_VELAR_STOP_AND_ALVEOLAR_FRICATIVE = times(LETTER_X, VELAR_STOP_AND_ALVEOLAR_FRICATIVE);
        Y_AS_NEAR_CLOSE_FRONT_VOWEL = times(LETTER_Y, NEAR_CLOSE_FRONT_VOWEL);
        Z_AS_TS_SOUND = times(LETTER_Z, TS_SOUND);
        times(LETTER_Z, DZ_SOUND);
        Z_AS_VOICED_ALVEOLAR_SIBILANT = times(LETTER_Z, VOICED_ALVEOLAR_SIBILANT);
        times(LETTER_Z, new AudioSymbol[]{IpaSymbols2.getVoicelessPostalveolarAffricate()});
        Y_AS_PALATAL_APPROXIMANT = times(LETTER_Y, PALATAL_APPROXIMANT);
        // Last assignment in the block; Java requires every blank final above to be assigned by
        // the end of the block, and times() returns a new object each time, so once class
        // initialization finishes no mapping field is null.
        Z_AS_VOICELESS_ALVEOLAR_FRICATIVE = times(LETTER_Z, VOICELESS_ALVEOLAR_FRICATIVE);
    }

    /**
     * Returns the field itself, not a copy; every getter in this class does the same, so a caller
     * that writes into a returned array changes it for every other user of that constant.
     */
    public static final char[] getACircumflex() {
        return A_CIRCUMFLEX;
    }

    /**
     * Returns the same instance that the static block passed to times() for both D mappings.
     */
    public static final char[] getLetterD() {
        return LETTER_D;
    }

    public static final char[] getEarn() {
        return EARN;
    }

    public static final char[] getIer() {
        return IER;
    }

    /**
     * One-element array holding '^'; it shares no storage with the longer arrays that begin with
     * '^', such as CARET_E or CARET_PLUS.
     */
    public static final char[] getCaret() {
        return CARET;
    }

    public static final char[] getLetterR() {
        return LETTER_R;
    }

    public static final char[] getUpon() {
        return UPON;
    }

    public static final char[] getACircumflexM() {
        return A_CIRCUMFLEX_M;
    }

    /**
     * Two chars, 'D' then '%'; getTPercent returns an array of the same shape with 'T' in front.
     */
    public static final char[] getDPercent() {
        return D_PERCENT;
    }

    public static final char[] getEar() {
        return EAR;
    }

    public static final char[] getIe() {
        return IE;
    }

    public static final char[] getOnly() {
        return ONLY;
    }

    public static final char[] getSaid() {
        return SAID;
    }

    public static final char[] getCaretE() {
        return CARET_E;
    }

    public static final char[] getACircumflexN() {
        return A_CIRCUMFLEX_N;
    }

    /**
     * rule1 returns this mapping, whereas defaultRuleForA returns A_AS_NEAR_OPEN_FRONT_VOWEL.
     */
    public static final PhonemeMapping getAAsOpenFrontUnroundedVowel() {
        return A_AS_OPEN_FRONT_UNROUNDED_VOWEL;
    }

    public static final char[] getEa() {
        return EA;
    }

    public static final char[] getIgh() {
        return IGH;
    }

    public static final char[] getOn() {
        return ON;
    }

    public static final char[] getSch() {
        return SCH;
    }

    public static final char[] getUr() {
        return UR;
    }

    public static final char[] getAGrave() {
        return A_GRAVE;
    }

    /**
     * defaultRuleForA returns this mapping, whereas rule1 returns the open front one.
     */
    public static final PhonemeMapping getAAsNearOpenFrontVowel() {
        return A_AS_NEAR_OPEN_FRONT_VOWEL;
    }

    public static final char[] getEd() {
        return ED;
    }

    public static final char[] getIgn() {
        return IGN;
    }

    /**
     * Length 4, with the apostrophe as the third element.
     */
    public static final char[] getOnApostropheT() {
        return ON_APOSTROPHE_T;
    }

    public static final char[] getSci() {
        return SCI;
    }

    public static final char[] getUy() {
        return UY;
    }

    public static final char[] getATilde() {
        return A_TILDE;
    }

    /**
     * Both rule2 and defaultRuleForB return this mapping, so rule2() == defaultRuleForB() is true.
     */
    public static final PhonemeMapping getBAsVoicedBilabialStop() {
        return B_AS_VOICED_BILABIAL_STOP;
    }

    public static final char[] getEe() {
        return EE;
    }

    public static final char[] getIh() {
        return IH;
    }

    public static final char[] getOod() {
        return OOD;
    }

    public static final char[] getSc() {
        return SC;
    }

    public static final char[] getLetterU() {
        return LETTER_U;
    }

    public static final char[] getHashColon() {
        return HASH_COLON;
    }

    /**
     * Neither rule2 nor defaultRuleForB picks this mapping; within this class it is reached only
     * through this getter and its field.
     */
    public static final PhonemeMapping getBAsVoicedBilabialFricative() {
        return B_AS_VOICED_BILABIAL_FRICATIVE;
    }

    public static final char[] getEful() {
        return EFUL;
    }

    public static final char[] getIld() {
        return ILD;
    }

    public static final char[] getOok() {
        return OOK;
    }

    public static final char[] getSed() {
        return SED;
    }

    public static final char[] getUAcute() {
        return U_ACUTE;
    }

    public static final char[] getHashColonC() {
        return HASH_COLON_C;
    }

    /**
     * Picked by both rule3 and defaultRuleForC; its sound array is the one shared with the K and Q
     * mappings.
     */
    public static final PhonemeMapping getCAsVoicelessVelarStop() {
        return C_AS_VOICELESS_VELAR_STOP;
    }

    public static final char[] getEh() {
        return EH;
    }

    public static final char[] getIm() {
        return IM;
    }

    public static final char[] getOor() {
        return OOR;
    }

    public static final char[] getSion() {
        return SION;
    }

    public static final char[] getUAcuteM() {
        return U_ACUTE_M;
    }

    public static final char[] getHashColonCh() {
        return HASH_COLON_CH;
    }

    /**
     * Picked by both rule4 and defaultRuleForD.
     */
    public static final PhonemeMapping getDAsDSound() {
        return D_AS_D_SOUND;
    }

    public static final char[] getEigh() {
        return EIGH;
    }

    public static final char[] getIn() {
        return IN;
    }

    public static final char[] getOo() {
        return OO;
    }

    public static final char[] getSm() {
        return SM;
    }

    public static final char[] getUAcuteN() {
        return U_ACUTE_N;
    }

    public static final char[] getHashColonG() {
        return HASH_COLON_G;
    }

    /**
     * Picked by neither rule4 nor defaultRuleForD.
     */
    public static final PhonemeMapping getDAsDAltSound() {
        return D_AS_D_ALT_SOUND;
    }

    public static final char[] getEi() {
        return EI;
    }

    public static final char[] getIque() {
        return IQUE;
    }

    public static final char[] getOrough() {
        return OROUGH;
    }

    public static final char[] getSn() {
        return SN;
    }

    public static final char[] getUUmlaut() {
        return U_UMLAUT;
    }

    public static final char[] getHashColonJ() {
        return HASH_COLON_J;
    }

    /**
     * rule5 returns this mapping, whereas defaultRuleForE returns the open-mid one.
     */
    public static final PhonemeMapping getEAsCloseMidFrontUnroundedVowel() {
        return E_AS_CLOSE_MID_FRONT_UNROUNDED_VOWEL;
    }

    public static final char[] getEly() {
        return ELY;
    }

    public static final char[] getIr() {
        return IR;
    }

    public static final char[] getOrs() {
        return ORS;
    }

    public static final char[] getSome() {
        return SOME;
    }

    public static final char[] getUUmlautM() {
        return U_UMLAUT_M;
    }

    public static final char[] getHashColonCaretHash() {
        return HASH_COLON_CARET_HASH;
    }

    /**
     * defaultRuleForE returns this mapping, whereas rule5 returns the close-mid one.
     */
    public static final PhonemeMapping getEAsOpenMidFrontUnroundedVowel() {
        return E_AS_OPEN_MID_FRONT_UNROUNDED_VOWEL;
    }

    public static final char[] getEment() {
        return EMENT;
    }

    public static final char[] getIs() {
        return IS;
    }

    public static final char[] getOr() {
        return OR;
    }

    public static final char[] getSpace() {
        return SPACE;
    }

    public static final char[] getUUmlautN() {
        return U_UMLAUT_N;
    }

    /**
     * Returns the five-char array, the longest of the symbol-bearing patterns.
     */
    public static final char[] getHashColonCaretHashHash() {
        return HASH_COLON_CARET_HASH_HASH;
    }

    /**
     * Picked by neither rule5 nor defaultRuleForE.
     */
    public static final PhonemeMapping getEAsESound() {
        return E_AS_E_SOUND;
    }

    public static final char[] getEm() {
        return EM;
    }

    public static final char[] getIz() {
        return IZ;
    }

    public static final char[] getOss() {
        return OSS;
    }

    public static final char[] getSsu() {
        return SSU;
    }

    public static final char[] getView() {
        return VIEW;
    }

    public static final char[] getHashColonCaretE() {
        return HASH_COLON_CARET_E;
    }

    /**
     * Picked by both rule6 and defaultRuleForF.
     */
    public static final PhonemeMapping getFAsVoicelessLabiodentalFricative() {
        return F_AS_VOICELESS_LABIODENTAL_FRICATIVE;
    }

    public static final char[] getEn() {
        return EN;
    }

    public static final char[] getLetterI() {
        return LETTER_I;
    }

    public static final char[] getOther() {
        return OTHER;
    }

    public static final char[] getSs() {
        return SS;
    }

    public static final char[] getLetterV() {
        return LETTER_V;
    }

    public static final char[] getHashColonR() {
        return HASH_COLON_R;
    }

    /**
     * Picked by both rule7 and defaultRuleForG.
     */
    public static final PhonemeMapping getGAsGSound() {
        return G_AS_G_SOUND;
    }

    public static final char[] getEri() {
        return ERI;
    }

    public static final char[] getIAcute() {
        return I_ACUTE;
    }

    public static final char[] getOught() {
        return OUGHT;
    }

    public static final char[] getSur() {
        return SUR;
    }

    public static final char[] getHash() {
        return HASH;
    }

    public static final char[] getHashColonS() {
        return HASH_COLON_S;
    }

    /**
     * Picked by neither rule7 nor defaultRuleForG.
     */
    public static final PhonemeMapping getGAsGAltSound() {
        return G_AS_G_ALT_SOUND;
    }

    public static final char[] getEr() {
        return ER;
    }

    public static final char[] getIAcuteM() {
        return I_ACUTE_M;
    }

    public static final char[] getOugh() {
        return OUGH;
    }

    public static final char[] getSu() {
        return SU;
    }

    public static final char[] getHashHash() {
        return HASH_HASH;
    }

    public static final char[] getHashColonSh() {
        return HASH_COLON_SH;
    }

    /**
     * Picked by both rule8 and defaultRuleForH.
     */
    public static final PhonemeMapping getHAsVoicelessGlottalFricative() {
        return H_AS_VOICELESS_GLOTTAL_FRICATIVE;
    }

    public static final char[] getEs() {
        return ES;
    }

    public static final char[] getIAcuteN() {
        return I_ACUTE_N;
    }

    public static final char[] getOuld() {
        return OULD;
    }

    public static final char[] getLetterS() {
        return LETTER_S;
    }

    public static final char[] getWar() {
        return WAR;
    }

    public static final char[] getHashColonX() {
        return HASH_COLON_X;
    }

    /**
     * Picked by neither rule8 nor defaultRuleForH; its sound array is SILENT, whose single entry
     * is Phoneme2.Silent.
     */
    public static final PhonemeMapping getHAsSilent() {
        return H_AS_SILENT;
    }

    public static final char[] getEu() {
        return EU;
    }

    public static final char[] getICaret() {
        return I_CARET;
    }

    public static final char[] getOup() {
        return OUP;
    }

    public static final char[] getSHash() {
        return S_HASH;
    }

    public static final char[] getWa() {
        return WA;
    }

    public static final char[] getHashColonZ() {
        return HASH_COLON_Z;
    }

    /**
     * rule9 returns this mapping, whereas defaultRuleForI returns the near-close one.
     */
    public static final PhonemeMapping getIAsCloseFrontUnroundedVowel() {
        return I_AS_CLOSE_FRONT_UNROUNDED_VOWEL;
    }

    public static final char[] getEven() {
        return EVEN;
    }

    public static final char[] getLetterJ() {
        return LETTER_J;
    }

    public static final char[] getOur() {
        return OUR;
    }

    public static final char[] getSpaceColonHash() {
        return SPACE_COLON_HASH;
    }

    public static final char[] getWere() {
        return WERE;
    }

    public static final char[] getHashN() {
        return HASH_N;
    }

    /**
     * defaultRuleForI returns this mapping; its sound array is the one shared with
     * Y_AS_NEAR_CLOSE_FRONT_VOWEL.
     */
    public static final PhonemeMapping getIAsNearCloseFrontVowel() {
        return I_AS_NEAR_CLOSE_FRONT_VOWEL;
    }

    public static final char[] getEv() {
        return EV;
    }

    public static final char[] getLetterK() {
        return LETTER_K;
    }

    public static final char[] getOus() {
        return OUS;
    }

    public static final char[] getSpaceColonCaret() {
        return SPACE_COLON_CARET;
    }

    public static final char[] getWhat() {
        return WHAT;
    }

    public static final char[] getCaretPlus() {
        return CARET_PLUS;
    }

    /**
     * Picked by neither rule10 nor defaultRuleForJ; its sound array is the one shared with
     * Y_AS_PALATAL_APPROXIMANT.
     */
    public static final PhonemeMapping getJAsPalatalApproximant() {
        return J_AS_PALATAL_APPROXIMANT;
    }

    public static final char[] getEw() {
        return EW;
    }

    public static final char[] getLead() {
        return LEAD;
    }

    public static final char[] getOu() {
        return OU;
    }

    public static final char[] getSpaceColonColonCaret() {
        return SPACE_COLON_COLON_CARET;
    }

    public static final char[] getWherea() {
        return WHEREA;
    }

    public static final char[] getCaretEn() {
        return CARET_EN;
    }

    /**
     * rule10 returns this mapping, whereas defaultRuleForJ returns J_AS_J_SOUND.
     */
    public static final PhonemeMapping getJAsGjSound() {
        return J_AS_GJ_SOUND;
    }

    public static final char[] getEye() {
        return EYE;
    }

    public static final char[] getLh() {
        return LH;
    }

    public static final char[] getOver() {
        return OVER;
    }

    /**
     * Returns a one-element array whose char lies outside the Latin-1 block, unlike the
     * accented-letter getters.
     */
    public static final char[] getStressMark() {
        return STRESS_MARK;
    }

    public static final char[] getWhere() {
        return WHERE;
    }

    public static final char[] getCaretIHash() {
        return CARET_I_HASH;
    }

    /**
     * Picked by neither rule10 nor defaultRuleForJ.
     */
    public static final PhonemeMapping getJAsVoicelessVelarFricative() {
        return J_AS_VOICELESS_VELAR_FRICATIVE;
    }

    public static final char[] getEy() {
        return EY;
    }

    public static final char[] getLl() {
        return LL;
    }

    public static final char[] getOv() {
        return OV;
    }

    public static final char[] getPercent() {
        return PERCENT;
    }

    public static final char[] getWhol() {
        return WHOL;
    }

    public static final char[] getCaretL() {
        return CARET_L;
    }

    /**
     * defaultRuleForJ returns this mapping, whereas rule10 returns J_AS_GJ_SOUND.
     */
    public static final PhonemeMapping getJAsJSound() {
        return J_AS_J_SOUND;
    }

    public static final char[] getLetterE() {
        return LETTER_E;
    }

    public static final char[] getLo() {
        return LO;
    }

    public static final char[] getOw() {
        return OW;
    }

    public static final char[] getTed() {
        return TED;
    }

    public static final char[] getWho() {
        return WHO;
    }

    public static final char[] getApostropheColonCaret() {
        return APOSTROPHE_COLON_CARET;
    }

    /**
     * Picked by both rule11 and defaultRuleForK; its sound array is the one shared with C and Q.
     */
    public static final PhonemeMapping getKAsVoicelessVelarStop() {
        return K_AS_VOICELESS_VELAR_STOP;
    }

    public static final char[] getEAcute() {
        return E_ACUTE;
    }

    public static final char[] getLetterL() {
        return LETTER_L;
    }

    public static final char[] getOy() {
        return OY;
    }

    public static final char[] getThan() {
        return THAN;
    }

    public static final char[] getWh() {
        return WH;
    }

    /**
     * Returns the same instance as getDotAlias(), so the two results compare equal with ==.
     */
    public static final char[] getDot() {
        return DOT;
    }

    /**
     * Picked by both rule12 and defaultRuleForL.
     */
    public static final PhonemeMapping getLAsAlveolarLateralApproximant() {
        return L_AS_ALVEOLAR_LATERAL_APPROXIMANT;
    }

    public static final char[] getECircumflex() {
        return E_CIRCUMFLEX;
    }

    public static final char[] getMov() {
        return MOV;
    }

    public static final char[] getLetterO() {
        return LETTER_O;
    }

    public static final char[] getThat() {
        return THAT;
    }

    public static final char[] getWor() {
        return WOR;
    }

    public static final char[] getBeing() {
        return BEING;
    }

    /**
     * Picked by both rule13 and defaultRuleForM.
     */
    public static final PhonemeMapping getMAsBilabialNasal() {
        return M_AS_BILABIAL_NASAL;
    }

    public static final char[] getECircumflexM() {
        return E_CIRCUMFLEX_M;
    }

    public static final char[] getLetterM() {
        return LETTER_M;
    }

    public static final char[] getOAcute() {
        return O_ACUTE;
    }

    public static final char[] getTheir() {
        return THEIR;
    }

    public static final char[] getWr() {
        return WR;
    }

    public static final char[] getAa() {
        return AA;
    }

    public static final char[] getBe() {
        return BE;
    }

    /**
     * Picked by both rule14 and defaultRuleForN.
     */
    public static final PhonemeMapping getNAsAlveolarNasal() {
        return N_AS_ALVEOLAR_NASAL;
    }

    public static final char[] getECircumflexN() {
        return E_CIRCUMFLEX_N;
    }

    public static final char[] getMCaret() {
        return M_CARET;
    }

    public static final char[] getOCircumflex() {
        return O_CIRCUMFLEX;
    }

    public static final char[] getThem() {
        return THEM;
    }

    public static final char[] getLetterW() {
        return LETTER_W;
    }

    public static final char[] getAble() {
        return ABLE;
    }

    public static final char[] getBoth() {
        return BOTH;
    }

    /**
     * rule15 returns this mapping; defaultRuleForO and defaultRuleForOAlt return two other O
     * mappings.
     */
    public static final PhonemeMapping getOAsCloseMidBackRoundedVowel() {
        return O_AS_CLOSE_MID_BACK_ROUNDED_VOWEL;
    }

    public static final char[] getPlus() {
        return PLUS;
    }

    /**
     * Two chars, 'M' and a trailing space; getNSpace returns the same shape with 'N'.
     */
    public static final char[] getMSpace() {
        return M_SPACE;
    }

    public static final char[] getOCircumflexM() {
        return O_CIRCUMFLEX_M;
    }

    public static final char[] getThen() {
        return THEN;
    }

    public static final char[] getLetterX() {
        return LETTER_X;
    }

    public static final char[] getAgain() {
        return AGAIN;
    }

    public static final char[] getBuil() {
        return BUIL;
    }

    /**
     * defaultRuleForOAlt returns this mapping.
     */
    public static final PhonemeMapping getOAsOpenMidBackRoundedVowel() {
        return O_AS_OPEN_MID_BACK_ROUNDED_VOWEL;
    }

    public static final char[] getFul() {
        return FUL;
    }

    public static final char[] getNgl() {
        return NGL;
    }

    public static final char[] getOCircumflexN() {
        return O_CIRCUMFLEX_N;
    }

    public static final char[] getThere() {
        return THERE;
    }

    public static final char[] getYes() {
        return YES;
    }

    public static final char[] getAg() {
        return AG;
    }

    public static final char[] getBus() {
        return BUS;
    }

    /**
     * defaultRuleForO returns this mapping.
     */
    public static final PhonemeMapping getOAsOpenBackUnroundedVowel() {
        return O_AS_OPEN_BACK_UNROUNDED_VOWEL;
    }

    public static final char[] getLetterF() {
        return LETTER_F;
    }

    public static final char[] getNg() {
        return NG;
    }

    public static final char[] getOTilde() {
        return O_TILDE;
    }

    public static final char[] getTher() {
        return THER;
    }

    public static final char[] getYh() {
        return YH;
    }

    public static final char[] getAh() {
        return AH;
    }

    public static final char[] getLetterB() {
        return LETTER_B;
    }

    /**
     * Picked by no rule or default method for O.
     */
    public static final PhonemeMapping getOAsVoicedVelarFricative() {
        return O_AS_VOICED_VELAR_FRICATIVE;
    }

    public static final char[] getGe() {
        return GE;
    }

    public static final char[] getNh() {
        return NH;
    }

    /**
     * Returns CARET_HASH, which equals CARET_HASH_ALT in content but is a different instance.
     */
    public static final char[] getCaretHash() {
        return CARET_HASH;
    }

    public static final char[] getThese() {
        return THESE;
    }

    public static final char[] getYoung() {
        return YOUNG;
    }

    public static final char[] getAir() {
        return AIR;
    }

    public static final char[] getCch() {
        return CCH;
    }

    /**
     * Picked by both rule16 and defaultRuleForP.
     */
    public static final PhonemeMapping getPAsVoicelessBilabialStop() {
        return P_AS_VOICELESS_BILABIAL_STOP;
    }

    public static final char[] getGges() {
        return GGES;
    }

    public static final char[] getNk() {
        return NK;
    }

    public static final char[] getCaretPlusColonHash() {
        return CARET_PLUS_COLON_HASH;
    }

    public static final char[] getThey() {
        return THEY;
    }

    public static final char[] getYou() {
        return YOU;
    }

    public static final char[] getAi() {
        return AI;
    }

    public static final char[] getCe() {
        return CE;
    }

    /**
     * Picked by both rule17 and defaultRuleForQ; its sound array is the one shared with C and K.
     */
    public static final PhonemeMapping getQAsVoicelessVelarStop() {
        return Q_AS_VOICELESS_VELAR_STOP;
    }

    public static final char[] getGgh() {
        return GGH;
    }

    /**
     * Returns a one-element array holding a precomposed accented letter; a decomposed spelling of
     * that letter is two chars and does not equal it.
     */
    public static final char[] getNTilde() {
        return N_TILDE;
    }

    public static final char[] getCaretPlusHash() {
        return CARET_PLUS_HASH;
    }

    public static final char[] getThe() {
        return THE;
    }

    public static final char[] getLetterY() {
        return LETTER_Y;
    }

    public static final char[] getAlk() {
        return ALK;
    }

    public static final char[] getCh() {
        return CH;
    }

    /**
     * defaultRuleForR returns this mapping, whereas rule18 returns the tap.
     */
    public static final PhonemeMapping getRAsAlveolarApproximant() {
        return R_AS_ALVEOLAR_APPROXIMANT;
    }

    public static final char[] getGg() {
        return GG;
    }

    public static final char[] getSpaceG() {
        return SPACE_G;
    }

    public static final char[] getCaretPlusSpace() {
        return CARET_PLUS_SPACE;
    }

    public static final char[] getThis() {
        return THIS;
    }

    public static final char[] getZsch() {
        return ZSCH;
    }

    public static final char[] getAlly() {
        return ALLY;
    }

    public static final char[] getCi() {
        return CI;
    }

    /**
     * rule18 returns this mapping, whereas defaultRuleForR returns the approximant.
     */
    public static final PhonemeMapping getRAsAlveolarTap() {
        return R_AS_ALVEOLAR_TAP;
    }

    public static final char[] getGh() {
        return GH;
    }

    /**
     * Returns the SPACE_S array itself, because SPACE_S_ALIAS was assigned from it.
     */
    public static final char[] getSpaceSAlias() {
        return SPACE_S_ALIAS;
    }

    /**
     * Returns an array equal in content to getCaretCaret()'s result but a different instance, so
     * == between them is false.
     */
    public static final char[] getCaretCaretAlt() {
        return CARET_CARET_ALT;
    }

    public static final char[] getThose() {
        return THOSE;
    }

    public static final char[] getZz() {
        return ZZ;
    }

    public static final char[] getAls() {
        return ALS;
    }

    public static final char[] getCk() {
        return CK;
    }

    /**
     * Picked by neither rule18 nor defaultRuleForR.
     */
    public static final PhonemeMapping getRAsAlveolarTrill() {
        return R_AS_ALVEOLAR_TRILL;
    }

    public static final char[] getGiv() {
        return GIV;
    }

    public static final char[] getNow() {
        return NOW;
    }

    public static final char[] getCaretPercent() {
        return CARET_PERCENT;
    }

    public static final char[] getThough() {
        return THOUGH;
    }

    public static final char[] getLetterZ() {
        return LETTER_Z;
    }

    public static final char[] getAl() {
        return AL;
    }

    public static final char[] getCom() {
        return COM;
    }

    /**
     * Picked by both rule19 and defaultRuleForS; its sound array also goes to
     * Z_AS_VOICELESS_ALVEOLAR_FRICATIVE.
     */
    public static final PhonemeMapping getSAsVoicelessAlveolarFricative() {
        return S_AS_VOICELESS_ALVEOLAR_FRICATIVE;
    }

    public static final char[] getGl() {
        return GL;
    }

    public static final char[] getLetterN() {
        return LETTER_N;
    }

    public static final char[] getPeop() {
        return PEOP;
    }

    /**
     * Returns the seven-char array, the longest in the class.
     */
    public static final char[] getThrough() {
        return THROUGH;
    }

    /**
     * Builds a mapping from the given characters to the given phonemes,
     * with empty context on both sides.
     */
    public static final PhonemeMapping times(char[] chars, KeySource[] phonemes) {
        // The argument order differs from this method's own: the sound array goes first and the
        // letters third, with EMPTY in the second and fourth positions. Each call allocates a new
        // PhonemeMapping, and no argument is checked here, so a null chars or phonemes reaches the
        // constructor as given.
        return new PhonemeMapping(phonemes, PhonemeFragments.EMPTY, chars, PhonemeFragments.EMPTY);
    }

    public static final char[] getAm() {
        return AM;
    }

    public static final char[] getLetterC() {
        return LETTER_C;
    }

    /**
     * Picked by neither rule19 nor defaultRuleForS; its sound array also goes to
     * Z_AS_VOICED_ALVEOLAR_SIBILANT.
     */
    public static final PhonemeMapping getSAsVoicedAlveolarSibilant() {
        return S_AS_VOICED_ALVEOLAR_SIBILANT;
    }

    public static final char[] getGn() {
        return GN;
    }

    /**
     * Returns N_CARET_ALT, equal in content to getNCaret()'s array but a different instance.
     */
    public static final char[] getNCaretAlt() {
        return N_CARET_ALT;
    }

    public static final char[] getPh() {
        return PH;
    }

    public static final char[] getThus() {
        return THUS;
    }

    public static final char[] getAng() {
        return ANG;
    }

    public static final char[] getCHash() {
        return C_HASH;
    }

    /**
     * Picked by both rule20 and defaultRuleForT.
     */
    public static final PhonemeMapping getTAsVoicelessAlveolarStop() {
        return T_AS_VOICELESS_ALVEOLAR_STOP;
    }

    public static final char[] getGreat() {
        return GREAT;
    }

    /**
     * Returns N_CARET; compare by content, not with ==, when it has to match getNCaretAlt()'s
     * array.
     */
    public static final char[] getNCaret() {
        return N_CARET;
    }

    public static final char[] getPow() {
        return POW;
    }

    public static final char[] getTh() {
        return TH;
    }

    public static final char[] getAny() {
        return ANY;
    }

    public static final char[] getCCedilla() {
        return C_CEDILLA;
    }

    /**
     * defaultRuleForU returns this mapping, the only per-letter default whose sound array has two
     * entries other than X.
     */
    public static final PhonemeMapping getUAsPalatalApproximantAndCloseBackVowel() {
        return U_AS_PALATAL_APPROXIMANT_AND_CLOSE_BACK_VOWEL;
    }

    public static final char[] getGu() {
        return GU;
    }

    public static final char[] getNSpace() {
        return N_SPACE;
    }

    public static final char[] getPp() {
        return PP;
    }

    public static final char[] getTien() {
        return TIEN;
    }

    public static final char[] getAn() {
        return AN;
    }

    public static final char[] getCPlus() {
        return C_PLUS;
    }

    /**
     * rule21 returns this mapping, whereas defaultRuleForU returns the two-sound one.
     */
    public static final PhonemeMapping getUAsCloseBackRoundedVowel() {
        return U_AS_CLOSE_BACK_ROUNDED_VOWEL;
    }

    public static final char[] getGUUmlaut() {
        return G_U_UMLAUT;
    }

    public static final char[] getSpaceColon() {
        return SPACE_COLON;
    }

    public static final char[] getPut() {
        return PUT;
    }

    public static final char[] getTi() {
        return TI;
    }

    /**
     * One-element array holding the apostrophe; APOSTROPHE_S and APOSTROPHE_COLON_CARET are
     * separate arrays that merely start with the same char.
     */
    public static final char[] getApostrophe() {
        return APOSTROPHE;
    }

    /**
     * Returns CARET_HASH_ALT, equal in content to getCaretHash()'s array but a different instance.
     */
    public static final char[] getCaretHashAlt() {
        return CARET_HASH_ALT;
    }

    /**
     * Picked by neither rule21 nor defaultRuleForU.
     */
    public static final PhonemeMapping getUAsNearCloseNearBackRoundedVowel() {
        return U_AS_NEAR_CLOSE_NEAR_BACK_ROUNDED_VOWEL;
    }

    public static final char[] getLetterG() {
        return LETTER_G;
    }

    public static final char[] getSpaceBHash() {
        return SPACE_B_HASH;
    }

    public static final char[] getLetterP() {
        return LETTER_P;
    }

    public static final char[] getTo() {
        return TO;
    }

    public static final char[] getApostropheS() {
        return APOSTROPHE_S;
    }

    public static final char[] getCaretSpace() {
        return CARET_SPACE;
    }

    /**
     * Picked by both rule22 and defaultRuleForV; its sound array is the one shared with
     * W_AS_VW_SOUND.
     */
    public static final PhonemeMapping getVAsVwSound() {
        return V_AS_VW_SOUND;
    }

    public static final char[] getHav() {
        return HAV;
    }

    public static final char[] getOar() {
        return OAR;
    }

    public static final char[] getPlusCaret() {
        return PLUS_CARET;
    }

    public static final char[] getTur() {
        return TUR;
    }

    public static final char[] getAre() {
        return ARE;
    }

    public static final char[] getDed() {
        return DED;
    }

    /**
     * Picked by both rule23 and defaultRuleForW.
     */
    public static final PhonemeMapping getWAsVoicedLabioVelarApproximant() {
        return W_AS_VOICED_LABIO_VELAR_APPROXIMANT;
    }

    public static final char[] getHere() {
        return HERE;
    }

    public static final char[] getOa() {
        return OA;
    }

    public static final char[] getHashColonDotE() {
        return HASH_COLON_DOT_E;
    }

    public static final char[] getTu() {
        return TU;
    }

    public static final char[] getArr() {
        return ARR;
    }

    public static final char[] getDe() {
        return DE;
    }

    /**
     * Picked by neither rule23 nor defaultRuleForW; it differs from V_AS_VW_SOUND only in its
     * letter array.
     */
    public static final PhonemeMapping getWAsVwSound() {
        return W_AS_VW_SOUND;
    }

    public static final char[] getHeroe() {
        return HEROE;
    }

    public static final char[] getOf() {
        return OF;
    }

    /**
     * Returns the DOT array itself, so getDotAlias() == getDot() is true.
     */
    public static final char[] getDotAlias() {
        return DOT_ALIAS;
    }

    public static final char[] getTwo() {
        return TWO;
    }

    public static final char[] getAr() {
        return AR;
    }

    public static final char[] getDoes() {
        return DOES;
    }

    /**
     * Picked by both rule24 and defaultRuleForX; it pairs one letter with two sound entries.
     */
    public static final PhonemeMapping getXAsVelarStopAndAlveolarFricative() {
        return X_AS_VELAR_STOP_AND_ALVEOLAR_FRICATIVE;
    }

    public static final char[] getHero() {
        return HERO;
    }

    public static final char[] getOh() {
        return OH;
    }

    public static final char[] getHashCaret() {
        return HASH_CARET;
    }

    public static final char[] getTz() {
        return TZ;
    }

    public static final char[] getAs() {
        return AS;
    }

    public static final char[] getDoing() {
        return DOING;
    }

    /**
     * rule25 returns this mapping, whereas defaultRuleForY returns the near-close front vowel one.
     */
    public static final PhonemeMapping getYAsPalatalApproximant() {
        return Y_AS_PALATAL_APPROXIMANT;
    }

    public static final char[] getHour() {
        return HOUR;
    }

    public static final char[] getOing() {
        return OING;
    }

    public static final char[] getQuar() {
        return QUAR;
    }

    public static final char[] getLetterT() {
        return LETTER_T;
    }

    public static final char[] getAu() {
        return AU;
    }

    public static final char[] getDow() {
        return DOW;
    }

    /**
     * defaultRuleForY returns this mapping; its sound array is the one shared with
     * I_AS_NEAR_CLOSE_FRONT_VOWEL.
     */
    public static final PhonemeMapping getYAsNearCloseFrontVowel() {
        return Y_AS_NEAR_CLOSE_FRONT_VOWEL;
    }

    public static final char[] getHow() {
        return HOW;
    }

    public static final char[] getOi() {
        return OI;
    }

    public static final char[] getQu() {
        return QU;
    }

    public static final char[] getTPercent() {
        return T_PERCENT;
    }

    public static final char[] getAw() {
        return AW;
    }

    public static final char[] getDo() {
        return DO;
    }

    /**
     * Picked by both rule26 and defaultRuleForZ.
     */
    public static final PhonemeMapping getZAsVoicedAlveolarSibilant() {
        return Z_AS_VOICED_ALVEOLAR_SIBILANT;
    }

    public static final char[] getLetterH() {
        return LETTER_H;
    }

    public static final char[] getOl() {
        return OL;
    }

    public static final char[] getQUUmlaut() {
        return Q_U_UMLAUT;
    }

    /**
     * Returns CARET_CARET, equal in content to getCaretCaretAlt()'s array but a different
     * instance.
     */
    public static final char[] getCaretCaret() {
        return CARET_CARET;
    }

    public static final char[] getAy() {
        return AY;
    }

    public static final char[] getDsch() {
        return DSCH;
    }

    /**
     * Picked by neither rule26 nor defaultRuleForZ.
     */
    public static final PhonemeMapping getZAsVoicelessAlveolarFricative() {
        return Z_AS_VOICELESS_ALVEOLAR_FRICATIVE;
    }

    public static final char[] getIed() {
        return IED;
    }

    public static final char[] getOm() {
        return OM;
    }

    public static final char[] getLetterQ() {
        return LETTER_Q;
    }

    public static final char[] getUh() {
        return UH;
    }

    public static final char[] getLetterA() {
        return LETTER_A;
    }

    public static final char[] getDt() {
        return DT;
    }

    /**
     * Picked by neither rule26 nor defaultRuleForZ; its sound array holds one IpaSequence from
     * PhonemeCombos.
     */
    public static final PhonemeMapping getZAsTsSound() {
        return Z_AS_TS_SOUND;
    }

    public static final char[] getIeh() {
        return IEH;
    }

    public static final char[] getOnce() {
        return ONCE;
    }

    public static final char[] getRe() {
        return RE;
    }

    public static final char[] getUm() {
        return UM;
    }

    public static final char[] getAAcute() {
        return A_ACUTE;
    }

    public static final char[] getDu() {
        return DU;
    }

    public static final char[] getEad() {
        return EAD;
    }

    public static final char[] getIen() {
        return IEN;
    }

    public static final char[] getOne() {
        return ONE;
    }

    public static final char[] getRr() {
        return RR;
    }

    public static final char[] getUn() {
        return UN;
    }

    /** The closing rule of SpeechRuleSet's sets for the letters A to Z, in that order (rule1 is A). */
    public static PhonemeMapping rule1() { return getAAsOpenFrontUnroundedVowel(); }
    /**
     * Each ruleN only forwards to a getter, so it returns the same shared mapping on every call; N
     * counts letters from 1, so rule2 is B and rule26 is Z.
     */
    public static PhonemeMapping rule2() { return getBAsVoicedBilabialStop(); }
    public static PhonemeMapping rule3() { return getCAsVoicelessVelarStop(); }
    public static PhonemeMapping rule4() { return getDAsDSound(); }
    /**
     * Differs from defaultRuleForE, which returns the open-mid mapping.
     */
    public static PhonemeMapping rule5() { return getEAsCloseMidFrontUnroundedVowel(); }
    public static PhonemeMapping rule6() { return getFAsVoicelessLabiodentalFricative(); }
    public static PhonemeMapping rule7() { return getGAsGSound(); }
    public static PhonemeMapping rule8() { return getHAsVoicelessGlottalFricative(); }
    /**
     * Differs from defaultRuleForI, which returns the near-close mapping.
     */
    public static PhonemeMapping rule9() { return getIAsCloseFrontUnroundedVowel(); }
    /**
     * Differs from defaultRuleForJ, which returns J_AS_J_SOUND.
     */
    public static PhonemeMapping rule10() { return getJAsGjSound(); }
    public static PhonemeMapping rule11() { return getKAsVoicelessVelarStop(); }
    public static PhonemeMapping rule12() { return getLAsAlveolarLateralApproximant(); }
    public static PhonemeMapping rule13() { return getMAsBilabialNasal(); }
    public static PhonemeMapping rule14() { return getNAsAlveolarNasal(); }
    /**
     * Differs from both defaultRuleForO and defaultRuleForOAlt.
     */
    public static PhonemeMapping rule15() { return getOAsCloseMidBackRoundedVowel(); }
    public static PhonemeMapping rule16() { return getPAsVoicelessBilabialStop(); }
    public static PhonemeMapping rule17() { return getQAsVoicelessVelarStop(); }
    /**
     * Differs from defaultRuleForR, which returns the approximant.
     */
    public static PhonemeMapping rule18() { return getRAsAlveolarTap(); }
    public static PhonemeMapping rule19() { return getSAsVoicelessAlveolarFricative(); }
    public static PhonemeMapping rule20() { return getTAsVoicelessAlveolarStop(); }
    /**
     * Differs from defaultRuleForU, which returns the two-sound mapping.
     */
    public static PhonemeMapping rule21() { return getUAsCloseBackRoundedVowel(); }
    public static PhonemeMapping rule22() { return getVAsVwSound(); }
    public static PhonemeMapping rule23() { return getWAsVoicedLabioVelarApproximant(); }
    public static PhonemeMapping rule24() { return getXAsVelarStopAndAlveolarFricative(); }
    /**
     * Differs from defaultRuleForY, which returns the near-close front vowel mapping.
     */
    public static PhonemeMapping rule25() { return getYAsPalatalApproximant(); }
    public static PhonemeMapping rule26() { return getZAsVoicedAlveolarSibilant(); }

    // The default rule of each letter under the name PhonemeTables uses.
    public static PhonemeMapping defaultRuleForA() { return getAAsNearOpenFrontVowel(); }
    /**
     * Returns the same object as rule2(); the two families agree on every letter except A, E, I,
     * J, O, R, U and Y.
     */
    public static PhonemeMapping defaultRuleForB() { return getBAsVoicedBilabialStop(); }
    public static PhonemeMapping defaultRuleForC() { return getCAsVoicelessVelarStop(); }
    public static PhonemeMapping defaultRuleForD() { return getDAsDSound(); }
    public static PhonemeMapping defaultRuleForE() { return getEAsOpenMidFrontUnroundedVowel(); }
    public static PhonemeMapping defaultRuleForF() { return getFAsVoicelessLabiodentalFricative(); }
    public static PhonemeMapping defaultRuleForG() { return getGAsGSound(); }
    public static PhonemeMapping defaultRuleForH() { return getHAsVoicelessGlottalFricative(); }
    public static PhonemeMapping defaultRuleForI() { return getIAsNearCloseFrontVowel(); }
    public static PhonemeMapping defaultRuleForJ() { return getJAsJSound(); }
    public static PhonemeMapping defaultRuleForK() { return getKAsVoicelessVelarStop(); }
    public static PhonemeMapping defaultRuleForL() { return getLAsAlveolarLateralApproximant(); }
    public static PhonemeMapping defaultRuleForM() { return getMAsBilabialNasal(); }
    public static PhonemeMapping defaultRuleForN() { return getNAsAlveolarNasal(); }
    public static PhonemeMapping defaultRuleForO() { return getOAsOpenBackUnroundedVowel(); }
    /**
     * The only second default for any letter; it returns the open-mid back mapping, which neither
     * rule15 nor defaultRuleForO returns.
     */
    public static PhonemeMapping defaultRuleForOAlt() { return getOAsOpenMidBackRoundedVowel(); }
    public static PhonemeMapping defaultRuleForP() { return getPAsVoicelessBilabialStop(); }
    public static PhonemeMapping defaultRuleForQ() { return getQAsVoicelessVelarStop(); }
    public static PhonemeMapping defaultRuleForR() { return getRAsAlveolarApproximant(); }
    public static PhonemeMapping defaultRuleForS() { return getSAsVoicelessAlveolarFricative(); }
    public static PhonemeMapping defaultRuleForT() { return getTAsVoicelessAlveolarStop(); }
    /**
     * Unlike rule21, returns the mapping whose sound array holds two entries, the palatal
     * approximant then the close back vowel.
     */
    public static PhonemeMapping defaultRuleForU() { return getUAsPalatalApproximantAndCloseBackVowel(); }
    public static PhonemeMapping defaultRuleForV() { return getVAsVwSound(); }
    public static PhonemeMapping defaultRuleForW() { return getWAsVoicedLabioVelarApproximant(); }
    public static PhonemeMapping defaultRuleForX() { return getXAsVelarStopAndAlveolarFricative(); }
    /**
     * Unlike rule25, returns the mapping whose sound array is the one shared with
     * I_AS_NEAR_CLOSE_FRONT_VOWEL.
     */
    public static PhonemeMapping defaultRuleForY() { return getYAsNearCloseFrontVowel(); }
    public static PhonemeMapping defaultRuleForZ() { return getZAsVoicedAlveolarSibilant(); }
}
