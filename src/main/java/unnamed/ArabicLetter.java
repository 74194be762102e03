/*
 * Describes one letter as a record tied to a PhoenicianLetterData root and exposes it through
 * several interfaces whose getters return the stored fields. The main constructor checks its
 * object arguments for null, stores most of them and derives the rest: the letter as a
 * one-character key string and as an int code, a normalized title from RuleFactory, and phoneme
 * info from PhonemeBuilderKt built from the phoneme category and the transliteration. Identity
 * rests on the key alone, so equals, hashCode, toString and getUnicode all go through that
 * one-character string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArabicLetter implements MappedSource, IndexedDescription, Countable, CacheableLoadable {

    public final char letter;
    public final String key;
    public final int code;
    public final TitledEntry normalizedTitle;
    public final String title;
    public final PhoenicianLetterData rootLetter;
    public final String standardTransliteration;
    public final int index;
    public final CharacterRef primaryPhoneme;
    public final CharacterRef secondaryPhoneme;
    /**
     * preparedForm and alternate are not final, and neither constructor sets them, so getAltSymbol
     * and getTertiaryPhoneme return null until something assigns them.
     */
    public TitledEntry preparedForm;
    public final CharacterRef phonemeInfo;
    public final int noValue;
    public CharacterRef alternate;

    public ArabicLetter(
            char letter,
            PhoenicianLetterData rootLetter,
            String title,
            String arabName,
            String standardTransliteration,
            PhonemeCategory phoneme,
            CharacterRef primaryPhoneme,
            CharacterRef secondaryPhoneme,
            String englishEquivalent,
            int index) {
        // Only these six arguments are checked; letter is a primitive, and primaryPhoneme and
        // secondaryPhoneme are stored without a check, so null is accepted for them.
        Intrinsics.checkNotNull(rootLetter, "rootLetter");
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(arabName, "arabName");
        Intrinsics.checkNotNull(standardTransliteration, "standardTransliteration");
        Intrinsics.checkNotNull(phoneme, "phoneme");
        Intrinsics.checkNotNull(englishEquivalent, "englishEquivalent");
        this.letter = letter;
        this.rootLetter = rootLetter;
        this.title = title;
        this.standardTransliteration = standardTransliteration;
        this.primaryPhoneme = primaryPhoneme;
        this.secondaryPhoneme = secondaryPhoneme;
        this.index = index;
        // Widening the char gives its UTF-16 value; for the letter 'A' code is 65 and key is "A".
        this.code = letter;
        // getIndex returns this fixed -1, while count returns the index argument.
        this.noValue = -1;
        this.key = String.valueOf(letter);
        this.normalizedTitle = RuleFactory.createRule$default(title, 0, false, null, 0, 30, null);
        // Built once here, so getExtraForm hands back the same object on every call.
        this.phonemeInfo = PhonemeBuilderKt.phonemeWithTransliterations(phoneme, standardTransliteration);
    }

    // When bit 9 of mask is set, the index defaults to the root letter's count.
    public ArabicLetter(
            char letter,
            PhoenicianLetterData rootLetter,
            String title,
            String arabName,
            String standardTransliteration,
            PhonemeCategory phoneme,
            CharacterRef primaryPhoneme,
            CharacterRef secondaryPhoneme,
            String englishEquivalent,
            int index,
            int mask,
            DefaultConstructorMarker constructorMarker) {
        // Example: with mask 512 or 513 the passed index is ignored and rootLetter.count() is
        // used, while with mask 0 the passed index is kept; when the bit is set a null rootLetter
        // fails here with a NullPointerException, before the main constructor's check runs.
        this(
                letter,
                rootLetter,
                title,
                arabName,
                standardTransliteration,
                phoneme,
                primaryPhoneme,
                secondaryPhoneme,
                englishEquivalent,
                (mask & 512) != 0 ? rootLetter.count() : index);
    }

    @Override
    public CharacterRef getSecondaryPhoneme() {
        return secondaryPhoneme;
    }

    @Override
    public final CharacterRef getTertiaryPhoneme() {
        return alternate;
    }

    @Override
    public final TitledEntry getTitleForm() {
        return normalizedTitle;
    }

    @Override
    public CharacterRef getPrimaryPhoneme() {
        return primaryPhoneme;
    }

    @Override
    public int count() {
        return index;
    }

    @Override
    public final int getIndex() {
        return noValue;
    }

    @Override
    public final PhoenicianLetterData getMapping() {
        return rootLetter;
    }

    /**
     * Two letters are equal when their keys match, whatever their titles, phonemes or index;
     * hashCode uses the same key, so the pair stays consistent in hash maps and sets.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ArabicLetter && Intrinsics.areEqual(key, ((ArabicLetter) other).key);
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public final CharacterRef getExtraForm() {
        return phonemeInfo;
    }

    @Override
    public final String getUnicode() {
        return key;
    }

    @Override
    public String getTransliteration() {
        return this.standardTransliteration;
    }

    public int getCode() {
        return code;
    }

    @Override
    public final TitledEntry getAltSymbol() {
        return preparedForm;
    }

    /**
     * Returns the same string as getTransliteration.
     */
    @Override
    public final String getLabel() {
        return standardTransliteration;
    }

    @Override
    public String toString() {
        return key;
    }
}
