package unnamed;

/**
 * The device model name the licence checks compare against, cached for the process once resolved.
 */
public final class DeviceCache {
    /**
     * Volatile, so a name set on one thread is seen by readers on every other; null until set.
     */
    private static volatile String deviceName;

    private DeviceCache() {
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static void setDeviceName(String name) {
        deviceName = name;
    }
}
