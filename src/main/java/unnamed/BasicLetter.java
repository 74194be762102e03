/*
 * Builds one letter's display data in its constructor and exposes it read-only through the Mapping
 * getters. The shown name and a second-choice name are picked from the native, English and other
 * names, in that order. The Cyrillic-to-Latin table may replace the given transcription, and the
 * up to three sounds are built with the result. Of all the fields, only the phoneme fallback can
 * change after construction.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Cyrillic letter: lowercase and uppercase characters, a Latin transcription, an English and a
 * native name, up to three sounds, and a third (other language's) name.
 */
public class BasicLetter implements Mapping {
    public final char lowerCase;
    public final char upperCase;
    public final String transcription;
    public final TitledEntry name;
    public final TitledEntry nativeName;
    public final TitledEntry otherName;
    public final int flags;
    /**
     * The uppercase char's code, so ordering by it follows Unicode order; 'А' (U+0410) gives 1040.
     */
    public final int order;
    public final TitledEntry resolved;
    public final TitledEntry fallback;
    public final String title;
    public final String charKey;
    public final String upperCharKey;
    /**
     * Holds the table's transcription when the table has the letter; the transcription field keeps
     * the argument as given.
     */
    public final String transcriptionOverride;
    public final CharacterRef phoneme;
    public final CharacterRef secondaryPhoneme;
    public final CharacterRef tertiaryPhoneme;
    /**
     * The constructor leaves this null, and it is the only mutable field.
     */
    public CharacterRef fallbackPhoneme;

    public BasicLetter(char lowerCase, char upperCase, String transcription, TitledEntry name, TitledEntry nativeName, KeySource phoneme, KeySource secondaryPhoneme, KeySource tertiaryPhoneme, TitledEntry otherName, int flags) {
        // A null transcription or first sound fails here, before any field is set.
        Intrinsics.checkNotNullParameter(transcription, "transcription");
        Intrinsics.checkNotNullParameter(phoneme, "phoneme");
        this.lowerCase = lowerCase;
        this.upperCase = upperCase;
        this.transcription = transcription;
        this.name = name;
        this.nativeName = nativeName;
        this.otherName = otherName;
        this.flags = flags;
        this.order = upperCase;
        // The native name is shown when there is one, else the English name, else the other name.
        TitledEntry entry = nativeName != null ? nativeName : name;
        if (entry == null) {
            entry = otherName;
        }
        // Fails when all three names are null, so resolved and title are never null.
        Intrinsics.checkNotNull(entry);
        this.resolved = entry;
        // The fallback is the next name in the same order after the resolved one. For example,
        // with no native name but an English name, resolved is the English name and fallback is
        // the other name. With no native or English name, fallback is null.
        if (nativeName == null) {
            this.fallback = name == null ? null : otherName;
        } else {
            this.fallback = name == null ? otherName : name;
        }
        this.title = this.resolved.getTitle();
        this.charKey = String.valueOf(lowerCase);
        this.upperCharKey = String.valueOf(upperCase);
        // The Cyrillic-to-Latin table, when it has the letter, gives the transcription of its sounds.
        String override = TransliterationTable2.getCyrillicToLatin().getTable().get(this.charKey);
        if (override != null) {
            // The field was already set above, so only the transcription override and the sounds
            // see the replaced value.
            transcription = override;
        }
        this.transcriptionOverride = transcription;
        // Each sound is built with the same, possibly replaced, transcription; a missing second or
        // third sound stays null.
        this.phoneme = PhonemeBuilderKt.phonemeWithTransliterations(phoneme, transcription);
        this.secondaryPhoneme = secondaryPhoneme != null ? PhonemeBuilderKt.phonemeWithTransliterations(secondaryPhoneme, transcription) : null;
        this.tertiaryPhoneme = tertiaryPhoneme != null ? PhonemeBuilderKt.phonemeWithTransliterations(tertiaryPhoneme, transcription) : null;
    }

    // Default-argument constructor: mask bits 6..9 default the second and third sounds and the
    // other name to null and the flags to 0.
    public BasicLetter(char lowerCase, char upperCase, String transcription, TitledEntry name, TitledEntry nativeName, KeySource phoneme, KeySource secondaryPhoneme, KeySource tertiaryPhoneme, TitledEntry otherName, int flags, int mask, DefaultConstructorMarker marker) {
        this(lowerCase, upperCase, transcription, name, nativeName, phoneme,
                (mask & 64) != 0 ? null : secondaryPhoneme,
                (mask & 128) != 0 ? null : tertiaryPhoneme,
                (mask & 256) != 0 ? null : otherName,
                (mask & 512) != 0 ? 0 : flags);
    }

    @Override
    public final TitledEntry getResolved() {
        return this.resolved;
    }

    @Override
    public final TitledEntry getFallback() {
        return this.fallback;
    }

    @Override
    public final String getCharKey() {
        return this.charKey;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getOrder() {
        return this.order;
    }

    @Override
    public int getIndex() {
        // Same value as getOrder: the uppercase letter's char code.
        return this.order;
    }

    @Override
    public String getTransliteration() {
        return this.transcription;
    }

    @Override
    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final String getTranscriptionOverride() {
        return this.transcriptionOverride;
    }

    @Override
    public final CharacterRef getPhoneme() {
        return this.phoneme;
    }

    @Override
    public final CharacterRef getSecondaryPhoneme() {
        return this.secondaryPhoneme;
    }

    @Override
    public final CharacterRef getTertiaryPhoneme() {
        return this.tertiaryPhoneme;
    }

    @Override
    public final CharacterRef getPhonemeFallback() {
        return this.fallbackPhoneme;
    }

    /**
     * Like the other Cyrillic mappings, the unicode text is the uppercase letter.
     */
    @Override
    public final String getUnicode() {
        return this.upperCharKey;
    }
}
