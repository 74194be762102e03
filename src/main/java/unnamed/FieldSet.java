package unnamed;

import java.util.Map;

/**
 * The extension fields set on a bundled protobuf-lite message, kept in a SmallSortedMap by
 * field. It can be frozen; a frozen set is copied before it is changed again
 * (GeneratedMessageLite.ExtendableMessage.ensureExtensionsAreMutable).
 */
public final class FieldSet<T extends FieldKey<T>> {
    /**
     * One shared empty set, frozen at class load; it must be cloned before anything is added.
     */
    private static final FieldSet EMPTY = new FieldSet(0);

    static {
        EMPTY.makeImmutable();
    }

    private final SmallSortedMap<T, Object> fields;
    private boolean isImmutable;

    private FieldSet(int capacity) {
        fields = SmallSortedMap.newInstance(capacity);
    }

    @SuppressWarnings("unchecked")
    public static <T extends FieldKey<T>> FieldSet<T> emptySet() {
        return EMPTY;
    }

    /** Freezes the set: its map, and the lists of its repeated fields. */
    public void makeImmutable() {
        // Freezing an already frozen set does nothing.
        if (!isImmutable) {
            fields.makeImmutable();
            isImmutable = true;
        }
    }

    public boolean isImmutable() {
        return isImmutable;
    }

    /** A mutable copy holding the same fields. */
    @Override
    public FieldSet<T> clone() {
        // The copy is mutable, with room for 16 fields; the values are shared with this set, not
        // copied.
        FieldSet<T> copy = new FieldSet<>(16);
        for (Map.Entry<T, Object> entry : fields.entrySet()) {
            copy.fields.put(entry.getKey(), entry.getValue());
        }
        return copy;
    }
}
