package unnamed;

import com.google.android.gms.ads.AdView;

/**
 * A screen that owns one banner AdView and remembers whether the banner still has to be resumed.
 */
public interface AdHolder {
    AdView getAdView();

    void setAdView(AdView adView);

    /**
     * True means the banner still has to be resumed when the screen comes back.
     */
    void setAdResumePending(boolean pending);
}
