package unnamed;

/** Where a ByteString writes its bytes (ByteString.writeTo). */
public abstract class ByteOutput {
    /**
     * Writes length bytes of bytes from offset; a failure surfaces as SerializationException.
     */
    public abstract void write(byte[] bytes, int offset, int length) throws CodedOutput.SerializationException;
}
