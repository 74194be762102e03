package unnamed;

/** Stand-in for an ad SDK internal: the client of the SDK's ad-request service. The service is never bound here. */
public final class ServiceClient {
}
