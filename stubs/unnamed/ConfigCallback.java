package unnamed;

/** Stand-in for an ad SDK internal: what a store tells about a signal-program snapshot it saved. */
public interface ConfigCallback {
}
