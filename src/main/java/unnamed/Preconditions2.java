/*
 * Static argument checks that throw when the input is bad and otherwise return it, so a caller can
 * check an index and use it in one expression; badIndex builds the messages for the index checks.
 */
package unnamed;

/** Index and null checks used by the bundled Guava pieces (Guava's Preconditions). */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** index must be in [0, size). */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // A negative index gets badIndex's "must not be negative" message; any other failure
            // means index >= size, so index 5 with size 5 gives "index (5) must be less than size
            // (5)".
            throw new IndexOutOfBoundsException(index < 0 ? badIndex(index, size, "index")
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** index must be in [0, size]. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badIndex(index, size, "index"));
        }
        return index;
    }

    /** start and end must satisfy 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            // The start is reported first if it is out of range, then the end; only when both lie
            // in [0, size] is the fault their order, so start 4, end 2, size 5 reaches the last
            // message.
            if (start < 0 || start > size) {
                message = badIndex(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = badIndex(end, size, "end index");
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    private static String badIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        // Reached only with a non-negative index, so a negative size throws
        // IllegalArgumentException instead of producing an index message.
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
