package unnamed;

import kotlin.coroutines.Continuation;

import java.io.IOException;

/** Makes the cache key of a request's data and loads that data (a request's fetcher). */
public interface Keyer<T> {
    /** Whether this fetcher can load the data. */
    boolean a(Object data);

    /** The memory-cache key of the data. */
    String b(Object data);

    /** Loads the data (a suspending call: the result, a SourceBase, goes to completion). */
    Object c(BitmapPool pool, Object data, ImageSize size, ImageOptions options, Continuation completion) throws IOException;
}
