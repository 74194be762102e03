package unnamed;

import androidx.annotation.Nullable;

/**
 * Marker2 that also carries an event, a font, typed content and an enabled flag.
 * Every getter with a body throws a NullPointerException when called.
 */
public interface Descriptor<T extends Transliterable> extends Marker2 {
    LetterItem getFont();

    T getContent();

    String getTitle();

    boolean isEnabled();

    default @Nullable String getDescription() {
        throw null;
    }

    default @Nullable String getName() {
        throw null;
    }

    default int getSize() {
        throw null;
    }
}
