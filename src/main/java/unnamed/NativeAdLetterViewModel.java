/*
 * Abstract view model that adds letter unlocking and native-ad handling on top of TtsViewModel.
 * The constructor builds an AdLoader whose load callback hands each ad to NativeAdLiveData, which
 * also receives the consent and counter values. setPriority records the list position that
 * unlockLetter returns after a successful unlock. onCleared sets destroyed and destroys any ad
 * still held.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class NativeAdLetterViewModel extends TtsViewModel implements SettingsStore {
    public boolean destroyed;
    public final AdLoader adLoader;
    public final NativeAdLiveData nativeAdMediator;

    public final NativeAdLiveData getNativeAdMediator() {
        return nativeAdMediator;
    }

    public final boolean getDestroyed() {
        return this.destroyed;
    }

    /**
     * Returns -2 only when label and code are both non-null, force is false and AlphabetList
     * reports the letter as still locked. Otherwise it returns scrollPosition, which stays -1 if
     * setPriority was never called. Both paths show a toast and mark this view model handled.
     */
    public final int unlockLetter(Context ctx, boolean force, SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        final String label = this.getLabel();
        final String code = this.getCode();
        int position;
        if (label != null && code != null && !force && !AlphabetList.instance.isLetterUnlocked(getSynonyms(), getTags(), (String) code, prefs)) {
            AndroidTextUtilsKt.showToastText(ctx, "Letter was not unlocked. Did you finish the video?", 0);
            ViewModelHelper.markHandled(this);
            position = -2;
        } else {

            String message;
            if (label != null && code != null) {
                message = "Unlocked " + code;
            } else {
                message = "Letter unlocked";
            }

            AndroidTextUtilsKt.showToastText(ctx, message, 0);
            position = this.getScrollPosition();
            ViewModelHelper.markHandled(this);

        }

        return position;
    }

    public final void onLetterChanged(int newPos) {
    }

    /**
     * The list position of the letter a reward was asked for (ListFragments.select passes it as
     * the priority); -1 when none is pending.
     */
    public int scrollPosition = -1;

    /**
     * Also stores the number as the scroll position that unlockLetter hands back.
     */
    @Override
    public void setPriority(int number) {
        super.setPriority(number);
        this.scrollPosition = number;
    }

    public final int getScrollPosition() {
        return this.scrollPosition;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.destroyed = true;
        // The ad is read before the LiveData is cleared, so it can still be destroyed once
        // observers no longer see it.
        UnifiedNativeAd ad = this.nativeAdMediator.getValue();
        this.nativeAdMediator.setValue((UnifiedNativeAd) null);
        if (ad != null) {
            ad.destroy();
        }

    }

    public NativeAdLetterViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");

        this.adLoader = (new AdLoader.Builder(app.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000"))
                .forUnifiedNativeAd((UnifiedNativeAd.OnUnifiedNativeAdLoadedListener) (new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd it) {
                        // nativeAdMediator is read through its getter when an ad arrives, not when
                        // the listener is created.
                        NativeAdLetterViewModel.this.getNativeAdMediator().updateAd(NativeAdLetterViewModel.this, it);
                    }
                })).build();
        // Created after adLoader because the mediator takes the loader as an argument.
        this.nativeAdMediator = new NativeAdLiveData(this.getConsent(), this.getCounter(), this.adLoader);
    }
}
