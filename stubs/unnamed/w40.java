package unnamed;

/** Stand-in for an ad SDK internal: the SDK's bundled HTTP request queue, over a disk cache and a network. */
public final class w40 {
    public final km0 cache;
    public final jl0 network;
    public boolean started;

    public w40(km0 cache, jl0 network) {
        this.cache = cache;
        this.network = network;
    }

    /** Starts the queue. */
    public void a() {
        started = true;
    }
}
