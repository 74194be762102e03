/*
 * Holds one immutable language entry made of a letter, an enabled flag, a unicode string and a
 * spacing flag, with Kotlin-style null checks on its parameters. Only the four-argument
 * constructor assigns fields. The other two constructors reach it through the default-argument
 * constructor, whose mask can take the letter's default unicode or force spacing to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanguageEntry implements UnicodeItem, SourceChar {

    public final boolean enabled;
    public final boolean spacing;
    public final String unicode;
    public final LetterItem letter;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LanguageEntry) {
            final LanguageEntry language = (LanguageEntry) other;
            // Equality uses unicode, enabled and letter but not spacing, so two entries that
            // differ only in spacing are equal.
            return Intrinsics.areEqual(language.getUnicode(), this.getUnicode()) && language.isEnabled() == this.isEnabled() && Intrinsics.areEqual(language.letter, this.letter);
        }
        return false;
    }

    public final LetterItem getLetter() {
        return this.letter;
    }

    @Override
    public int hashCode() {
        // Hashing on unicode alone stays consistent with equals, because equal entries always have
        // equal unicode strings.
        return this.getUnicode().hashCode();
    }

    public final boolean isSpacing() {
        return this.spacing;
    }

    public final LanguageEntry withUnicode(final String unicode) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        // Mask 8 keeps the given unicode but forces spacing to false, so the copy keeps letter and
        // enabled and drops any spacing flag set on this entry.
        return new LanguageEntry(this.letter, this.isEnabled(), unicode, false, 8, null);
    }

    public LanguageEntry(final LetterItem letter, boolean enabled, final String unicode, final boolean spacing) {
        super();
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        this.letter = letter;
        this.enabled = enabled;
        this.unicode = unicode;
        this.spacing = spacing;
    }

    // Takes the letter's unicode and spacing false, as the default-argument constructor does.
    public LanguageEntry(final LetterItem letter, boolean enabled) {
        this(letter, enabled, null, false, 12, null);
    }

    // Default-argument constructor: mask bit 4 takes the letter's unicode, bit 8 sets spacing to false.
    public LanguageEntry(final LetterItem letter, boolean enabled, final String unicode, final boolean spacing, int defaultsMask, DefaultConstructorMarker marker) {
        this(letter, enabled, (defaultsMask & 4) != 0 ? letter.getDefaultUnicode() : unicode, (defaultsMask & 8) != 0 ? false : spacing);
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }
}
