package unnamed;

/**
 * Stand-in for an ad SDK internal: the holder of the ad-request service connection. The SDK sets its client when it
 * binds the service; no service is bound here, so the client stays null.
 */
public final class ServiceOwner {
    private final Object lock = new Object();
    private boolean connecting;
    private ServiceClient client;

    public static Object getLock(ServiceOwner owner) {
        return owner.lock;
    }

    public static boolean isConnecting(ServiceOwner owner) {
        return owner.connecting;
    }

    public static void setConnecting(ServiceOwner owner, boolean connecting) {
        owner.connecting = connecting;
    }

    public static ServiceClient getClient(ServiceOwner owner) {
        return owner.client;
    }
}
