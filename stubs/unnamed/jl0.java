package unnamed;

/**
 * Stand-in for an ad SDK internal: the network of the SDK's bundled request queue, which sends a request over its HTTP
 * stack. The ad network is not in this build: no request goes out and there is no response (null).
 */
public class jl0 {
    public final gi0 httpStack;

    public jl0(gi0 httpStack) {
        this.httpStack = httpStack;
    }

    public ww3 a(s00<?> request) {
        return null;
    }
}
