package unnamed;

import java.util.List;

/**
 * A string list whose elements may still be held as bytes (the LazyStringList role, as
 * LazyStringArrayList2 and UnmodifiableLazyStringList name it).
 */
public interface ChainableList {
    Object get(int index);

    int size();

    /** The stored elements, unmodifiable. */
    List<?> getItems();

    /** An unmodifiable view (the list itself when it is frozen or already a view). */
    ChainableList copy();

    /** The element as stored: a String, a ByteString or a byte[]. */
    Object getItem(int index);

    /** {@link #getItem(int)} under the name CodedOutputStreamWriter calls. */
    default Object getRaw(int index) {
        // Returns the stored form unconverted, so a writer can emit bytes without decoding them to
        // text.
        return getItem(index);
    }

    /** Appends an element kept as bytes. */
    void addElement(ByteString element);
}
