/*
 * Sink contract: write receives an okio Buffer and a byte count, and timeout exposes an okio
 * Timeout. close and flush are redeclared without checked exceptions, narrowing the ones from
 * Closeable and Flushable.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface qy6
extends Closeable,
Flushable {
    public void write(Buffer source, long byteCount);

    @Override
    public void close();

    public Timeout timeout();

    @Override
    public void flush();
}
