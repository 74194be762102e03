package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface qy6
extends Closeable,
Flushable {
    public void W(wx6 source, long byteCount);

    @Override
    public void close();

    public ty6 d();

    @Override
    public void flush();
}
