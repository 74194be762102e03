/*
 * Declares a self-comparable type that reports validity, emptiness, a value map, a kind and a
 * rank, and that combines and merges values.
 */
package unnamed;

public interface Orderable<T extends Orderable<T>>
        extends Comparable<T> {
    boolean isValid();

    boolean isEmpty();

    ValueMap getValueMap();

    Moment combine(Moment localSeed, Message3 payload);

    MutableValue merge(MutableValue first, MutableValue second);

    ValueKind getKind();

    int getRank();
}
