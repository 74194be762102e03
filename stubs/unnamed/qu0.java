package unnamed;

/** Stand-in for an ad SDK internal: the SDK's HTTP stack over HttpURLConnection. */
public final class qu0 extends gi0 {
}
