/*
 * Helpers that set up, load, pause and resume a banner AdView for an activity. A holder keeps at
 * most one AdView: createAdView makes and attaches it once, and setupAdView then sets its size,
 * unit id and listener and starts the first load. Every load builds its request through
 * buildAdRequest, which can add the non-personalized flag and keywords. pauseAd and resumeAd share
 * the holder's resume-pending flag. startLoadOnLayout records the request time and, at the first
 * layout pass of the container, hands control to the activity's scheduleBannerAd.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdsKt
{
    /**
     * Turns a width in pixels into density-independent pixels for the adaptive banner; a width of
     * zero or less means the full display width. Example: widthPixels 1080 and density 2.75 give
     * 1080 / 2.75 = 392.7, which the int cast cuts to 392.
     */
    public static final AdSize computeAdaptiveBannerSize(BaseTtsAdActivity baseTtsAdActivity, float f)
    {
        Intrinsics.checkNotNullParameter(baseTtsAdActivity, "<this>");
        Display defaultDisplay = baseTtsAdActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;

        int i = (int) ((f <= 0.0f ? displayMetrics.widthPixels : f) / density);
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(baseTtsAdActivity, i);
        Intrinsics.checkNotNullExpressionValue(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)");
        return currentOrientationAnchoredAdaptiveBannerAdSize;
    }

    /**
     * Only adSetting 1 adds the "npa" extras bundle; any other value gives a request without it.
     * Each keyword is added in array order, and an empty array adds none.
     */
    public static final AdRequest buildAdRequest(int adSetting, String[] strArr)
    {
        Intrinsics.checkNotNullParameter(strArr, "keywds");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        if (adSetting == 1)
        {
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1"); // non-personalized ads
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }

        for (String keyword : strArr)
        {
            adRequestBuilder = adRequestBuilder.addKeyword(keyword);
            Intrinsics.checkNotNullExpressionValue(adRequestBuilder, "adRequestBuilder.addKeyword(it)");
        }

        AdRequest request = adRequestBuilder.build();
        Intrinsics.checkNotNullExpressionValue(request, "adRequestBuilder.build()");
        return request;
    }

    /**
     * The existing view is reused when there is one, so repeated calls never add a second AdView
     * to the container; the container is only touched when a new view is made.
     */
    public static final AdView createAdView(AdHolder atiAdHolder, FragmentActivity activity, FrameLayout frameLayout)
    {
        Intrinsics.checkNotNullParameter(atiAdHolder, "<this>");
        Intrinsics.checkNotNullParameter(activity, "a");
        Intrinsics.checkNotNullParameter(frameLayout, "adContainer");
        AdView adView = atiAdHolder.getAdView();
        if (adView == null)
        {
            adView = new AdView(activity);
            atiAdHolder.setAdView(adView);
            frameLayout.addView(adView);
        }
        return adView;
    }

    /**
     * Expects a view from createAdView. Size and unit id are set before loadAdOrDefaults runs,
     * because the load needs both. Bit 2 in the mask makes the first load use the default
     * keywords.
     */
    public static final void setupAdView(final AdView adView, int i, AdSize adSize, String str)
    {
        Intrinsics.checkNotNullParameter(adView, "<this>");
        Intrinsics.checkNotNullParameter(adSize, "adSizeComputed");
        Intrinsics.checkNotNullParameter(str, "myAdUnitId");
        adView.setAdSize(adSize);
        adView.setVisibility(0);

        adView.setAdUnitId(str);

        // Visibility is set again once an ad arrives, so the view shows even if something hid it
        // while the request was in flight.
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                adView.setVisibility(0);
            }
        });

        loadAdOrDefaults(adView, i, null, 2, null);
    }

    /**
     * False both when the holder has no AdView yet and when the view has no size set.
     */
    public static final boolean hasAdSize(AdHolder atiAdHolder)
    {
        Intrinsics.checkNotNullParameter(atiAdHolder, "<this>");
        AdView adView = atiAdHolder.getAdView();
        return ((adView == null ? null : adView.getAdSize()) != null);
    }

    /**
     * A null keyword array means the default keywords are used.
     */
    public static final void loadAd(AdView adView, int i, String[] strArr)
    {
        Intrinsics.checkNotNullParameter(adView, "<this>");
        adView.setVisibility(0);
        if (strArr == null)
        {
            strArr = AdConfig.Companion.getDefaultKeywords();
        }
        adView.loadAd(buildAdRequest(i, strArr));
    }

    /**
     * Bit 2 of the mask replaces whatever array was passed with the default keywords, so with that
     * bit set the strArr argument is ignored.
     */
    public static void loadAdOrDefaults(AdView adView, int i, String[] strArr, int i2, Object unused)
    {
        if ((i2 & 2) != 0)
        {
            strArr = AdConfig.Companion.getDefaultKeywords();
        }
        loadAd(adView, i, strArr);
    }

    /**
     * Marks a resume as pending only when there is a view to pause.
     */
    public static final void pauseAd(AdHolder atiAdHolder)
    {
        Intrinsics.checkNotNullParameter(atiAdHolder, "<this>");
        AdView adView = atiAdHolder.getAdView();
        if (adView != null)
        {
            adView.pause();
            atiAdHolder.setAdResumePending(true);
        }
    }

    /**
     * Resumes only a visible view (0 is View.VISIBLE); when the view is hidden the pending flag
     * stays set.
     */
    public static final void resumeAd(AdHolder atiAdHolder)
    {
        Intrinsics.checkNotNullParameter(atiAdHolder, "<this>");
        AdView adView = atiAdHolder.getAdView();
        if (adView != null && adView.getVisibility() == 0)
        {
            atiAdHolder.setAdResumePending(false);
            adView.resume();
        }
    }

    /**
     * The request time is stored at once, but the ad is scheduled only after the container's first
     * global layout, when its size is known.
     */
    public static final void startLoadOnLayout(final BaseTtsAdActivity activity, FrameLayout frameLayout)
    {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(frameLayout, "container");
        activity.setAdRequestTime(SystemClock.uptimeMillis());
        ViewTreeObserver viewTreeObserver = frameLayout.getViewTreeObserver();
        // The listener stays registered and runs on every layout. It only sets the flag and
        // schedules the banner while shouldShowAdFlag returns false.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public final void onGlobalLayout()
            {
                if (!activity.shouldShowAdFlag())
                {
                    activity.setShowAdFlag(true);
                    activity.scheduleBannerAd();
                }
            }
        });
    }
}
