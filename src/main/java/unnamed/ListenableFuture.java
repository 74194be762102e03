package unnamed;

import java.util.concurrent.Future;

/** A future handed out by AbstractListeningExecutorService (the bundled Guava's ListenableFuture). */
public interface ListenableFuture<V> extends Future<V> {
}
