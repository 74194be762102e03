package unnamed;

/**
 * What the ad and purchase code asks of a screen: to schedule its banner, whether a paid feature
 * may be used now, and whether the user chose the ad-free option.
 */
public interface AdController {
    void scheduleBannerAd();

    /** Whether the feature known by this telemetry code may be used; may use up one free attempt. */
    boolean checkPremiumAccess(int telemetryName);

    /**
     * When true, the user took the ad-free option rather than the ad-supported one.
     */
    boolean isDdaUnlocked();
}
