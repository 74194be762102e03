package unnamed;

import java.util.Collection;
import java.util.List;

/** Base of the bundled protobuf-lite messages: the helpers their repeated fields share. */
public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>,
        BuilderType> {

    /**
     * Appends the values to a repeated field. A null value is refused: the values added before it
     * are taken back and NullPointerException names its index.
     */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        ByteUtil.checkNotNull(values);
        // A collection is scanned for nulls before anything is added, so a null leaves the list
        // unchanged.
        if (values instanceof Collection) {
            for (T value : values) {
                if (value == null) {
                    throw new NullPointerException("Element at index " + indexOfNull(values) + " is null.");
                }
            }
            list.addAll((Collection<T>) values);
            return;
        }
        // Other iterables are added one at a time; begin marks where this call's values start so
        // they can be taken back.
        int begin = list.size();
        for (T value : values) {
            if (value == null) {
                // The index counts from this call's first value: begin 3 and size 5 give index 2.
                String message = "Element at index " + (list.size() - begin) + " is null.";
                // Removing from the end down to begin drops only the values this call added.
                for (int i = list.size() - 1; i >= begin; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }

    /** The same as {@link #addAll(Iterable, List)}, under the name Trace calls it by. */
    public static <T> void f(Iterable<T> values, List<? super T> list) {
        addAll(values, list);
    }

    private static int indexOfNull(Iterable<?> values) {
        int index = 0;
        for (Object value : values) {
            if (value == null) {
                return index;
            }
            index++;
        }
        // Reached only when no null is found.
        return -1;
    }
}
