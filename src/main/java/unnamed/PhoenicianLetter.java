/*
 * Describes one Phoenician letter, built from its Unicode text, its root letter data, an IPA
 * reference and one or two titled names. The constructor derives the remaining values once: the
 * first code point, the root letter's label, the primary name's title, and a fixed stroke count of
 * 3 and sort order of -1. The interface getters read those fields, getTransliteration reuses the
 * label, and toLetterSpec builds the Phoenician element list with PhoenicianBlock's separators.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoenicianLetter implements IndexedDescription, MappedSource, LetterKind, LetterSpecSource<LetterKind>, CombinedLoadable {
    @NotNull
    public final String unicode;
    /**
     * Holds unicode.codePointAt(0), which is what getCodePoint returns; it is not a string length.
     */
    public final int unicodeLength;
    public final int strokeCount;
    @NotNull
    public final PhoenicianLetterData rootLetter;
    public final int sortOrder;
    @NotNull
    public final CharacterRef ipa;
    @Nullable
    public final String rootLetterName;
    @NotNull
    public final TitledEntry protoGermanicPrimary;
    @Nullable
    public final TitledEntry protoGermanicSecondary;
    @Nullable
    public final String title;

    /**
     * Neither constructor sets these public fields, so they stay null until assigned. The getters
     * are shifted by one: getSecondaryPhoneme reads primaryIpa, getTertiaryPhoneme reads
     * secondaryIpa and getExtraForm reads tertiaryIpa.
     */
    public CharacterRef primaryIpa;
    public CharacterRef secondaryIpa;
    public CharacterRef tertiaryIpa;

    @Override
    public CharacterRef getSecondaryPhoneme() {
        return primaryIpa;
    }

    @Override
    public CharacterRef getTertiaryPhoneme() {
        return secondaryIpa;
    }

    @Override
    public CharacterRef getExtraForm() {
        return tertiaryIpa;
    }

    public PhoenicianLetter(@NotNull String unicode, @NotNull PhoenicianLetterData rootLetter, @NotNull CharacterRef ipa, @NotNull TitledEntry protoGermanicNamePrimary, @Nullable TitledEntry protoGermanicNameSecondary) {
        // Every argument is null-checked except the secondary name, which may be null;
        // getAltSymbol then returns null.
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(rootLetter, "rootLetter");
        Intrinsics.checkNotNullParameter(ipa, "ipa");
        Intrinsics.checkNotNullParameter(protoGermanicNamePrimary, "protoGermanicNamePrimary");
        this.unicode = unicode;
        this.rootLetter = rootLetter;
        this.ipa = ipa;
        this.protoGermanicPrimary = protoGermanicNamePrimary;
        this.protoGermanicSecondary = protoGermanicNameSecondary;
        // unicode must be non-empty, because codePointAt(0) throws StringIndexOutOfBoundsException
        // on an empty string; for a surrogate pair it returns the combined code point.
        this.unicodeLength = this.unicode.codePointAt(0);
        this.strokeCount = 3;
        this.sortOrder = -1;
        // getLabel and getTitle return these copies taken at construction; they do not ask
        // rootLetter or the name again.
        this.rootLetterName = this.rootLetter.getLabel();
        this.title = protoGermanicNamePrimary.getTitle();
    }

    public PhoenicianLetter(String unicode, PhoenicianLetterData rootLetter, CharacterRef ipa, TitledEntry protoGermanicNamePrimary, TitledEntry protoGermanicNameSecondary, int mask, DefaultConstructorMarker marker) {
        // Only bit 16 of mask is read: it replaces the secondary name with null, so mask 16 builds
        // a letter with a single name.
        this(unicode, rootLetter, ipa, protoGermanicNamePrimary, (mask & 16) != 0 ? null : protoGermanicNameSecondary);
    }

    @Override
    @NotNull
    public final String getUnicode() {
        return this.unicode;
    }

    @Override
    public int getCodePoint() {
        return this.unicodeLength;
    }

    public int getStrokeCount() {
        return this.strokeCount;
    }

    @Override
    @NotNull
    public final PhoenicianLetterData getMapping() {
        return this.rootLetter;
    }

    @Override
    public int getIndex() {
        return this.sortOrder;
    }

    @Override
    @NotNull
    public final CharacterRef getPrimaryPhoneme() {
        return this.ipa;
    }

    @Override
    @NotNull
    public final TitledEntry getTitleForm() {
        return this.protoGermanicPrimary;
    }

    @Override
    @Nullable
    public final TitledEntry getAltSymbol() {
        return this.protoGermanicSecondary;
    }

    @Override
    @Nullable
    public String getLabel() {
        return this.rootLetterName;
    }

    /** The romanization is the label, as in the Punic and Phoenician lookups keyed by label. */
    @Override
    @Nullable
    public String getTransliteration() {
        return getLabel();
    }

    @Override
    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Override
    @NotNull
    public ElementList<LetterKind> toLetterSpec() {
        // Builds a new ElementList on every call, named "Phoenician" and using PhoenicianBlock's
        // separators.
        return new ElementList<>("Phoenician", (short) 0x16, PhoenicianBlock.INSTANCE.getSeparators(), false, 8, null);
    }

}
