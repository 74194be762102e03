package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A glyph found for a letter: the letter's name, the glyph text, the category it belongs to (an
 * alphabet or a dialect) and an optional label, shown instead of the name when given.
 */
public final class CharacterInfo implements CacheableLoadable {
    public final String title;
    public final String unicode;
    public final String category;
    public final String label;

    public CharacterInfo(String title, String unicode, String category, String label) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(category, "category");
        this.title = title;
        this.unicode = unicode;
        this.category = category;
        this.label = label;
    }

    public CharacterInfo(String title, String unicode, String category) {
        // A glyph made without a label shows its title in its place.
        this(title, unicode, category, null);
    }

    // Default-argument constructor: mask bit 8 leaves the label null.
    public CharacterInfo(String title, String unicode, String category, String label, int mask, DefaultConstructorMarker marker) {
        // 8 is label's default bit (1 << 3), so the label is left null.
        this(title, unicode, category, (mask & 8) != 0 ? null : label);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public String getLabel() {
        // Falls back to the title, which is checked non-null, so the label is never null.
        return this.label != null ? this.label : this.title;
    }

    /**
     * A glyph is searched for by the name of its letter.
     */
    @Override
    public String getTransliteration() {
        // Searches match the letter's name, the same text as title.
        return this.title;
    }

    /**
     * A found glyph is not part of an indexed letter table: -1.
     */
    @Override
    public int getIndex() {
        return -1;
    }
}
