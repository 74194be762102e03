package unnamed;

import java.util.List;

/**
 * A list of strings whose elements may still be held as raw bytes (the LazyStringList role of
 * the bundled protobuf-lite runtime, as LazyStringArrayList3 and ReadOnlyStringList use it).
 */
public interface MutableStringList2 extends List<String> {
    /** A view that refuses changes (or the list itself when it is already frozen). */
    MutableStringList2 asStringList();

    /** Appends an element kept as bytes. */
    void addListener(CodedInput bytes);

    /** The element as stored: a String, a CodedInput or a byte[]. */
    Object getRaw(int index);

    /** The stored elements, unmodifiable. */
    List<?> toList();
}
