/*
 * Immutable holder of one transliteration's options, read through the Transcription getters or its
 * public final fields. MainViewModel.createOptions builds one per translation, with phoneme and
 * alphabet both set to the output language and romanization set to the input language.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The options of one transliteration: the alphabet written to (phoneme) and its script, the
 * alphabet read from (romanization), the entry standing for the source language, and the flags
 * and notes the mappers consult.
 */
public final class LetterMode implements Transcription {
    public final String phoneme;
    public final String alphabet;
    public final String romanization;
    /**
     * createOptions fills this with the chosen word separator as a spacing entry or, when none is
     * chosen, with the English letter's source entry.
     */
    public final LanguageEntry source;
    /**
     * createOptions fills vowel from isSpecialCharsEnabled and consonant from isLanguageEnabled of
     * the output alphabet.
     */
    public final boolean vowel;
    public final boolean consonant;
    /**
     * createOptions puts the chosen dialect name here, or the output alphabet itself when no
     * dialect is chosen.
     */
    public final String description;
    public final String notes;
    public final boolean stressed;
    public final boolean isLong;

    /**
     * Only the first four arguments are checked non-null; description and notes may be null.
     */
    public LetterMode(String phoneme, String alphabet, String romanization, LanguageEntry source, boolean vowel, boolean consonant, String description, String notes, boolean stressed, boolean isLong) {
        Intrinsics.checkNotNullParameter(phoneme, "phoneme");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(romanization, "romanization");
        Intrinsics.checkNotNullParameter(source, "source");
        this.phoneme = phoneme;
        this.alphabet = alphabet;
        this.romanization = romanization;
        this.source = source;
        this.vowel = vowel;
        this.consonant = consonant;
        this.description = description;
        this.notes = notes;
        this.stressed = stressed;
        this.isLong = isLong;
    }

    // Default-argument constructor: mask bits 64..512 leave the description and notes null and
    // the stressed and long flags off.
    public LetterMode(String phoneme, String alphabet, String romanization, LanguageEntry source, boolean vowel, boolean consonant, String description, String notes, boolean stressed, boolean isLong, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1 through 32 are never read, so phoneme through consonant always pass through.
        // For example, mask 64|512 = 576 gives a null description and isLong false, while notes
        // and stressed keep their arguments.
        this(phoneme, alphabet, romanization, source, vowel, consonant,
                (mask & 64) != 0 ? null : description,
                (mask & 128) != 0 ? null : notes,
                (mask & 256) != 0 ? false : stressed,
                (mask & 512) != 0 ? false : isLong);
    }

    @Override
    public String getPhoneme() {
        return this.phoneme;
    }

    @Override
    public String getAlphabet() {
        return this.alphabet;
    }

    @Override
    public LanguageEntry getSource() {
        return this.source;
    }

    @Override
    public String getRomanization() {
        return this.romanization;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public boolean isVowel() {
        return this.vowel;
    }

    @Override
    public boolean isConsonant() {
        return this.consonant;
    }

    @Override
    public boolean isStressed() {
        return this.stressed;
    }

    @Override
    public String getNotes() {
        return this.notes;
    }

    /**
     * The field is named isLong because long is a Java keyword.
     */
    @Override
    public boolean isLong() {
        return this.isLong;
    }
}
