package unnamed;

/** Stand-in for an ad SDK internal: a response of the SDK's bundled HTTP request queue. */
public final class ww3 {
}
