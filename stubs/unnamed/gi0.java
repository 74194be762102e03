package unnamed;

/** Stand-in for an ad SDK internal: the HTTP stack under the SDK's bundled request queue. */
public abstract class gi0 {
}
