/*
 * Describes one letter of a script: its Unicode text, title, transliterations, a type code, an
 * index and two short codes, exposed through the ShortCodeProvider getters. The constructor
 * derives two values from its arguments. It builds a title entry from the title through
 * RuleFactory, and a phoneme reference that attaches the standard transliteration to the given
 * phoneme; it also stores a hash of the Unicode text. The shorter overloads default index to -1
 * and both short codes to 0. Equality and hashCode depend only on the Unicode text, so two entries
 * with the same text but different phonemes count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LetterEntry implements ShortCodeProvider {

    @Nullable
    public TitledEntry detail;

    public final int index;

    @NotNull
    public final CharacterRef phonemeForm;

    /**
     * Primary, secondary, tertiary and detail are the only non-final fields, and each starts as
     * null. GetSecondaryPhoneme reads primary, getTertiaryPhoneme reads secondary, getExtraForm
     * reads tertiary and getAltSymbol reads detail.
     */
    @Nullable
    public CharacterRef primary;

    @Nullable
    public CharacterRef secondary;

    /**
     * Defaults to 0 when a shorter constructor is used; secondShortCode follows the same rule.
     */
    public final short shortCode;

    public final short secondShortCode;

    @Nullable
    public CharacterRef tertiary;

    @NotNull
    public final String standardTransliteration;

    @NotNull
    public final TitledEntry titleKey;

    public final int type;

    @NotNull
    public final String unicode;

    /**
     * Computed once by TextNormalizer3 from unicode. It is separate from hashCode, which uses
     * String.hashCode of the same text.
     */
    public final int unicodeHash;

    /**
     * Holds the title argument; getTitle returns it, and titleKey is derived from the same string.
     */
    @NotNull
    public final String description;

    /**
     * All other constructors delegate here. Romanization may be null; the other reference
     * arguments are checked and must not be.
     */
    public LetterEntry(@NotNull String unicode, @NotNull PhonemeCategory phoneme, @NotNull String title, @NotNull String standardTransliteration, @Nullable String romanization, int type, int index, short shortCode, short secondShortCode) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(phoneme, "phoneme");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(standardTransliteration, "standardTransliteration");
        this.unicode = unicode;
        this.description = title;
        this.standardTransliteration = standardTransliteration;
        this.romanization = romanization;
        this.type = type;
        this.index = index;
        this.shortCode = shortCode;
        this.secondShortCode = secondShortCode;
        this.titleKey = RuleFactory.createRule$default(title, 0, false, null, 0, 30, null);
        // The phoneme reference carries standardTransliteration, so getPrimaryPhoneme, getLabel
        // and getTransliteration all reflect the same string.
        this.phonemeForm = PhonemeBuilderKt.phonemeWithTransliterations(phoneme, standardTransliteration);
        this.unicodeHash = TextNormalizer3.hashOf(unicode);
    }

    public LetterEntry(@NotNull String unicode, @NotNull PhonemeCategory phoneme, @NotNull String title, @NotNull String standardTransliteration, @Nullable String romanization, int type) {
        // Index defaults to -1, and both short codes default to 0.
        this(unicode, phoneme, title, standardTransliteration, romanization, type, -1, (short) 0, (short) 0);
    }

    public LetterEntry(@NotNull String unicode, @NotNull PhonemeCategory phoneme, @NotNull String title, @NotNull String standardTransliteration, @Nullable String romanization, int type, int index) {
        this(unicode, phoneme, title, standardTransliteration, romanization, type, index, (short) 0, (short) 0);
    }

    public LetterEntry(@NotNull String unicode, @NotNull PhonemeCategory phoneme, @NotNull String title, @NotNull String standardTransliteration, @Nullable String romanization, int type, int index, short shortCode) {
        this(unicode, phoneme, title, standardTransliteration, romanization, type, index, shortCode, (short) 0);
    }

    // mask bits 6, 7 and 8 select the defaults for index, shortCode and secondShortCode
    public LetterEntry(String unicode, PhonemeCategory phoneme, String title, String standardTransliteration, String romanization, int type, int index, short shortCode, short secondShortCode, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 192 (64 + 128) replaces index with -1 and shortCode with 0 but
        // keeps the given secondShortCode. The marker argument is never read.
        this(unicode, phoneme, title, standardTransliteration, romanization, type,
                (mask & 64) != 0 ? -1 : index,
                (mask & 128) != 0 ? (short) 0 : shortCode,
                (mask & 256) != 0 ? (short) 0 : secondShortCode);
    }

    @Override
    @Nullable
    public final CharacterRef getTertiaryPhoneme() {
        return this.secondary;
    }

    @Override
    @Nullable
    public final CharacterRef getExtraForm() {
        return this.tertiary;
    }

    @Override
    public final short getShortCode() {
        return this.shortCode;
    }

    @Override
    @Nullable
    public final String getLabel2() {
        return this.romanization;
    }

    @Override
    @NotNull
    public final TitledEntry getTitleForm() {
        return this.titleKey;
    }

    @Override
    @Nullable
    public final CharacterRef getSecondaryPhoneme() {
        return this.primary;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares only unicode; title, type and phonemes play no part. HashCode uses the same
        // field, so equal entries always get equal hash codes.
        return other instanceof LetterEntry && Intrinsics.areEqual(((LetterEntry) other).unicode, this.unicode);
    }

    @Override
    @NotNull
    public final String getTitle() {
        return this.description;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    /**
     * Set only by the constructor, and may be null; getLabel2 returns it.
     */
    @Nullable
    public final String romanization;

    @Override
    public int hashCode() {
        return this.unicode.hashCode();
    }

    @Override
    @NotNull
    public final CharacterRef getPrimaryPhoneme() {
        return this.phonemeForm;
    }

    @Override
    @NotNull
    public final String getUnicode() {
        return this.unicode;
    }

    public int getUnicodeHash() {
        return this.unicodeHash;
    }

    @Override
    @Nullable
    public final TitledEntry getAltSymbol() {
        return this.detail;
    }

    /**
     * Returns the same string as getTransliteration.
     */
    @Override
    @NotNull
    public final String getLabel() {
        return this.standardTransliteration;
    }

    @Override
    public final short getSecondaryShortCode() {
        return this.secondShortCode;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    // As in Phoneme: the searchable transliteration is the standard one.
    @Override
    @NotNull
    public final String getTransliteration() {
        return this.standardTransliteration;
    }
}
