package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Writes the fields of a message in protobuf wire format, field by field (the Writer role of the bundled
 * protobuf-lite runtime; CodedOutputStreamWriter writes through a CodedOutputStream). Several members
 * stand under the short names CodedOutputStreamWriter gives them; each says which field type it writes.
 * A list method with {@code packed} writes the values as one length-delimited run. A write that does
 * not fit in the output throws CodedOutputStream.OutOfSpaceException.
 */
public interface Writer {
    /** What {@link #fieldOrder()} answers for a writer that takes fields in ascending number order. */
    int ASCENDING = 1;

    /** The order in which the fields are to be handed to this writer. */
    int fieldOrder();

    /** An int64 field. */
    void B(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException;

    /** A uint64 field. */
    void K(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException;

    /** A fixed64 field. */
    void H(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException;

    /** An sfixed64 field. */
    void I(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException;

    /** An int32 field. */
    void F(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A sint32 field, ZigZag encoded: -1 goes out as 1 in one byte, where an int32 -1 takes ten
     * bytes.
     */
    void writeSInt32(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException;

    /** A fixed32 field. */
    void P(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException;

    /** An sfixed32 field. */
    void Q(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException;

    /** An enum field, by the value's number. */
    void U(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A sint64 field, ZigZag encoded: -2 goes out as 3.
     */
    void writeSInt64(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A uint32 field: the bits are read as unsigned, so -1 goes out as 4294967295.
     */
    void writeUInt32(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A double field, always 8 bytes.
     */
    void writeDouble(int fieldNumber, double value) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A float field, always 4 bytes.
     */
    void writeFloat(int fieldNumber, float value) throws CodedOutputStream.OutOfSpaceException;

    void writeBool(int fieldNumber, boolean value) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A string field: its UTF-8 bytes behind their length.
     */
    void writeString(int fieldNumber, String value) throws CodedOutputStream.OutOfSpaceException;

    void writeBytes(int fieldNumber, ByteString value) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A message field: its length, then the fields the schema writes.
     */
    void writeMessage(int fieldNumber, Object value, Schema schema) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A group field: the schema's fields between a start-group and an end-group tag of the same
     * number, with no length.
     */
    void writeGroup(int fieldNumber, Object value, Schema schema) throws CodedOutputStream.OutOfSpaceException;

    /**
     * Must be matched by writeEndGroup with the same field number.
     */
    void writeStartGroup(int fieldNumber) throws CodedOutputStream.OutOfSpaceException;

    void writeEndGroup(int fieldNumber) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A repeated sint32 field; each value is ZigZag encoded, whether packed or not.
     */
    void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /** A repeated int32 field. */
    void f(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /** A repeated enum field, by the values' numbers. */
    void d(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /** A repeated fixed64 field. */
    void j(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /** A repeated int64 field. */
    void k(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    void writeSInt64List(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /** A repeated fixed32 field. */
    void l(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /** A repeated sfixed64 field. */
    void t(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /** A repeated uint64 field. */
    void r(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    void writeFloatList(int fieldNumber, List<Float> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    void writeDoubleList(int fieldNumber, List<Double> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /**
     * No packed flag: strings, bytes and messages are never packed.
     */
    void writeStringList(int fieldNumber, List<String> value) throws CodedOutputStream.OutOfSpaceException;

    void writeBytesList(int fieldNumber, List<ByteString> value) throws CodedOutputStream.OutOfSpaceException;

    void writeGroupList(int fieldNumber, List<?> value, Schema schema) throws CodedOutputStream.OutOfSpaceException;

    void writeMessageList(int fieldNumber, List<?> value, Schema schema) throws CodedOutputStream.OutOfSpaceException;

    /**
     * A repeated uint32 field.
     */
    void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /** A map field: each entry as a message with the key as field 1 and the value as field 2. */
    <K, V> void writeMap(int fieldNumber, Metadata<K, V> mapField, Map<K, V> map) throws CodedOutputStream.OutOfSpaceException;

    /** A repeated sfixed32 field. */
    void o(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException;

    /** An item of a MessageSet: a message, or its bytes already encoded (a ByteString). */
    void writeMessageSetItem(int fieldNumber, Object value) throws CodedOutputStream.OutOfSpaceException;
}
