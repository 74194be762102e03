/*
 * Walks the app by synthetic touches from the main screen, through the alphabet chart, to one
 * letter's page, and checks each control met on the way. For each control, reachable works out a
 * touch point inside its window and uses hit, a search of the view tree for the topmost clickable
 * view, to prove that the touch would land on that control. touch then sends a down and an up
 * event through the root view at that point. shownWithin walks a whole tree and checks that shown
 * controls and texts have a size and fit the screen's width. menuItem reads the newest window, so
 * it only finds the popup after the overflow button has been touched.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import net.lorbetix.write.list.CharacterListActivity;
import net.lorbetix.write.list.CharacterListTest;
import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the start: each control on the way is shown
 * (not 0 px, on the screen) and is the view that a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    /**
     * Each screen is built from the intent that the previous screen recorded, because under
     * Robolectric a started activity is only recorded, not launched. visible() attaches the
     * window, so locations on screen and dispatched touches work.
     */
    @Test
    public void controlsFromTheStartToALetterPageAreShownAndTakeTheTouch() throws Exception {
        MainActivity main = MainScreenTest.start(new Intent(Intent.ACTION_MAIN));
        ((EditText) main.findViewById(R.id.et_input)).setText("azul");
        // Lets the main screen react to the typed word before anything is measured.
        MainScreenTest.settle();
        View screen = main.getWindow().getDecorView();
        for (int id : new int[] {R.id.lang_from, R.id.btn_switch_langs, R.id.lang_to, R.id.et_input, R.id.btn_show_keyboard,
                R.id.tv_transliteration_output, R.id.btn_explore_alphabet, R.id.btn_more, R.id.btnMin, R.id.btnPlus, R.id.btn_play}) {
            reachable(main.findViewById(id));
        }
        // The decor view is both the tree walked and the width bound; at xhdpi, 360 dp is 720 px.
        shownWithin(screen, screen);

        touch(main.findViewById(R.id.btn_show_keyboard));
        View keyboard = main.findViewById(R.id.keyboard_wrapper);
        assertTrue("the keyboard is shown", keyboard.isShown() && keyboard.getHeight() > 0);
        // Compares the keyboard's bottom edge in screen coordinates with the decor view's height,
        // which assumes the decor view starts at the top of the screen.
        assertTrue("the keyboard lies whole on the screen", bottom(keyboard) <= screen.getHeight());
        touch(main.findViewById(R.id.btn_show_keyboard));

        // The overflow button is located structurally, as the last child of the toolbar's last
        // child.
        touch(overflowButton(main.findViewById(R.id.toolbar)));
        touch(menuItem(main.getString(R.string.explore_alphabet)));
        Intent sent = shadowOf(main).getNextStartedActivity();
        CharacterListActivity chart = Robolectric.buildActivity(CharacterListActivity.class, sent).setup().visible().get();
        MainScreenTest.settle();
        shownWithin(chart.getWindow().getDecorView(), chart.getWindow().getDecorView());
        // The title text is touched; reachable climbs from it to the first clickable ancestor, the
        // cell, as the view expected to take the touch.
        touch(CharacterListTest.cellOf(chart.findViewById(R.id.character_list), "ⴱ").findViewById(R.id.char_title));

        CharacterDetailActivity detail = Robolectric.buildActivity(CharacterDetailActivity.class,
                shadowOf(chart).getNextStartedActivity()).setup().visible().get();
        MainScreenTest.settle();
        Toolbar bar = detail.findViewById(R.id.detail_toolbar);
        reachable(overflowButton(bar));
        // Only the pager's subtree is walked, but the width bound is still the whole window.
        shownWithin(detail.findViewById(R.id.pager_letter_details), detail.getWindow().getDecorView());
        TextView name = detail.findViewById(R.id.pager_letter_details).findViewById(R.id.char_title);
        assertTrue(name.isShown());
        assertEquals("yab", name.getText().toString());
    }

    /** Every shown control and text under the view has a size and lies across the screen's width, not beside it. */
    private static void shownWithin(View view, View screen) {
        // what scrolls sideways may lie beside the screen
        if (view.getVisibility() != View.VISIBLE || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)) {
            // Returning here skips the whole subtree, so nothing inside a hidden or
            // sideways-scrolling group is checked.
            return;
        }
        // && binds tighter than ||, so this picks clickable views and text views with non-empty
        // text.
        if (view.isClickable() || view instanceof TextView && ((TextView) view).length() > 0) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String name = describe(view);
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            // Only the horizontal extent is checked, so content below the fold passes; on a 720 px
            // screen, x 700 with width 40 ends at 740 and fails.
            assertTrue(name + " lies beside the screen", at[0] >= 0 && at[0] + view.getWidth() <= screen.getWidth());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownWithin(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }

    /** Fails unless the view has a size, its middle is on its window, and a touch there reaches the view. */
    private static int[] reachable(View view) {
        assertNotNull(view);
        String name = describe(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationOnScreen(at);
        root.getLocationOnScreen(rootAt);
        int x = at[0] - rootAt[0] + view.getWidth() / 2;
        // For a view running past the window's bottom, aims at the middle of its visible part:
        // root height 1480, top 1400, height 200 gives min(100, 40), so y is 1440.
        int y = at[1] - rootAt[1] + Math.min(view.getHeight() / 2, (root.getHeight() - (at[1] - rootAt[1])) / 2);
        assertTrue(name + " is off the screen", x >= 0 && x < root.getWidth() && y >= 0 && y < root.getHeight());
        // the view, or the list that holds it, takes the touch
        View target = view;
        // Stops at the root if nothing clickable is found, since the root's parent is not a View.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        View hit = hit(root, x, y);
        // Climbs from the hit view towards the target; a null hit, or a chain that ends without
        // meeting the target, makes v null and fails. A hit inside the target passes.
        for (View v = hit; v != target; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertNotNull(name + " is covered by " + (hit == null ? "nothing that takes a touch" : describe(hit)), v);
        }
        // These coordinates are relative to the root view, which is where touch dispatches the
        // events.
        return new int[] {x, y};
    }

    /** Taps the view where a finger would, through its window, and lets the app answer. */
    private static void touch(View view) throws InterruptedException {
        int[] xy = reachable(view);
        View root = view.getRootView();
        // Both events share the same down time, and the release is stamped 50 ms later so the pair
        // reads as a tap.
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, xy[0], xy[1], 0);
        // Dispatching through the root runs the real hit testing and any interception by parents,
        // rather than clicking the view directly.
        root.dispatchTouchEvent(press);
        root.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        MainScreenTest.settle();
    }

    /** The topmost view at the point that takes touches (clickable), or null. */
    private static View hit(View view, int x, int y) {
        // x and y are in this view's own coordinates; points outside it stop the descent.
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, because later children are taken to draw on
            // top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Maps the point into the child's coordinates: x 100, parent scroll 0, child left
                // 80 and translation 5 give 15. The int cast truncates fractional translations.
                View found = hit(child, x + group.getScrollX() - child.getLeft() - (int) child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - (int) child.getTranslationY());
                if (found != null) {
                    return found;
                }
            }
        }
        // A group none of whose children matched returns null, so the caller moves on to earlier
        // siblings.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1] + view.getHeight();
    }

    /**
     * Assumes the toolbar's last child is a ViewGroup holding the menu, with the overflow button
     * last; otherwise the cast throws.
     */
    private static View overflowButton(Toolbar toolbar) {
        ViewGroup menu = (ViewGroup) toolbar.getChildAt(toolbar.getChildCount() - 1);
        return menu.getChildAt(menu.getChildCount() - 1);
    }

    /** The shown menu item with the title, in the newest window (the popup). */
    private static View menuItem(String title) {
        // The last registered root is taken as the newest window, the popup opened by the
        // preceding touch.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        View item = withText(WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]), title);
        assertNotNull(title + " is not in the menu", item);
        return item;
    }

    /**
     * Depth-first search in child order; the first match wins.
     */
    private static View withText(View view, String text) {
        // contentEquals compares character content, so styled or spanned titles still match a
        // plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String describe(View view) {
        String id = "";
        try {
            // For a view without an id, getResourceEntryName throws a Resources.NotFoundException,
            // which is a RuntimeException, so the name is left empty.
            id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            // a view made in code has no id name
        }
        return view.getClass().getSimpleName() + " " + id
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
