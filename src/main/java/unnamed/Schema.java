package unnamed;

/**
 * Parser of a bundled protobuf-lite message (the role each message hands out for GET_PARSER), and
 * its writer: the size of a message in wire format and its fields written through a Writer.
 */
public interface Schema<T> {
    /**
     * Must equal the number of bytes writeTo writes for the same message.
     */
    int getSerializedSize(T message);

    void writeTo(T message, Writer writer) throws CodedOutputStream.OutOfSpaceException;
}
