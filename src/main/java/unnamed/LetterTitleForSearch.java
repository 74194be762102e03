/*
 * Immutable search result row that holds alphabet, word, definition and title strings plus a
 * language id and a row id. Equality, hashing and the text form all cover these six fields, so two
 * rows match only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LetterTitleForSearch {
    public final String alphabet;
    public final String word;
    public final String definition;
    public final String title;
    public final int languageId;
    public final int rowid;

    public LetterTitleForSearch(String alphabet, String word, String definition, String title, int languageId, int rowid) {
        this.alphabet = alphabet;
        this.word = word;
        this.definition = definition;
        this.title = title;
        this.languageId = languageId;
        this.rowid = rowid;
    }

    /**
     * Bit 16 of mask zeroes languageId and bit 32 zeroes rowid, and other bits are ignored. For
     * example, mask 48 zeroes both, while mask 16 keeps the given rowid.
     */
    public LetterTitleForSearch(String alphabet, String word, String definition, String title, int languageId, int rowid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(alphabet, word, definition, title, (mask & 16) != 0 ? 0 : languageId, (mask & 32) != 0 ? 0 : rowid);
    }

    public final String getAlphabet() {
        return this.alphabet;
    }

    public final String getDefinition() {
        return this.definition;
    }

    public final int getLanguageId() {
        return this.languageId;
    }

    public final int getRowid() {
        return this.rowid;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LetterTitleForSearch)) {
            return false;
        }
        LetterTitleForSearch searchTitles = (LetterTitleForSearch) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // do not throw here.
        if (!Intrinsics.areEqual(this.alphabet, searchTitles.alphabet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.word, searchTitles.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definition, searchTitles.definition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchTitles.title)) {
            return false;
        }
        if (this.languageId != searchTitles.languageId) {
            return false;
        }
        return this.rowid == searchTitles.rowid;
    }

    public final String getWord() {
        return this.word;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A 31-multiplier fold over the same fields equals checks, in declaration order, so equal
        // rows hash alike. All four strings must be non-null, or this throws NullPointerException.
        return (((((((((this.alphabet.hashCode() * 31) + this.word.hashCode()) * 31) + this.definition.hashCode()) * 31) + this.title.hashCode()) * 31) + this.languageId) * 31) + this.rowid;
    }

    @Override
    public String toString() {
        // Field values are concatenated as they are, so a null string prints as null.
        return "LetterTitleForSearch(alphabet=" + this.alphabet + ", word=" + this.word + ", definition=" + this.definition + ", title=" + this.title
                + ", languageId=" + this.languageId + ", rowid=" + this.rowid + ")";
    }

}
