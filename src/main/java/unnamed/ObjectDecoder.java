package unnamed;

import java.io.IOException;

/** Decodes the next StreamItem at the stream's current position. */
public interface ObjectDecoder {
    /**
     * Reads from the stream's current position; read failures surface as IOException.
     */
    StreamItem decode(RandomAccessBuffer stream, LazyObjectIterator parent) throws IOException;
}
