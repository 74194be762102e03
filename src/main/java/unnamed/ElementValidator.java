package unnamed;

/** Elements of the read-only collections may not be null. */
public final class ElementValidator {
    private ElementValidator() {
    }

    /**
     * Returns the element unchanged, so a call can wrap an argument inline.
     */
    public static Object checkElement(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
