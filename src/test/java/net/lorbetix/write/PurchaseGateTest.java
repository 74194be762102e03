/*
 * Checks that an unpaid user cannot reach paid features: each gated action either starts the
 * purchase flow or, when a free attempt is set, opens exactly once. Play Billing's test setters
 * provide product details or purchases before the activity starts, and clearPlay empties them
 * after each test. startWithOutput types a word first, because the gated actions work on the
 * output card. The local settle drains the looper repeatedly while billing and verification work
 * runs, and shows tells whether a fragment of a given type was opened.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;

import net.lorbetix.write.tifinagh.R;
import net.lorbetix.write.transliterator.ui.MainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.BillingRepository;
import unnamed.ClassicReceipt;
import unnamed.FullScreenOutputFragment;
import unnamed.QuizProgress;
import unnamed.StylingDialog;

/** The purchase check, as an unpaid user, with Play Billing's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseGateTest {

    @After
    public void clearPlay() {
        BillingClient.setSkuDetailsForTest(null);
        BillingClient.setPurchasesForTest(null);
    }

    /** Full screen, styling (the output card's menu) and "remove ads" each send an unpaid user to Play's purchase flow. */
    @Test
    public void unpaidUserGetsThePurchaseRequest() throws Exception {
        BillingClient.setSkuDetailsForTest(Collections.singletonList(
                new SkuDetails("{\"productId\":\"full_version_6\",\"type\":\"inapp\"}")));
        MainActivity activity = startWithOutput();
        BillingRepository play = activity.getViewModel().getPurchases();
        for (int action : new int[] {R.id.action_full_screen, R.id.action_styling, R.id.action_remove_ads}) {
            // The flag is reset before each action, so the assertion after it proves that this
            // action, not an earlier one, reached the purchase flow.
            play.setInitialized(false);
            if (action == R.id.action_remove_ads) {
                // Remove ads is in the activity's options menu; the other two actions are in the
                // fragment's menu.
                shadowOf(activity).clickMenuItem(action);
            } else {
                mainFragment(activity).onMenuItemClick(new RoboMenuItem(action));
            }
            settle();
            // set when Play answers a purchase flow (the stand-in's ends without a purchase)
            assertTrue(play.getInitialized());
        }
        // No purchase came back from the flows, so none of the gated screens opened.
        assertFalse(shows(activity, FullScreenOutputFragment.class));
        assertFalse(shows(activity, StylingDialog.class));
        assertFalse(ClassicReceipt.monster91Remod(activity.getViewModel()));
    }

    /** The code's free attempts (57171112 full screen, 57171119 styling) open each once. */
    @Test
    public void freeAttemptOpensFullScreenAndStylingOnce() throws Exception {
        MainActivity activity = startWithOutput();
        QuizProgress attempts = activity.getViewModel().getAttempts();
        // The attempt is set by writing the fields directly. Using the action moves depth from 1
        // to 0, after which isAttemptAvailable reports the attempt as gone.
        attempts.width = 57171112;
        attempts.depth = 1;
        mainFragment(activity).onMenuItemClick(new RoboMenuItem(R.id.action_full_screen));
        settle();
        assertTrue(shows(activity, FullScreenOutputFragment.class));
        assertEquals(0, attempts.depth);
        assertFalse(activity.getViewModel().isAttemptAvailable(57171112));

        // Switching to the styling code with a fresh count checks the second action in the same
        // way.
        attempts.width = 57171119;
        attempts.depth = 1;
        mainFragment(activity).onMenuItemClick(new RoboMenuItem(R.id.action_styling));
        settle();
        assertTrue(shows(activity, StylingDialog.class));
        assertEquals(0, attempts.depth);
    }

    /** A purchase Play reports goes to verification, which refuses it: no record is kept and the user stays unpaid. */
    @Test
    public void purchaseFromPlayIsRefusedByVerification() throws Exception {
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase(
                "{\"productId\":\"full_version_6\",\"purchaseToken\":\"test-token\",\"purchaseState\":1}", "test-signature")));
        MainActivity activity = startWithOutput();
        // Asks the billing client for owned purchases; it returns the single purchase set above,
        // which then goes to verification.
        activity.getViewModel().getPurchases().queryPurchases();
        settle();
        // the device key is made just before the purchase is sent for verification
        assertNotNull(activity.getViewModel().getStatusLiveData().getValue());
        // No item is recorded, so the paid check stays false and full screen stays closed.
        assertNull(activity.getViewModel().getItemLiveData().getValue());
        assertFalse(ClassicReceipt.monster91Remod(activity.getViewModel()));
        mainFragment(activity).onMenuItemClick(new RoboMenuItem(R.id.action_full_screen));
        settle();
        assertFalse(shows(activity, FullScreenOutputFragment.class));
    }

    private static MainActivity startWithOutput() throws InterruptedException {
        MainActivity activity = MainScreenTest.start(new Intent(Intent.ACTION_MAIN));
        ((EditText) activity.findViewById(R.id.et_input)).setText("azul");
        settle();
        return activity;
    }

    private static MainFragment mainFragment(MainActivity activity) {
        // Found by its container id, unlike the type-based lookup used in MainScreenTest.
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
    }

    private static boolean shows(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return true;
            }
        }
        return false;
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds of a 100 ms real sleep followed by a full drain. The looper clock is not
        // advanced here, so only tasks that are already due are run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
