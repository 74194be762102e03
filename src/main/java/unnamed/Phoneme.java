/*
 * Pairs two characters with a sound, a title, a transliteration and a spelling, plus an order and
 * two weight numbers. The full constructor stores these and keeps each letter also as a
 * one-character string. It then reads the code point at the start of unicode and builds a
 * TitledEntry from the title and a CharacterRef from the sound, tagged with the transliteration.
 * The shorter constructors fill in defaults and hand over to it: index -1, weights 0, and unicode
 * made of the two letters around a fixed separator. Equality and hashing depend only on unicode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Phoneme implements ShortCodeProvider, LetterInfo, DualLabel {
    public final String firstLetterString;
    public final String secondLetterString;

    /**
     * Like secondaryLetter, extraLetter and ipaTitle, this field is mutable and no constructor
     * sets it, so its getter returns null until it is assigned.
     */
    public CharacterRef tertiaryLetter;
    public final int order;
    public final String unicode;

    public final int type;
    public final String spelling;
    public CharacterRef secondaryLetter;
    public CharacterRef extraLetter;
    public TitledEntry ipaTitle;
    public final char firstLetter;
    public final char secondLetter;
    public final int codePoint;
    public final String title;
    public final TitledEntry titleForm;
    public final String standardTransliteration;
    public final short sortWeight;
    public final CharacterRef phonemeForm;
    public final short sortWeight2;

    /**
     * unicode must be non-empty, because codePointAt(0) throws on an empty string. spelling gets
     * no null check and may be stored as null.
     */
    public Phoneme(char letter0, char letter1, KeySource phoneme, String title, String standardTransliteration, String spelling,
            int type,
            int index,
            short sortWeight, short shortCode, String unicode) {
        Intrinsics.checkNotNullParameter(phoneme, "phoneme");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(standardTransliteration, "standardTransliteration");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        this.firstLetter = letter0;
        this.secondLetter = letter1;
        this.title = title;
        this.standardTransliteration = standardTransliteration;
        this.spelling = spelling;
        this.type = type;
        this.order = index;
        this.sortWeight = sortWeight;
        // The shortCode argument lands in sortWeight2, which getShortCode returns;
        // getSecondaryShortCode returns sortWeight.
        this.sortWeight2 = shortCode;
        this.unicode = unicode;
        this.firstLetterString = String.valueOf(this.firstLetter);
        this.secondLetterString = String.valueOf(this.secondLetter);
        // With the default unicode this is the code point of letter0; for example, letters 'x' and
        // 'y' give the code point of 'x'.
        this.codePoint = this.unicode.codePointAt(0);
        this.titleForm = RuleFactory.createRule$default(this.title, 0, false, null, 0, 30, null);
        // This line comes after standardTransliteration is assigned, because it reads that field.
        this.phonemeForm = PhonemeBuilderKt.phonemeWithTransliterations(phoneme, this.standardTransliteration);
    }

    public Phoneme(char letter0, char letter1, KeySource phoneme, String title, String standardTransliteration, String spelling,
            int type, int index, short sortWeight) {
        // The default unicode puts the separator between the two letters, so it is three chars
        // long and never empty.
        this(letter0, letter1, phoneme, title, standardTransliteration, spelling, type, index, sortWeight, (short) 0,
                letter0 + "\u2d7f" + letter1);
    }

    public Phoneme(char letter0, char letter1, KeySource phoneme, String title, String standardTransliteration, String spelling,
            int type) {
        this(letter0, letter1, phoneme, title, standardTransliteration, spelling, type, -1, (short) 0);
    }

    // Default-argument constructor: the mask bits select which trailing arguments take their defaults.
    public Phoneme(char letter0, char letter1, KeySource phoneme, String title, String standardTransliteration, String spelling,
            int type, int index, short sortWeight, short shortCode, String unicode, int defaults, DefaultConstructorMarker marker) {
        // Example: mask 0x600 keeps index and sortWeight as given but sets shortCode to 0 and
        // rebuilds unicode from the two letters.
        this(letter0, letter1, phoneme, title, standardTransliteration, spelling, type,
                (defaults & 0x80) != 0 ? -1 : index,
                (defaults & 0x100) != 0 ? (short) 0 : sortWeight,
                (defaults & 0x200) != 0 ? (short) 0 : shortCode,
                (defaults & 0x400) != 0 ? letter0 + "\u2d7f" + letter1 : unicode);
    }

    public final char getFirstLetter() {
        return this.firstLetter;
    }

    public final char getSecondLetter() {
        return this.secondLetter;
    }

    @Override
    public String getPrimary() {
        return this.firstLetterString;
    }

    @Override
    public String getSecondary() {
        return this.secondLetterString;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getLatinName() {
        return this.standardTransliteration;
    }

    @Override
    public final String getLabel2() {
        return this.spelling;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final int getSortIndex() {
        return this.order;
    }

    @Override
    public final short getSecondaryShortCode() {
        return this.sortWeight;
    }

    @Override
    public final short getShortCode() {
        return this.sortWeight2;
    }

    @Override
    public final String getUnicode() {
        return this.unicode;
    }

    /**
     * Gives the same value as getSortIndex, since both return order, which is -1 when the
     * seven-argument constructor is used.
     */
    @Override
    public int getIndex() {
        return this.order;
    }

    public int getCodePoint() {
        return this.codePoint;
    }

    @Override
    public boolean equals(Object other) {
        // Two phonemes with equal unicode are equal even when their titles, letters or sounds
        // differ. hashCode uses the same field, so hash-based collections treat them as one entry.
        return other instanceof Phoneme && Intrinsics.areEqual(((Phoneme) other).unicode, unicode);
    }

    @Override
    public int hashCode() {
        return this.unicode.hashCode();
    }

    @Override
    public final CharacterRef getExtraForm() {
        return this.extraLetter;
    }

    @Override
    public final CharacterRef getSecondaryPhoneme() {
        return this.secondaryLetter;
    }

    @Override
    public final TitledEntry getTitleForm() {
        return this.titleForm;
    }

    @Override
    public final TitledEntry getAltSymbol() {
        return this.ipaTitle;
    }

    @Override
    public final CharacterRef getTertiaryPhoneme() {
        return this.tertiaryLetter;
    }

    @Override
    public final CharacterRef getPrimaryPhoneme() {
        return this.phonemeForm;
    }

    /**
     * getLabel, getLatinName and getTransliteration all return standardTransliteration, while
     * getTitle returns title.
     */
    @Override
    public final String getLabel() {
        return this.standardTransliteration;
    }

    @Override
    public final String getTransliteration() {
        return this.standardTransliteration;
    }
}
