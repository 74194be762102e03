package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for an ad SDK internal: the protocol-buffer wire format its plain messages are written in. */
public final class ProtoWire {
    private ProtoWire() {
    }

    /** A varint field (wire type 0): its tag, then the value. */
    public static void writeVarintField(ByteArrayOutputStream out, int field, long value) {
        writeVarint(out, (long) field << 3);
        writeVarint(out, value);
    }

    /** A length-delimited field (wire type 2): its tag, the length, then the bytes. */
    public static void writeBytesField(ByteArrayOutputStream out, int field, byte[] bytes) {
        writeVarint(out, ((long) field << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** Seven bits a byte, lowest first; the top bit says more bytes follow. */
    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
