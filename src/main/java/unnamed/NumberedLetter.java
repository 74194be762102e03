package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A Cyrillic letter that also stands for a number in Cyrillic numerals (A is 1, KA 20, TSE 900).
 */
public final class NumberedLetter extends BasicLetter {
    /**
     * The letter's value as a Cyrillic numeral; BasicLetter holds the rest.
     */
    public final int number;

    public NumberedLetter(int number, char lowerCase, char upperCase, String transcription, TitledEntry name, TitledEntry nativeName, KeySource phoneme, KeySource secondaryPhoneme, KeySource tertiaryPhoneme, TitledEntry otherName, int flags) {
        super(lowerCase, upperCase, transcription, name, nativeName, phoneme, secondaryPhoneme, tertiaryPhoneme, otherName, flags);
        this.number = number;
    }

    // Default-argument constructor: mask bits 7..10 default the second and third sounds and the
    // other name to null and the flags to 0.
    public NumberedLetter(int number, char lowerCase, char upperCase, String transcription, TitledEntry name, TitledEntry nativeName, KeySource phoneme, KeySource secondaryPhoneme, KeySource tertiaryPhoneme, TitledEntry otherName, int flags, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 6 never default, so number through phoneme are always taken as passed.
        // Example: mask 1536 nulls the other name and zeroes the flags.
        this(number, lowerCase, upperCase, transcription, name, nativeName, phoneme,
                (mask & 128) != 0 ? null : secondaryPhoneme,
                (mask & 256) != 0 ? null : tertiaryPhoneme,
                (mask & 512) != 0 ? null : otherName,
                (mask & 1024) != 0 ? 0 : flags);
    }
}
