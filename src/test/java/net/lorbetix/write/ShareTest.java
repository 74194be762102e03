/*
 * Exercises the output card's overflow menu and the review card on a freshly started main screen.
 * Each test types a word through startAndType, which replaces the activity field. Menus open as
 * popup windows, so clickMenuItem takes the newest window the window manager holds, finds its
 * ListView and clicks the item whose title ends with the wanted string. Sharing is checked through
 * the chooser intent Robolectric records, copying through the clipboard service, and the review
 * card through its texts and whether it is still in the layout.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import androidx.preference.PreferenceManager;

import net.lorbetix.write.tifinagh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The output card's menu shares and copies the output. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private MainActivity activity;

    @Before
    public void freshViewModelFactory() {
        // Runs before every test because startAndType builds the activity directly rather than
        // through MainScreenTest.start.
        MainScreenTest.forgetViewModelFactory();
    }

    private void startAndType(String text) throws InterruptedException {
        // Each call starts a new activity and overwrites the field; the review test calls it three
        // times.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((EditText) activity.findViewById(R.id.et_input)).setText(text);
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            // Sleeps, then advances the looper clock by 100 ms, twenty times, so both posted work
            // and work delayed by up to 2 s runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private String output() {
        return ((TextView) activity.findViewById(R.id.tv_transliteration_output)).getText().toString();
    }

    /** Clicks the item with this title in the popup menu shown last. */
    private String clickMenuItem(int title) {
        shadowOf(Looper.getMainLooper()).idle();
        // The popup opened last is the last window added, so after a submenu opens it is the
        // submenu's list that gets searched.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView list = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String shown = ((MenuItem) list.getAdapter().getItem(i)).getTitle().toString();
            // endsWith also matches a title with extra text in front, which a locked item shows in
            // the image-share test. The full shown title is returned so that test can compare it.
            if (shown.endsWith(activity.getString(title))) {
                // No row view is passed, and the position also serves as the id.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return shown;
            }
        }
        throw new AssertionError("no menu item " + activity.getString(title));
    }

    /**
     * A depth-first search that returns the first ListView it finds, or null when the tree has
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void shareTextSendsOutputThroughChooser() throws Exception {
        startAndType("azul");
        activity.findViewById(R.id.btn_more).performClick();
        // Share opens a submenu, and the second click picks plain text from it.
        clickMenuItem(R.string.action_share);
        clickMenuItem(R.string.action_share_output_text);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("ⴰⵣⴻⵍ", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsOutputOnClipboard() throws Exception {
        startAndType("azul");
        activity.findViewById(R.id.btn_more).performClick();
        clickMenuItem(R.string.action_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Compares against whatever the output card shows, so the check does not depend on the
        // selected script.
        assertEquals(output(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareImageStaysGatedForUnpaidUser() throws Exception {
        startAndType("azul");
        activity.findViewById(R.id.btn_more).performClick();
        clickMenuItem(R.string.action_share);
        String title = clickMenuItem(R.string.action_share_output_image);
        // shown locked, and no image goes out
        assertNotEquals(activity.getString(R.string.action_share_output_image), title);
        // Nothing started means that neither a chooser nor an image went out.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reviewCardNoAndDontBother() throws Exception {
        // The open count is written before the activity starts, so the new screen reads it and
        // shows the review card.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("APP_OPEN_COUNT", 4).commit();
        startAndType("azul");
        TextView nag = activity.findViewById(R.id.tv_nag);
        assertEquals(activity.getString(R.string.review_nag_1), nag.getText().toString());
        // The first "no" changes the card's question; the second removes the card once settle has
        // run.
        activity.findViewById(R.id.btn_nope).performClick();
        assertEquals(activity.getString(R.string.enjoying_no), nag.getText().toString());
        activity.findViewById(R.id.btn_nope).performClick();
        settle();
        assertNull(activity.findViewById(R.id.tv_nag));

        // the next start shows the card again, unless "don't bother again" was ticked
        startAndType("azul");
        ((CheckBox) activity.findViewById(R.id.chkbx_dont_bother)).setChecked(true);
        // A third start, after the box was ticked on the second, finds no card, so the choice
        // lasts beyond the activity that made it.
        startAndType("azul");
        assertNull(activity.findViewById(R.id.tv_nag));
    }
}
