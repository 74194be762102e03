package unnamed;

/**
 * A screen's banner state: whether ads are on at all, whether the banner is due to be shown, and
 * whether a banner is waiting to be resumed.
 */
public interface AdStateListener {
    boolean isAdEnabled();

    void setAdEnabled(boolean enabled);

    /**
     * Kept apart from isAdEnabled, because ads can be on while no banner is due yet.
     */
    boolean shouldShowAdFlag();

    boolean isAdResumePending();
}
