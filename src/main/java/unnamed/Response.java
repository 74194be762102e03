package unnamed;

/** A parsed Request result (Volley's Response): either a value with its cache entry, or an error. */
public class Response<T> {
    public final T result;
    public final Cache.Entry cacheEntry;
    public final RequestError error;

    private Response(T result, Cache.Entry cacheEntry, RequestError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<>(result, cacheEntry, null);
    }

    public static <T> Response<T> error(RequestError error) {
        // An error response has no result and no cache entry.
        return new Response<>(null, null, error);
    }

    public boolean isSuccess() {
        // Success depends on error alone, so a success may carry a null result.
        return this.error == null;
    }
}
