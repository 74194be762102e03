package unnamed;

/** Facts about the Java runtime. */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    /**
     * Whether the runtime is Java 9 or later, whose default US date format differs from the earlier
     * one; then DateFormatFactory's earlier format is also tried. Android reports a version below 9.
     */
    public static boolean isDateFormatFactorySupported() {
        // "1.8" and before up to Java 8, "9", "11", "17" ... from Java 9 on; "0.9" on Android.
        String version = System.getProperty("java.specification.version", "");
        try {
            // A value with no number before its first dot throws NumberFormatException and gives
            // false. For "11", split gives ["11"], which parses to 11.
            return !version.startsWith("1.") && Integer.parseInt(version.split("\\.")[0]) >= 9;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
