/*
 * Holds one numbered letter's data, all fixed at construction. That is a transliteration that also
 * serves as its label, a primary and an optional secondary name, an IPA reference and up to three
 * optional variant references. The interface getters map onto these fields, the three variants
 * coming back as the secondary, tertiary and extra forms. Instances sort by number.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * A numbered letter with its standard transliteration, primary and secondary names, IPA and optional variants.
 */
public final class PhoenicianLetterData implements Labeled2, Describable2, CharacterItem, Countable, Comparable<PhoenicianLetterData> {

    public final int number;

    @NotNull
    public final TitledEntry primaryName;

    @NotNull
    public final CharacterRef ipa;
    @NotNull
    public final String transliteration;
    public final CharacterRef variantThree;

    /**
     * Returns variantTwo: the secondary phoneme is variantOne, the tertiary is variantTwo and the
     * extra form is variantThree.
     */
    @Override
    public final CharacterRef getTertiaryPhoneme() {
        return variantTwo;
    }

    @Override
    public final CharacterRef getExtraForm() {
        return variantThree;
    }

    public final CharacterRef variantTwo;

    @Override
    public final TitledEntry getTitleForm() {
        return primaryName;
    }

    @Override
    public final CharacterRef getSecondaryPhoneme() {
        return variantOne;
    }

    public final CharacterRef variantOne;

    @Override
    public final int count() {
        return number;
    }

    @Override
    public int compareTo(@NotNull PhoenicianLetterData other) {
        Intrinsics.checkNotNull(other, "other");
        // Sorts ascending by number; for example, 3 against 5 gives -2, so 3 comes first.
        return number - other.number;
    }

    /** The letter's standard transliteration, as the one-element list the letter tables pass on. */
    public final String[] getTransliterations() {
        return new String[]{transliteration};
    }

    @Override
    public final CharacterRef getPrimaryPhoneme() {
        return ipa;
    }

    @Override
    public final TitledEntry getAltSymbol() {
        return secondaryName;
    }

    @Override
    public final String getLabel() {
        return transliteration;
    }

    @org.jetbrains.annotations.Nullable
    public final TitledEntry secondaryName;


    /**
     * Only transliteration, primaryName and ipa are checked for null; the secondary name and all
     * three variants may be null.
     */
    public PhoenicianLetterData(int number, @NotNull String transliteration, @NotNull TitledEntry primaryName, @org.jetbrains.annotations.Nullable TitledEntry secondaryName, @NotNull CharacterRef ipa, CharacterRef variantOne, @org.jetbrains.annotations.Nullable CharacterRef variantTwo, @org.jetbrains.annotations.Nullable CharacterRef variantThree) {
        super();
        Intrinsics.checkNotNull(transliteration, "standardTransliteration");
        Intrinsics.checkNotNull(primaryName, "protoGermanicNamePrimary");
        Intrinsics.checkNotNull(ipa, "ipa");
        this.variantOne = variantOne;
        this.variantTwo = variantTwo;
        this.variantThree = variantThree;
        this.number = number;
        this.transliteration = transliteration;
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.ipa = ipa;
    }

    /**
     * Mask bits 32, 64 and 128 replace the sixth, seventh and eighth arguments with null, and all
     * other arguments pass through as given. For example, mask 96 drops variantOne and variantTwo
     * but keeps variantThree.
     */
    public PhoenicianLetterData(int number, String transliteration, TitledEntry primaryName, TitledEntry secondaryName, CharacterRef ipa, CharacterRef variantOne, CharacterRef variantTwo, CharacterRef variantThree, int mask, DefaultConstructorMarker marker) {
        this(number, transliteration, primaryName, secondaryName, ipa, (mask & 32) != 0 ? (CharacterRef) null : variantOne, (mask & 64) != 0 ? (CharacterRef) null : variantTwo, (mask & 128) != 0 ? (CharacterRef) null : variantThree);
    }
}
