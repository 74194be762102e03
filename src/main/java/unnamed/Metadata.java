package unnamed;

/**
 * What a map field's entries hold: the types of their keys and values (MapEntryLite writes an entry
 * by them).
 */
public final class Metadata<K, V> {
    /**
     * Both types are fixed at construction; the class holds no entries itself.
     */
    public final FieldType keyType;
    public final FieldType valueType;

    public Metadata(FieldType keyType, FieldType valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
