package unnamed;

/** Java type of the values of a bundled protobuf-lite field, as a FieldDescriptor reports it. */
public enum FieldType {
    VOID, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
