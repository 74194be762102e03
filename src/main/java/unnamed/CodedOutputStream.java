package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Encodes values in protobuf wire format into a byte array (the CodedOutputStream role of the bundled
 * protobuf-lite runtime). Its members stand under the short names CodedOutputStreamWriter calls; each
 * says what it writes. A write that does not fit in the array throws {@link OutOfSpaceException}.
 */
public class CodedOutputStream extends ByteOutput {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_START_GROUP = 3;
    public static final int WIRETYPE_END_GROUP = 4;
    public static final int WIRETYPE_FIXED32 = 5;

    /** Field numbers of a MessageSet item: the group, the extension's number and its message. */
    private static final int MESSAGE_SET_ITEM = 1;
    private static final int MESSAGE_SET_TYPE_ID = 2;
    private static final int MESSAGE_SET_MESSAGE = 3;

    private final byte[] buffer;
    private int position;

    /** The writer over this output once CodedOutputStreamWriter has made one. */
    public CodedOutputStreamWriter wrapper;

    public CodedOutputStream(byte[] buffer) {
        this.buffer = buffer;
    }

    /** Thrown when the array has no room left for what is written. */
    public static class OutOfSpaceException extends CodedOutput.SerializationException {
        public OutOfSpaceException(int position, int limit, int length) {
            super("Out of space: position " + position + ", limit " + limit + ", writing " + length + " bytes");
        }
    }

    // ---- raw bytes ----

    private void writeByte(int value) throws OutOfSpaceException {
        // The check comes before the write, so a failed write leaves position unchanged.
        if (position >= buffer.length) {
            throw new OutOfSpaceException(position, buffer.length, 1);
        }
        buffer[position++] = (byte) value;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws OutOfSpaceException {
        // Compared against the room left rather than position + length, which could overflow an
        // int.
        if (length > buffer.length - position) {
            throw new OutOfSpaceException(position, buffer.length, length);
        }
        System.arraycopy(bytes, offset, buffer, position, length);
        position += length;
    }

    // ---- values without a tag ----

    /** A uint32 varint. */
    public void b0(int value) throws OutOfSpaceException {
        // The unsigned shift lets a negative value end after five bytes. For example, 300 is
        // written as 0xAC 0x02.
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    /** A uint64 (or int64) varint. */
    public void R(long value) throws OutOfSpaceException {
        while ((value & ~0x7FL) != 0) {
            writeByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    /** An int32 (or enum) varint: a negative value takes ten bytes, as its int64 would. */
    public void a0(int value) throws OutOfSpaceException {
        // A negative value is sign-extended to 64 bits, so -1 becomes nine 0xFF bytes and then
        // 0x01.
        if (value >= 0) {
            b0(value);
        } else {
            R(value);
        }
    }

    /** An sint32: ZigZag-encoded, so small negative values stay short. */
    public void c0(int value) throws OutOfSpaceException {
        // ZigZag maps 0, -1, 1, -2 to 0, 1, 2, 3.
        b0(encodeZigZag32(value));
    }

    /** An sint64: ZigZag-encoded. */
    public void Q(long value) throws OutOfSpaceException {
        R(encodeZigZag64(value));
    }

    /** A fixed32: four bytes, little-endian. */
    public void d0(int value) throws OutOfSpaceException {
        // writeByte keeps only the low eight bits of each shift, so 0x01020304 is written as 04 03
        // 02 01.
        writeByte(value);
        writeByte(value >> 8);
        writeByte(value >> 16);
        writeByte(value >> 24);
    }

    /** A fixed64: eight bytes, little-endian. */
    public void P(long value) throws OutOfSpaceException {
        // The low half goes first, which keeps all eight bytes little-endian.
        d0((int) value);
        d0((int) (value >> 32));
    }

    /** A float, as its fixed32 bits. */
    public void O(float value) throws OutOfSpaceException {
        // Raw bits keep NaN payloads as they are instead of folding them into one NaN.
        d0(Float.floatToRawIntBits(value));
    }

    /** A double, as its fixed64 bits. */
    public void A(double value) throws OutOfSpaceException {
        P(Double.doubleToRawLongBits(value));
    }

    /** A bool: one byte, 1 or 0. */
    public void G(boolean value) throws OutOfSpaceException {
        writeByte(value ? 1 : 0);
    }

    // ---- tagged fields ----

    /** A tag: the field number and the wire type. */
    public void b(int fieldNumber, int wireType) throws OutOfSpaceException {
        // For example, field 1 as a varint gives the tag 0x08, and field 2 length-delimited gives
        // 0x12.
        b0((fieldNumber << 3) | wireType);
    }

    /** An int32 (or enum) field. */
    public void k(int fieldNumber, int value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_VARINT);
        a0(value);
    }

    /** A uint32 field. */
    public void l(int fieldNumber, int value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_VARINT);
        b0(value);
    }

    /** An sint32 field. */
    public void m(int fieldNumber, int value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_VARINT);
        c0(value);
    }

    /** A fixed32 (or sfixed32) field. */
    public void n(int fieldNumber, int value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_FIXED32);
        d0(value);
    }

    /** A uint64 (or int64) field. */
    public void x0(int fieldNumber, long value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_VARINT);
        R(value);
    }

    /** An sint64 field. */
    public void u0(int fieldNumber, long value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_VARINT);
        Q(value);
    }

    /** A fixed64 (or sfixed64) field. */
    public void o0(int fieldNumber, long value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_FIXED64);
        P(value);
    }

    /** A float field. */
    public void f(int fieldNumber, float value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_FIXED32);
        O(value);
    }

    /** A double field. */
    public void B(int fieldNumber, double value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_FIXED64);
        A(value);
    }

    /** A bool field. */
    public void p0(int fieldNumber, boolean value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_VARINT);
        G(value);
    }

    /** A string field: its UTF-8 bytes, length first. */
    public void v0(int fieldNumber, String value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length counts UTF-8 bytes, not chars: "é" is one char and two bytes.
        b0(bytes.length);
        write(bytes, 0, bytes.length);
    }

    /** A bytes field, length first. */
    public void g(int fieldNumber, ByteString value) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        b0(value.size());
        // The OutOfSpaceException catch must come before its superclass catch. Running out of room
        // reaches the caller as is, while any other write failure becomes an
        // IllegalStateException.
        try {
            value.writeTo(this);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (CodedOutput.SerializationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A message field: its size, then its fields as the schema writes them. */
    public void i(int fieldNumber, MessageLite value, Schema schema) throws OutOfSpaceException {
        b(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // The size written here must equal what writeTo writes next, because a reader uses it to
        // find where the message ends.
        b0(schema.getSerializedSize(value));
        schema.writeTo(value, CodedOutputStreamWriter.forOutput(this));
    }

    /** A MessageSet item holding a message. */
    public void h(int fieldNumber, MessageLite value) throws OutOfSpaceException {
        // The group opens and closes on the same field number, 1, with the type id written before
        // the message.
        b(MESSAGE_SET_ITEM, WIRETYPE_START_GROUP);
        l(MESSAGE_SET_TYPE_ID, fieldNumber);
        i(MESSAGE_SET_MESSAGE, value, GeneratedMessageLite.schemaFor(value));
        b(MESSAGE_SET_ITEM, WIRETYPE_END_GROUP);
    }

    /** A MessageSet item holding a message's bytes as they are. */
    public void C(int fieldNumber, ByteString value) throws OutOfSpaceException {
        b(MESSAGE_SET_ITEM, WIRETYPE_START_GROUP);
        l(MESSAGE_SET_TYPE_ID, fieldNumber);
        g(MESSAGE_SET_MESSAGE, value);
        b(MESSAGE_SET_ITEM, WIRETYPE_END_GROUP);
    }

    // ---- sizes of values without a tag ----

    /** Size of a uint32 varint. */
    public static int g0(int value) {
        int size = 1;
        // This mirrors b0 byte for byte: 127 takes 1 byte, 128 takes 2, and any negative value
        // takes 5.
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Size of a uint64 varint. */
    public static int V(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Size of an int32 varint (ten bytes when negative). */
    public static int k0(int value) {
        // 10 matches what a0 writes for a negative value.
        return value >= 0 ? g0(value) : 10;
    }

    /** Size of an enum, as an int32. */
    public static int f0(int value) {
        return k0(value);
    }

    /** Size of an int64 varint. */
    public static int W(long value) {
        return V(value);
    }

    /** Size of an sint32. */
    public static int h0(int value) {
        return g0(encodeZigZag32(value));
    }

    /** Size of an sint64. */
    public static int U(long value) {
        return V(encodeZigZag64(value));
    }

    /** Size of a fixed32. */
    public static int i0(int value) {
        // Fixed-width values have the same size whatever their value.
        return 4;
    }

    /** Size of an sfixed32. */
    public static int j0(int value) {
        return 4;
    }

    /** Size of a fixed64. */
    public static int S(long value) {
        return 8;
    }

    /** Size of an sfixed64. */
    public static int T(long value) {
        return 8;
    }

    /** Size of a float. */
    public static int Y(float value) {
        return 4;
    }

    /** Size of a double. */
    public static int I(double value) {
        return 8;
    }

    /** Size of a bool. */
    public static int H(boolean value) {
        return 1;
    }

    private static int encodeZigZag32(int n) {
        // The arithmetic shift gives all ones for a negative n, which flips the other bits: -1
        // becomes 1 and -2 becomes 3.
        return (n << 1) ^ (n >> 31);
    }

    private static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }
}
