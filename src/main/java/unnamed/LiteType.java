package unnamed;

/** Wire type of a bundled protobuf-lite field, as a FieldDescriptor reports it. */
public enum LiteType {
    /**
     * Keep this order: ordinal() values follow the declaration.
     */
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM,
    SFIXED32, SFIXED64, SINT32, SINT64
}
