/*
 * Holds the current native ad as this LiveData's value. updateAd replaces and destroys the
 * previous ad, or destroys the incoming ad at once if the view model reports it is destroyed, so
 * an ad is never published after that point. The holder also watches consent and preferred-format
 * sources, stores each emission and calls requestAds after every one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Holds the current native ad and destroys the one it replaces.
 */
public final class NativeAdLiveData extends MediatorLiveData<UnifiedNativeAd> {

    public ConsentStatus2 consentStatus;


    /**
     * -1 means no preferred format has been received yet.
     */
    public int preferredFormat = -1;

    public final void requestAds(AdLoader adLoader) {
        ConsentStatus2 consentStatus = this.consentStatus;
        // Acts only once both the preferred format and the consent are known.
        if (preferredFormat != -1 && consentStatus != null) {
            consentStatus.getCode();
        }

    }

    public final void updateAd(NativeAdLetterViewModel vm, final UnifiedNativeAd ad) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(ad, "ad");
        SystemClock.uptimeMillis();
        if (!vm.getDestroyed()) {
            UnifiedNativeAd oldValue = getValue();

            // The replaced ad is destroyed before the new one is published, so this holder keeps
            // at most one live ad.
            if (oldValue != null) {
                oldValue.destroy();
            }
            setValue(ad);
        } else {
            ad.destroy();
        }
    }

    public NativeAdLiveData(LiveData<ConsentStatus2> consent, LiveData<Integer> preferredAdFormat, final AdLoader adLoader) {
        Intrinsics.checkNotNullParameter(consent, "consent");
        Intrinsics.checkNotNullParameter(preferredAdFormat, "preferredAdFormat");
        Intrinsics.checkNotNullParameter(adLoader, "adLoader");
        addSource(consent, new Observer<ConsentStatus2>() {
            @Override
            public void onChanged(ConsentStatus2 status) {
                consentStatus = status;
                requestAds(adLoader);
            }
        });
        addSource(preferredAdFormat, new Observer<Integer>() {
            @Override
            public void onChanged(Integer t) {
                // Unboxes the Integer, so a null emission throws NullPointerException.
                preferredFormat = t;
                requestAds(adLoader);
            }
        });
    }
}
