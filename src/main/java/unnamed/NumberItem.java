package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A number in a description, shown as an example row and read aloud in the given language.
 */
public final class NumberItem implements ItemMarker {
    public final long number;
    public final String language;

    public NumberItem(long number, String language) {
        // A null language throws here at construction; number has no check, and any long is kept.
        Intrinsics.checkNotNullParameter(language, "language");
        this.number = number;
        this.language = language;
    }

    public final long getNumber() {
        return this.number;
    }

    public final String getLanguage() {
        return this.language;
    }
}
