/*
 * Adapts a CodedOutputStream to the Writer interface so a Schema can emit a message field by field
 * through one object. Scalar methods forward their field number and value to one output call each.
 * List methods either emit every element as its own field or, when packed, write one header, a
 * precomputed total and then the bare elements. Groups hand output.wrapper back to Schema.writeTo,
 * so nested fields go through the writer stored on the stream. The constructor sets that wrapper
 * and forOutput reads it, which is how one stream keeps one writer.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CodedOutputStreamWriter implements Writer {
    /**
     * The stream every call writes to; the constructor also stores this writer in output.wrapper,
     * so the two point at each other.
     */
    public final CodedOutputStream output;

    public CodedOutputStreamWriter(CodedOutputStream output) {
        ByteUtil.checkNotNullMessage(output, "output");
        this.output = (CodedOutputStream) output;
        // Registering here lets forOutput and writeGroup get back to this writer from the stream
        // alone; building a second writer for the same stream replaces the first one in wrapper.
        this.output.wrapper = this;
    }

    /**
     * Tells callers that ask for it that this writer takes fields in Writer.ASCENDING order.
     */
    @Override
    public int fieldOrder() {
        return Writer.ASCENDING;
    }

    @Override
    public void B(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        output.x0(fieldNumber, value);
    }

    @Override
    public void K(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        output.x0(fieldNumber, value);
    }

    @Override
    public void H(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        output.o0(fieldNumber, value);
    }

    @Override
    public void I(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        output.o0(fieldNumber, value);
    }

    @Override
    public void F(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        output.k(fieldNumber, value);
    }

    @Override
    public void writeSInt32(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        output.m(fieldNumber, value);
    }

    @Override
    public void P(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        output.n(fieldNumber, value);
    }

    @Override
    public void Q(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        output.n(fieldNumber, value);
    }

    @Override
    public void U(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        output.k(fieldNumber, value);
    }

    @Override
    public void writeSInt64(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        output.u0(fieldNumber, value);
    }

    @Override
    public void writeUInt32(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        output.l(fieldNumber, value);
    }

    @Override
    public void writeDouble(int fieldNumber, double value) throws CodedOutputStream.OutOfSpaceException {
        output.B(fieldNumber, value);
    }

    @Override
    public void writeFloat(int fieldNumber, float value) throws CodedOutputStream.OutOfSpaceException {
        output.f(fieldNumber, value);
    }

    @Override
    public void writeBool(int fieldNumber, boolean value) throws CodedOutputStream.OutOfSpaceException {
        output.p0(fieldNumber, value);
    }

    @Override
    public void writeString(int fieldNumber, String value) throws CodedOutputStream.OutOfSpaceException {
        output.v0(fieldNumber, value);
    }

    @Override
    public void writeBytes(int fieldNumber, ByteString value) throws CodedOutputStream.OutOfSpaceException {
        output.g(fieldNumber, value);
    }

    @Override
    public void writeMessage(int fieldNumber, Object value, Schema schema) throws CodedOutputStream.OutOfSpaceException {
        output.i(fieldNumber, (MessageLite) value, schema);
    }

    /**
     * Wraps the body in two output.b calls on the same field number, 3 before and 4 after. The
     * schema writes the body through output.wrapper, the writer the constructor stored, rather
     * than through a new one. writeStartGroup and writeEndGroup issue the same two calls
     * separately, so a caller using them has to issue both, in that order.
     */
    @Override
    public void writeGroup(int fieldNumber, Object value, Schema schema) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = this.output;
        MessageLite message = (MessageLite) value;
        output.b(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.b(fieldNumber, 4);
    }

    @Override
    public final void writeStartGroup(int fieldNumber) throws CodedOutputStream.OutOfSpaceException {
        output.b(fieldNumber, 3);
    }

    @Override
    public final void writeEndGroup(int fieldNumber) throws CodedOutputStream.OutOfSpaceException {
        output.b(fieldNumber, 4);
    }

    /**
     * Packed: a single output.b(fieldNumber, 2) covers the whole list, then b0 receives dataSize,
     * the sum of h0 over all elements, and only then is each element passed to c0. The total
     * precedes the elements, so it must be complete first, which is why the list is walked twice.
     * Three values give one header, one total and three c0 calls; an empty packed list still
     * produces a header and a total of 0. Unpacked: one m call per element, the call writeSInt32
     * uses, and an empty list writes nothing.
     */
    @Override
    public void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.h0(value.get(j).intValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.c0(value.get(i).intValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.m(fieldNumber, value.get(i).intValue());
            i++;
        }
    }

    /**
     * Same two-pass layout as writeSInt32List: total from k0, packed elements through a0, unpacked
     * elements through k, the call F and U use.
     */
    @Override
    public void f(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.k0(value.get(j).intValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.a0(value.get(i).intValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.k(fieldNumber, value.get(i).intValue());
            i++;
        }
    }

    /**
     * Matches f call for call, except that the packed total is summed with f0 instead of k0; the
     * elements still go through a0 and k.
     */
    @Override
    public void d(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.f0(value.get(j).intValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.a0(value.get(i).intValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.k(fieldNumber, value.get(i).intValue());
            i++;
        }
    }

    @Override
    public void j(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.S(value.get(j).longValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.P(value.get(i).longValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.o0(fieldNumber, value.get(i).longValue());
            i++;
        }
    }

    /**
     * Total from W, packed elements through R, unpacked through x0, the call B and K use.
     */
    @Override
    public void k(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.W(value.get(j).longValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.R(value.get(i).longValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.x0(fieldNumber, value.get(i).longValue());
            i++;
        }
    }

    /**
     * Total from U, packed elements through Q, unpacked through u0 as writeSInt64 does.
     */
    @Override
    public void writeSInt64List(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.U(value.get(j).longValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.Q(value.get(i).longValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.u0(fieldNumber, value.get(i).longValue());
            i++;
        }
    }

    /**
     * Total from i0, packed elements through d0, unpacked through n, the call P and Q use.
     */
    @Override
    public void l(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.i0(value.get(j).intValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.d0(value.get(i).intValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.n(fieldNumber, value.get(i).intValue());
            i++;
        }
    }

    /**
     * Writes elements exactly as j does, P when packed and o0 otherwise, but sums the packed total
     * with T instead of S.
     */
    @Override
    public void t(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.T(value.get(j).longValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.P(value.get(i).longValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.o0(fieldNumber, value.get(i).longValue());
            i++;
        }
    }

    /**
     * Writes elements exactly as k does, R and x0, but sums the packed total with V instead of W.
     */
    @Override
    public void r(int fieldNumber, List<Long> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.V(value.get(j).longValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.R(value.get(i).longValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.x0(fieldNumber, value.get(i).longValue());
            i++;
        }
    }

    /**
     * Total from Y, packed elements through O, unpacked through f as writeFloat does.
     */
    @Override
    public void writeFloatList(int fieldNumber, List<Float> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.Y(value.get(j).floatValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.O(value.get(i).floatValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.f(fieldNumber, value.get(i).floatValue());
            i++;
        }
    }

    /**
     * Total from I, packed elements through A, unpacked through B as writeDouble does.
     */
    @Override
    public void writeDoubleList(int fieldNumber, List<Double> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.I(value.get(j).doubleValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.A(value.get(i).doubleValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.B(fieldNumber, value.get(i).doubleValue());
            i++;
        }
    }

    /**
     * Total from H, packed elements through G, unpacked through p0 as writeBool does.
     */
    @Override
    public void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.H(value.get(j).booleanValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.G(value.get(i).booleanValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.p0(fieldNumber, value.get(i).booleanValue());
            i++;
        }
    }

    @Override
    public void writeStringList(int fieldNumber, List<String> value) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        // A ChainableList is read through getRaw rather than get. An element held as a String goes
        // to v0 as writeString does; any other element is cast to ByteString and goes to g as
        // writeBytes does, and an element of a third type fails that cast. Other lists go element
        // by element to v0.
        if (value instanceof ChainableList) {
            ChainableList lazyStringList = (ChainableList) value;
            while (i < value.size()) {
                Object raw = lazyStringList.getRaw(i);
                if (raw instanceof String) {
                    output.v0(fieldNumber, (String) raw);
                } else {
                    output.g(fieldNumber, (ByteString) raw);
                }
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.v0(fieldNumber, value.get(i));
            i++;
        }
    }

    /**
     * No packed form here: each ByteString is its own g call, and an empty list writes nothing.
     */
    @Override
    public void writeBytesList(int fieldNumber, List<ByteString> value) throws CodedOutputStream.OutOfSpaceException {
        for (int j = 0; j < value.size(); j++) {
            output.g(fieldNumber, value.get(j));
        }
    }

    /**
     * Every element becomes a complete group of its own, with its own opening and closing b calls.
     */
    @Override
    public void writeGroupList(int fieldNumber, List<?> value, Schema schema) throws CodedOutputStream.OutOfSpaceException {
        for (int i = 0; i < value.size(); i++) {
            writeGroup(fieldNumber, value.get(i), schema);
        }
    }

    /**
     * Every element goes through writeMessage with the same schema; an element that is not a
     * MessageLite fails the cast there.
     */
    @Override
    public void writeMessageList(int fieldNumber, List<?> value, Schema schema) throws CodedOutputStream.OutOfSpaceException {
        for (int i = 0; i < value.size(); i++) {
            writeMessage(fieldNumber, value.get(i), schema);
        }
    }

    /**
     * Total from g0; b0 takes both the total and each packed element. Unpacked elements go through
     * l as writeUInt32 does.
     */
    @Override
    public void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.g0(value.get(j).intValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.b0(value.get(i).intValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.l(fieldNumber, value.get(i).intValue());
            i++;
        }
    }

    /**
     * No packed form: each entry becomes its own record under fieldNumber. That record is a b call
     * with 2, then the size MapEntryLite.computeSerializedSize reports for that key and value,
     * then MapEntryLite.writeTo. Entries follow the map's own iteration order, and an empty map
     * writes nothing.
     */
    @Override
    public <K, V> void writeMap(int fieldNumber, Metadata<K, V> mapField, Map<K, V> map) throws CodedOutputStream.OutOfSpaceException {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            output.b(fieldNumber, 2);
            output.b0(MapEntryLite.computeSerializedSize(mapField, entry.getKey(), entry.getValue()));
            MapEntryLite.writeTo(output, mapField, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Writes elements exactly as l does, d0 and n, but sums the packed total with j0 instead of
     * i0.
     */
    @Override
    public void o(int fieldNumber, List<Integer> value, boolean packed) throws CodedOutputStream.OutOfSpaceException {
        int i = 0;
        if (packed) {
            output.b(fieldNumber, 2);
            int dataSize = 0;
            for (int j = 0; j < value.size(); j++) {
                dataSize += CodedOutputStream.j0(value.get(j).intValue());
            }
            output.b0(dataSize);
            while (i < value.size()) {
                output.d0(value.get(i).intValue());
                i++;
            }
            return;
        }
        while (i < value.size()) {
            output.n(fieldNumber, value.get(i).intValue());
            i++;
        }
    }

    /**
     * Returns the writer already stored on the stream when there is one, so repeated calls for one
     * stream share a writer. Only a null wrapper leads to a new writer, whose constructor then
     * stores it.
     */
    public static CodedOutputStreamWriter forOutput(CodedOutputStream output) {
        CodedOutputStreamWriter existing = output.wrapper;
        return existing != null ? existing : new CodedOutputStreamWriter(output);
    }

    /**
     * ByteString values go to output.C unchanged; anything else is cast to MessageLite for
     * output.h, so a value of neither type throws ClassCastException.
     */
    @Override
    public void writeMessageSetItem(int fieldNumber, Object value) throws CodedOutputStream.OutOfSpaceException {
        if (value instanceof ByteString) {
            output.C(fieldNumber, (ByteString) value);
        } else {
            output.h(fieldNumber, (MessageLite) value);
        }
    }
}
