package unnamed;

/** Stand-in for an ad SDK internal: an ad request sent to the SDK's ad-request service. */
public final class SessionCallback {
}
