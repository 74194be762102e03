package unnamed;

/**
 * Another app that covers an alphabet: its package (for the store link), the string resource of
 * its name, and the address of its icon (null when it has none).
 */
public final class OtherAppInfo {
    public final String packageName;
    /**
     * A string resource id, resolved against the app's own resources.
     */
    public final int nameRes;
    /**
     * May be null when the app has no icon, so callers check before loading it.
     */
    public final String iconUrl;

    public OtherAppInfo(String packageName, int nameRes, String iconUrl) {
        this.packageName = packageName;
        this.nameRes = nameRes;
        this.iconUrl = iconUrl;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final int getNameRes() {
        return nameRes;
    }

    public final String getIconUrl() {
        return iconUrl;
    }
}
