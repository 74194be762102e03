/*
 * Tests the alphabet chart as it opens from the main screen's intent. Every test goes through
 * openChart: it builds the main activity, types a word, clicks the explore menu item, and builds
 * the chart from the recorded intent. search expands the toolbar's search item and types a query
 * without submitting it. settle pumps the main looper with real sleeps in between, so background
 * threads can post their results. cellOf only sees laid-out cells, and ScreenWalkTest uses it too.
 */
package net.lorbetix.write.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.time.Duration;
import java.util.Collections;

import net.lorbetix.write.CharacterDetailActivity;
import net.lorbetix.write.CharacterDetailTest;
import net.lorbetix.write.MainActivity;
import net.lorbetix.write.MainScreenTest;
import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingRepository;

/** The alphabet chart: opened from the main screen's menu, it shows the letters and searches them. */
@RunWith(RobolectricTestRunner.class)
public class CharacterListTest {

    @Test
    public void chartOpenedFromTheMainMenuShowsTheLettersLockedForAnUnpaidUser() throws Exception {
        CharacterListActivity chart = openChart();
        RecyclerView list = chart.findViewById(R.id.character_list);
        // Only the visibility of lock_or_wrench is checked, not which icon it shows.
        assertEquals(View.VISIBLE, cellOf(list, "ⴰ").findViewById(R.id.lock_or_wrench).getVisibility());
        assertEquals(View.VISIBLE, cellOf(list, "ⴱ").findViewById(R.id.lock_or_wrench).getVisibility());
    }

    @Test
    public void searchFindsALetterByNameAndNothingForAnUnknownWord() throws Exception {
        CharacterListActivity chart = openChart();
        SearchView field = search(chart, "yaz");
        RecyclerView list = chart.findViewById(R.id.character_list);
        assertEquals("ⵣ", chart.viewModel.getResults().getValue().get(0).getDefinition());
        assertEquals(View.VISIBLE, cellOf(list, "ⵣ").findViewById(R.id.lock_or_wrench).getVisibility());

        // With submit set to false, only the text-change path runs; settle(100) then moves looper
        // time on by 1000 ms in total.
        field.setQuery("qqqzz", false);
        settle(100);
        assertTrue(chart.viewModel.getResults().getValue().isEmpty());
        // Checks the adapter as well as the results, so the list itself must have emptied.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A tapped letter opens its own page, titled with its name. */
    @Test
    public void tappedLetterOpensItsOwnPage() throws Exception {
        CharacterListActivity chart = openChart();
        cellOf(chart.findViewById(R.id.character_list), "ⴱ").performClick();
        Intent sent = shadowOf(chart).getNextStartedActivity();
        // Built without visible(), unlike in the walk test.
        CharacterDetailActivity detail = Robolectric.buildActivity(CharacterDetailActivity.class, sent).setup().get();
        CharacterDetailTest.settle();
        assertTrue(CharacterDetailTest.shownPage(detail).startsWith("yab\n"));
        assertEquals("Yab", ((CollapsingToolbarLayout) detail.findViewById(R.id.toolbar_layout)).getTitle().toString());
    }

    /** An unpaid user's tap on a search result with no free letter beside it asks for the purchase. */
    @Test
    public void unpaidTapOnALockedResultAsksForThePurchase() throws Exception {
        // The SKU list is static, so finally resets it to null to keep it from leaking into other
        // tests, even when an assertion fails.
        BillingClient.setSkuDetailsForTest(Collections.singletonList(
                new SkuDetails("{\"productId\":\"full_version_6\",\"type\":\"inapp\"}")));
        try {
            CharacterListActivity chart = openChart();
            search(chart, "yaz");
            BillingRepository play = chart.getViewModel().getPurchases();
            // Clearing the flag first means the assertion below can only pass if this tap started
            // the flow.
            play.setInitialized(false);
            cellOf(chart.findViewById(R.id.character_list), "ⵣ").performClick();
            settle(0);
            // set when Play answers a purchase flow (the stand-in's ends without a purchase)
            assertTrue(play.getInitialized());
            // Nothing is started, so the locked result does not open the letter's page.
            assertNull(shadowOf(chart).getNextStartedActivity());
        } finally {
            BillingClient.setSkuDetailsForTest(null);
        }
    }

    /** Opens the chart's search field and searches for the query. */
    private static SearchView search(CharacterListActivity chart, String query) throws InterruptedException {
        // Reached through the toolbar's own menu, since the item is inflated there.
        MenuItem search = ((Toolbar) chart.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
        // opening the field runs an empty search, which opens the word database and fills its search table
        search.expandActionView();
        settle(100);
        SearchView field = (SearchView) search.getActionView();
        field.setQuery(query, false);
        settle(100);
        return field;
    }

    /** Types a word on the main screen and opens the chart with the intent its "Explore the alphabet" action sends. */
    private static CharacterListActivity openChart() throws InterruptedException {
        // Called before the main activity is built.
        MainScreenTest.forgetViewModelFactory();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.et_input)).setText("azul");
        settle(0);
        // Invokes the item's handler directly, without a touch, unlike ScreenWalkTest.
        shadowOf(main).clickMenuItem(R.id.action_explore_alphabet);
        Intent sent = shadowOf(main).getNextStartedActivity();
        CharacterListActivity chart = Robolectric.buildActivity(CharacterListActivity.class, sent).setup().visible().get();
        settle(0);
        return chart;
    }

    /** Lets background work post its results; advanceMillis moves the clock on for the search's debounce. */
    private static void settle(long advanceMillis) throws InterruptedException {
        // Ten rounds of 100 ms of real sleep, each followed by a looper idle that moves the clock
        // on by advanceMillis, so 100 adds up to 1000 ms.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(advanceMillis));
        }
    }

    /** The shown cell of a letter; fails when the list does not show it. */
    public static View cellOf(RecyclerView list, String letter) {
        // Only the list's attached children are searched, so a letter that has not been scrolled
        // into view fails even if it is in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView glyph = list.getChildAt(i).findViewById(R.id.char_title);
            if (glyph != null && letter.contentEquals(glyph.getText())) {
                // Returns the row view itself, the view whose click the tests perform.
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(letter + " is not shown");
    }
}
