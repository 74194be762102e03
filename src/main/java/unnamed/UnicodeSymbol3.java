/*
 * Describes one symbol by its unicode text, title, transliteration, an arabic label and a type
 * number. It also caches the code point of the first character. Equality and hashing use only the
 * unicode text, so two symbols with the same text but different titles are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UnicodeSymbol3 implements LabeledItem {

    /**
     * The second label is the arabic text, while getLabel returns the transliteration.
     */
    @Override
    public final String getLabel2() {
        return arabic;
    }

    @NotNull
    public final String arabic;

    /**
     * Compares only unicode, the same field hashCode uses, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof UnicodeSymbol3 && Intrinsics.areEqual(((UnicodeSymbol3) other).unicode, unicode);
    }

    @NotNull
    @Override
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String title;

    @Override
    public final int getType() {
        return type;
    }

    public final int type;

    @Override
    public int hashCode() {
        return unicode.hashCode();
    }

    @NotNull
    @Override
    public final String getUnicode() {
        return unicode;
    }

    @NotNull
    public final String unicode;

    /**
     * Returns the cached code point, not a position in any list.
     */
    @Override
    public int getIndex() {
        return this.codePoint;
    }

    public int getCodePoint() {
        return codePoint;
    }

    public final int codePoint;

    @NotNull
    public final String transliteration;

    @Override
    public final String getLabel() {
        return transliteration;
    }

    public UnicodeSymbol3(@NotNull String unicode, @NotNull String title, @NotNull String transliteration, @NotNull String arabic, int type) {
        super();
        Intrinsics.checkNotNull(unicode, "unicode");
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(transliteration, "standardTransliteration");
        Intrinsics.checkNotNull(arabic, "arabic");
        this.unicode = unicode;
        this.title = title;
        this.transliteration = transliteration;
        this.arabic = arabic;
        this.type = type;
        // Takes only the first code point, so a multi-character string is known by its first; an
        // empty unicode string makes codePointAt throw StringIndexOutOfBoundsException.
        this.codePoint = unicode.codePointAt(0);
    }


    @Override
    public final String getTransliteration() {
        return transliteration;
    }
}
