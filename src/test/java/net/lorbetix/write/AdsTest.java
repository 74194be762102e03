/*
 * Drives the main activity under Robolectric to check two ad paths: the banner's retry back-off
 * and where the consent answer is stored. Both tests go through start, which clears the cached
 * view-model factory, launches the activity and steps time until the banner exists. clearConsent
 * runs after each test and resets the consent singleton's geography and status, so a test that
 * forces the EEA does not carry over into the next one.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.preference.PreferenceManager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lorbetix.write.tifinagh.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BPFontActivity;

/** The start's ad set-up, the main screen's banner and the consent state, with the SDKs' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void clearConsent() {
        ConsentInformation consent = ConsentInformation.getInstance(RuntimeEnvironment.getApplication());
        consent.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_DISABLED);
        consent.setConsentStatus(ConsentStatus.UNKNOWN);
    }

    /** The start's banner asks the ads stand-in, gets no fill, and the back-off asks again after 1 s, then after 2 s. */
    @Test
    public void bannerWithoutFillIsRetriedWithBackOff() throws InterruptedException {
        MainActivity activity = start();
        AdView banner = activity.getAdView();
        assertNotNull(banner);
        assertSame(banner, ((FrameLayout) activity.findViewById(R.id.ad_view_container)).getChildAt(0));
        assertNotNull(banner.getAdSize());
        BPFontActivity.AdLoadListener backOff = (BPFontActivity.AdLoadListener) banner.getAdListener();
        List<Long> delays = new ArrayList<>();
        // Forty rounds of 100 ms cover about 4 s of looper time, and a delay is recorded only the
        // first time it is seen. The list therefore keeps each back-off step once, in order, and
        // the expected list shows the delay doubling from 1000 to 2000 to 4000 ms.
        for (int i = 0; i < 40; i++) {
            if (!delays.contains(backOff.getRetryDelayMillis())) {
                delays.add(backOff.getRetryDelayMillis());
            }
            idle(100);
        }
        assertEquals(Arrays.asList(1000L, 2000L, 4000L), delays);
    }

    /** The consent SDK's answer ends in the prefs: outside the EEA consent 0; in the EEA a non-personalised choice is 1. */
    @Test
    public void consentEndsInPrefs() throws InterruptedException {
        MainActivity activity = start();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The -1 default tells a missing key apart from a stored 0, so these checks prove that the
        // start really wrote both keys.
        assertEquals(0, prefs.getInt("dda", -1));
        assertEquals(0, prefs.getInt("adP0", -1));

        ConsentInformation consent = ConsentInformation.getInstance(activity);
        consent.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        activity.getViewModel().queryConsentAsync();
        // queryConsentAsync answers off the main thread, so this polls for up to 20 steps (about 2
        // s) and stops early once the value becomes 1.
        for (int i = 0; i < 20 && prefs.getInt("dda", -1) != 1; i++) {
            idle(100);
        }
        assertEquals(1, prefs.getInt("dda", -1));
    }

    private static MainActivity start() throws InterruptedException {
        MainScreenTest.forgetViewModelFactory();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The banner is created after setup, so start waits up to 30 steps (3 s) for it. It can
        // still return without one, and the caller's assertNotNull then fails.
        for (int i = 0; i < 30 && activity.getAdView() == null; i++) {
            idle(100);
        }
        return activity;
    }

    /** Lets the main thread's clock run on while the app's background threads run for real. */
    private static void idle(long millis) throws InterruptedException {
        // Sleeping half the step in real time lets background threads post before the looper clock
        // jumps by the full step. For example, idle(100) sleeps 50 ms and then advances 100 ms.
        Thread.sleep(millis / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
