/*
 * Sizes and writes one map entry as a nested message: computeSerializedSize and writeTo each
 * handle the key as field 1 and then the value as field 2, passing each to a switch over
 * FieldType. The two switches must cover the same types and agree on each type's encoding, so that
 * the size reported matches what is written. Each value is cast to the Java type its FieldType
 * names, so a mismatched value fails with ClassCastException. Any type outside the nine handled
 * cases throws IllegalArgumentException.
 */
package unnamed;

/**
 * A map field's entry in wire format: a message with the key as field 1 and the value as field 2,
 * each written in the plain encoding of its type (int32, int64, float, double, bool, enum by number,
 * string, bytes or message).
 */
public final class MapEntryLite {
    private static final int KEY_FIELD_NUMBER = 1;
    private static final int VALUE_FIELD_NUMBER = 2;

    private MapEntryLite() {
    }

    /** The size of the entry's fields (without the entry's own tag and length). */
    public static <K, V> int computeSerializedSize(Metadata<K, V> metadata, K key, V value) {
        return computeElementSize(metadata.keyType, KEY_FIELD_NUMBER, key)
                + computeElementSize(metadata.valueType, VALUE_FIELD_NUMBER, value);
    }

    public static <K, V> void writeTo(CodedOutputStream output, Metadata<K, V> metadata, K key, V value)
            throws CodedOutputStream.OutOfSpaceException {
        writeElement(output, metadata.keyType, KEY_FIELD_NUMBER, key);
        writeElement(output, metadata.valueType, VALUE_FIELD_NUMBER, value);
    }

    private static int computeElementSize(FieldType type, int fieldNumber, Object value) {
        // The tag is the field number shifted past the three low wire-type bits, which are left at
        // zero: 8 for the key field and 16 for the value field.
        int tagSize = CodedOutputStream.g0(fieldNumber << 3);
        switch (type) {
            // The boxed casts in these numeric and boolean cases unbox, so a null key or value of
            // such a type throws NullPointerException.
            case INT:
                return tagSize + CodedOutputStream.k0((Integer) value);
            case LONG:
                return tagSize + CodedOutputStream.W((Long) value);
            case FLOAT:
                return tagSize + CodedOutputStream.Y((Float) value);
            case DOUBLE:
                return tagSize + CodedOutputStream.I((Double) value);
            case BOOLEAN:
                return tagSize + CodedOutputStream.H((Boolean) value);
            case ENUM:
                // Enums are sized by their number, so an Integer and an enum constant with the
                // same number give the same size.
                return tagSize + CodedOutputStream.f0(enumNumber(value));
            case STRING: {
                // Counts UTF-8 bytes, not chars: "é" is one char but two bytes, giving tagSize +
                // g0(2) + 2.
                int length = ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
                return tagSize + CodedOutputStream.g0(length) + length;
            }
            case BYTE_STRING: {
                int length = ((ByteString) value).size();
                return tagSize + CodedOutputStream.g0(length) + length;
            }
            case MESSAGE: {
                // The nested length comes from the message's schema, the same schema writeElement
                // passes when it writes the message.
                int length = GeneratedMessageLite.schemaFor((MessageLite) value).getSerializedSize(value);
                return tagSize + CodedOutputStream.g0(length) + length;
            }
            default:
                throw new IllegalArgumentException("A map entry can't hold a " + type);
        }
    }

    private static void writeElement(CodedOutputStream output, FieldType type, int fieldNumber, Object value)
            throws CodedOutputStream.OutOfSpaceException {
        switch (type) {
            case INT:
                output.k(fieldNumber, (Integer) value);
                break;
            case LONG:
                output.x0(fieldNumber, (Long) value);
                break;
            case FLOAT:
                output.f(fieldNumber, (Float) value);
                break;
            case DOUBLE:
                output.B(fieldNumber, (Double) value);
                break;
            case BOOLEAN:
                output.p0(fieldNumber, (Boolean) value);
                break;
            case ENUM:
                // Written with the same call as INT, using the number from enumNumber.
                output.k(fieldNumber, enumNumber(value));
                break;
            case STRING:
                output.v0(fieldNumber, (String) value);
                break;
            case BYTE_STRING:
                output.g(fieldNumber, (ByteString) value);
                break;
            case MESSAGE:
                output.i(fieldNumber, (MessageLite) value, GeneratedMessageLite.schemaFor((MessageLite) value));
                break;
            default:
                throw new IllegalArgumentException("A map entry can't hold a " + type);
        }
    }

    /** An enum value's number: the value is the number itself or an enum constant that knows it. */
    private static int enumNumber(Object value) {
        // An Integer is used as is; any other value must implement ByteUtil.Enumerated, or the
        // cast throws ClassCastException.
        return value instanceof Integer ? (Integer) value : ((ByteUtil.Enumerated) value).getNumber();
    }
}
