package unnamed;

/** Keys and values of the read-only maps may not be null. */
public final class EntryPreconditions {
    private EntryPreconditions() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first; when both are null, the message names the missing key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
