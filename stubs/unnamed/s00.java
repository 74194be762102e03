package unnamed;

/** Stand-in for an ad SDK internal: a request of the SDK's bundled HTTP request queue, as far as AdRequestInterceptor reads it. */
public abstract class s00<T> {
    /** Whether the request may be answered from Google Play services' own copy of the SDK's assets. */
    public abstract boolean G();

    /** The HTTP method: 0 is GET. */
    public abstract int h();

    /** The request's URL. */
    public abstract String j();
}
