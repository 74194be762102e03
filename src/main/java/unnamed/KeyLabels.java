package unnamed;

/**
 * Label lookups for keys.
 */
public final class KeyLabels {
    private KeyLabels() {
    }

    public static String getLabel(KeyModel2 key) {
        // May be null; such a key is known by its icon name.
        return key.getLabel();
    }
}
