/*
 * Checks the letter detail screen by building it from the same intent the letter list sends, then
 * reading what the visible pager page shows. open starts a throwaway activity, calls
 * openLetterDetail on it, takes the intent that call recorded and starts CharacterDetailActivity
 * with it. settle then gives the example-word lookups time to post. shownPage lays the window out
 * at a fixed size and gathers texts only from the resumed fragment, so neighbouring pages that the
 * ViewPager keeps alive do not mix into the result.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.Pair;
import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import unnamed.AlphabetLookupKt;
import unnamed.CharacterNavigationKt;

/** The letter detail screen, opened with the intent the letter list sends. */
@RunWith(RobolectricTestRunner.class)
public class CharacterDetailTest {

    /** Opens the letter as the list does (openLetterDetail) and starts the intent it sends. */
    static CharacterDetailActivity open(String alphabet, String unicode) throws InterruptedException {
        // The detail screen's view models need a factory bound to this test's application, not to
        // an earlier test's.
        MainScreenTest.forgetViewModelFactory();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CharacterNavigationKt.openLetterDetail(list,
                new Pair<>(alphabet, AlphabetLookupKt.findLetter(alphabet, unicode, null)), null, false);
        // Robolectric records the started intent instead of launching it, so the intent is taken
        // from the shadow and replayed into the detail activity.
        Intent intent = shadowOf(list).getNextStartedActivity();
        CharacterDetailActivity detail = Robolectric.buildActivity(CharacterDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /** Lets the example-word lookups (coroutines) post their results. */
    public static void settle() throws InterruptedException {
        // Twenty rounds of a 100 ms real sleep, each followed by draining the main looper, give
        // about 2 s for coroutine work to finish and for its posted results to run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the page the pager shows (its only resumed fragment), laid out on a large screen. */
    public static String shownPage(CharacterDetailActivity detail) {
        View root = detail.getWindow().getDecorView();
        // An explicit measure and layout at 1080 by 4000 pixels gives every card a size before its
        // texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        StringBuilder texts = new StringBuilder();
        for (Fragment page : detail.getSupportFragmentManager().getFragments()) {
            // The ViewPager also keeps neighbouring pages as fragments; only the page on screen is
            // resumed.
            if (page.isResumed()) {
                collect(page.getView(), texts);
            }
        }
        return texts.toString();
    }

    static void collect(View view, StringBuilder texts) {
        // A depth-first walk that skips views not shown. Each text is followed by a newline, so
        // callers can split the result into lines or match runs of consecutive texts, as the
        // ligature test does with the card title followed by its parts.
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void letterShowsNameIpaAndExampleWord() throws Exception {
        CharacterDetailActivity detail = open("TifinaghBasic", "ⴰ");
        String page = shownPage(detail);
        // Splitting into lines means "ya" must be a whole text, not just part of another text.
        assertTrue(page, Arrays.asList(page.split("\n")).contains("ya"));
        assertTrue(page, page.contains("/æ/"));
        // the example word is one of the dictionary's words beginning with the letter, with its meaning
        assertTrue(page, Arrays.stream(detail.getResources().getStringArray(R.array.tifinagh_meanings))
                .anyMatch(page::contains));
        // an unpaid user's letter stays locked
        assertFalse(detail.applyAlphabetQuery("TifinaghBasic", "ⴰ"));
    }

    @Test
    public void pagingMovesToNextLetter() throws Exception {
        CharacterDetailActivity detail = open("Phoenician", "𐤀");
        ViewPager pager = detail.findViewById(R.id.pager_letter_details);
        // The pager moves one page forward from the first letter; settle lets the new page's
        // lookups finish before the texts are read.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        settle();
        String page = shownPage(detail);
        assertEquals(1, detail.getCurrentPageIndex());
        assertEquals("Bēt", ((CollapsingToolbarLayout) detail.findViewById(R.id.toolbar_layout)).getTitle().toString());
        assertTrue(page, page.contains("baytu"));
        assertTrue(page, page.contains("/b/"));
    }

    /** A ligature letter's combined-character card shows the letters it is made of. */
    @Test
    public void ligatureShowsItsParts() throws Exception {
        CharacterDetailActivity detail = open("TifinaghBasic", "ⴳⵯ");
        String page = shownPage(detail);
        assertTrue(page, page.contains(detail.getString(R.string.combined_character) + "\nⴳⵯ\nⴳ\nⵯ\n"));
    }

    /**
     * The letter's sound button (phoneme card) plays its recording from the address AudioUrlsKt builds on
     * the server setting; the example card's speech stays locked (button hidden, no "Play sound" item).
     */
    @Test
    public void letterSoundPlaysRecordingAndExampleSpeechStaysLocked() throws Exception {
        List<DataSource> requested = new ArrayList<>();
        // The provider sees every data source a player is given, so recording them here captures
        // the address the sound button asks for. Each answer is a 1000 ms clip with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            requested.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        CharacterDetailActivity detail = open("TifinaghBasic", "ⴰ");
        // Called only for its layout pass, so the resumed page found below has measured views.
        shownPage(detail);
        View page = detail.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get().getView();
        page.findViewById(R.id.ipa_play).performClick();
        // Draining the looper here makes sure the player has been given its source before the list
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(DataSource.toDataSource(System.getProperty("app.server") + "example-bucket/audio/192.m4a")),
                requested);

        View overflow = page.findViewById(R.id.unlock_or_overflow);
        // The example card's play button sits beside the overflow button under the same parent; it
        // keeps its place in the layout but is INVISIBLE.
        assertEquals(View.INVISIBLE, ((View) overflow.getParent()).findViewById(R.id.ipa_play).getVisibility());
        overflow.performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_play_sound).isVisible());
    }
}
