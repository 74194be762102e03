/*
 * Closeable byte source supporting seeking, position queries, buffer reads, region mapping and
 * size.
 */
package unnamed;

import java.io.Closeable;
import java.nio.ByteBuffer;

public interface RandomAccessBuffer extends Closeable {
    void seek(long position);
    long position();
    int read(ByteBuffer target);
    ByteBuffer map(long offset, long size);
    long size();
    @Override
    public void close();
}
