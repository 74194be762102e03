/*
 * Static helpers for byte arrays and messages: UTF-8 decoding and validation, null checks, hash
 * codes for booleans, longs and byte ranges, and merging one message into another. It also
 * declares the list and enum interfaces that other code implements.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class ByteUtil {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        CodedReader.newInstance(EMPTY_BYTES);
    }

    public static int updateHash(int i, byte[] b, int i2, int i3) {
        for (int i4 = i2; i4 < i2 + i3; i4++) {
            // Bytes are signed, so values from -128 to 127 feed the multiplier-31 polynomial, and
            // overflow wraps silently.
            i = (i * 31) + b[i4];
        }
        return i;
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static int hashBoolean(boolean value) {
        // Same values as Boolean.hashCode.
        return value ? 1231 : 1237;
    }

    public static int hashBytes(byte[] bArr) {
        return hashBytesRange(bArr, 0, bArr.length);
    }

    public static int hashBytesRange(byte[] bArr, int offset, int length) {
        // The length seeds the hash, and a zero result becomes 1, so 0 never comes out. For bytes
        // {1, 2}: 2*31+1 = 63, then 63*31+2 = 1955.
        int hash = updateHash(length, bArr, offset, length);
        return hash == 0 ? 1 : hash;
    }

    public static int hashLong(long value) {
        // XOR of the high and low halves, as Long.hashCode does.
        return (int) (value ^ (value >>> 32));
    }

    public static boolean isUtf8(byte[] bArr) {
        return Utf8Validator.isValidUtf8(bArr);
    }

    public static Object mergeFrom(Object message, Object other) {
        Message2.Builder builder = ((Message2) message).toBuilder();
        builder.mergeFrom((Message2) other);
        // buildPartial skips the initialization check, so the merged result is returned even if it
        // is not initialized.
        return builder.buildPartial();
    }

    public static <T> T checkNotNullMessage(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }

    public static String toStringUtf8(byte[] bArr) {
        return new String(bArr, UTF_8);
    }

    public interface BooleanList extends ProtobufList<Boolean> {
    }

    public interface DoubleList extends ProtobufList<Double> {
    }

    public interface FloatList extends ProtobufList<Float> {
    }

    public interface IntList extends ProtobufList<Integer> {
    }

    public interface IntPredicate {
        boolean test(int value);
    }

    public interface LongList extends ProtobufList<Long> {
    }

    public interface ProtobufList<E> extends List<E>, RandomAccess {
        boolean isModifiable();

        void makeImmutable();

        ProtobufList<E> mutableCopyWithCapacity(int i);
    }

    public interface EnumLookup<T extends Enumerated> {
        T findValueByNumber(int number);
    }

    public interface Enumerated {
        int getNumber();
    }
}
