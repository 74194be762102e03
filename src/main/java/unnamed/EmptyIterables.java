package unnamed;

/** {@link EmptyIterable#empty()} under the name SortedFieldMap calls. */
public final class EmptyIterables {
    private EmptyIterables() {
    }

    public static <T> Iterable<T> iterable() {
        // Delegates with no change, so both names give the same shared empty list.
        return EmptyIterable.empty();
    }
}
