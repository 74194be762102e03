/*
 * Holds one letter's fields as given, either passed in directly or taken from a Transliterable it
 * wraps. Every alphabet-like getter returns the one alphabet string, and every unicode-like getter
 * returns the one unicode text. A wrapped character is kept so that getTransliteration reads from
 * it on each call instead of from the stored title.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A plain letter of an alphabet: its unicode text, title, optional phonetic text, description and
 * display sequence, its index in the alphabet and its offset (block and index packed, or -1).
 */
public class LetterImpl implements LetterItem {
    /**
     * The one name returned by getAlphabet, getScriptName, getScript and getFontName.
     */
    public final String alphabet;
    public final String unicode;
    public final String title;
    public final String phonetic;
    public final String description;
    public final CharSequence sequence;
    public final int index;
    public final long offset;
    /**
     * Set only by the wrapping constructor; the other constructors leave it null, so
     * getTransliteration falls back to the title.
     */
    public final Transliterable character;

    /**
     * Only alphabet, unicode and title are checked non-null; phonetic, description and sequence
     * may be null.
     */
    public LetterImpl(String alphabet, String unicode, String title, String phonetic, String description, CharSequence sequence, int index, long offset) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(title, "title");
        this.alphabet = alphabet;
        this.unicode = unicode;
        this.title = title;
        this.phonetic = phonetic;
        this.description = description;
        this.sequence = sequence;
        this.index = index;
        this.offset = offset;
        this.character = null;
    }

    // Default-argument constructor: mask bits 8..128 default phonetic, description and sequence
    // to null, the index to 0 and the offset to 0.
    public LetterImpl(String alphabet, String unicode, String title, String phonetic, String description, CharSequence sequence, int index, long offset, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2 and 4 are never read, so alphabet, unicode and title always pass through.
        // For example, mask 8|16 = 24 nulls phonetic and description but keeps sequence, index and
        // offset as given.
        this(alphabet, unicode, title,
                (mask & 8) != 0 ? null : phonetic,
                (mask & 16) != 0 ? null : description,
                (mask & 32) != 0 ? null : sequence,
                (mask & 64) != 0 ? 0 : index,
                (mask & 128) != 0 ? 0L : offset);
    }

    /**
     * Index and offset both become 0 here, not the -1 index the wrapping constructor gives an
     * unindexed character.
     */
    public LetterImpl(String alphabet, String unicode, String title) {
        this(alphabet, unicode, title, null, null, null, 0, 0L);
    }

    /**
     * Wraps a letter of the given alphabet; its transliteration serves as the title.
     */
    public LetterImpl(Transliterable character, String alphabet, long offset) {
        Intrinsics.checkNotNullParameter(character, "character");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        this.alphabet = alphabet;
        this.unicode = character.getUnicode();
        String transliteration = character.getTransliteration();
        // A character without a transliteration is titled by its unicode text, so the title is
        // never null.
        this.title = transliteration != null ? transliteration : this.unicode;
        this.phonetic = null;
        this.description = null;
        this.sequence = null;
        // Only a CombinedLoadable carries an index (a LetterKind gives its code point); any other
        // character gets -1.
        this.index = character instanceof CombinedLoadable ? ((CombinedLoadable) character).getIndex() : -1;
        this.offset = offset;
        this.character = character;
    }

    @Override
    public String getAlphabet() {
        return this.alphabet;
    }

    @Override
    public String getScriptName() {
        return this.alphabet;
    }

    @Override
    public String getScript() {
        return this.alphabet;
    }

    @Override
    public String getFontName() {
        return this.alphabet;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public String getDefaultUnicode() {
        return this.unicode;
    }

    @Override
    public String getSymbol() {
        return this.unicode;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getTransliteration() {
        // For a wrapped letter this can be null even though the title is not, because the title
        // substituted the unicode text.
        return this.character != null ? this.character.getTransliteration() : this.title;
    }

    @Override
    public String getPhonetic() {
        return this.phonetic;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public CharSequence getSequence() {
        return this.sequence;
    }

    /**
     * The text drawn for the letter: its display sequence when it has one, else its unicode text.
     */
    @Override
    public CharSequence getDisplayText() {
        return this.sequence != null ? this.sequence : this.unicode;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public String toString() {
        // Returns the bare unicode text, so string concatenation or a plain text view shows the
        // letter's character itself.
        return this.unicode;
    }
}
