/*
 * Stores one character's unicode text, title, index and description as final fields and returns
 * them through the SourceChar and TitledItem getters, leaving the rest of those interfaces to
 * subclasses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A character (its unicode text) with a title, a description and an index.
 */
public abstract class TitledItemBase implements SourceChar, TitledItem {
    public final String unicode;
    public final String title;
    public final int index;
    public final String description;

    /**
     * Unicode and title must be non-null and are checked here; description may be null, and index
     * is stored without any check.
     */
    public TitledItemBase(String unicode, String title, int index, String description) {
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(title, "title");
        this.unicode = unicode;
        this.title = title;
        this.index = index;
        this.description = description;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getDescription() {
        return this.description;
    }
}
