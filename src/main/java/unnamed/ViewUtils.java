package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.ScaleGestureDetector;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.write.tifinagh.R;

/** Small view helpers shared by the app's screens and cards. */
public final class ViewUtils {

    /**
     * Shared by the slide and height animations, in milliseconds.
     */
    private static final long ANIMATION_MILLIS = 200L;

    private ViewUtils() {
    }

    /**
     * GONE gives up the view's space in the layout; setHidden keeps it.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void showIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * Shows the view, or hides it keeping its place in the layout (its one caller passes what
     * setVisible takes in the same check: the premium mask shows while the user has not paid).
     */
    public static void setHidden(View view, boolean shown) {
        // INVISIBLE keeps the view's space, so the views around it do not move when it shows or
        // hides.
        view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    /** Slides a bar that was moved up out of sight back into place. */
    public static void show(View view) {
        // Undoes hide: translationY goes back to 0, whatever it was.
        view.animate().translationY(0f).setDuration(ANIMATION_MILLIS).start();
    }

    /** Slides a bar up out of sight. */
    public static void hide(View view) {
        // Moves up by the view's present height; a view not yet laid out has height 0 and does not
        // move.
        view.animate().translationY(-view.getHeight()).setDuration(ANIMATION_MILLIS).start();
    }

    /** Grows the view from almost nothing to targetHeight. */
    public static void expand(final View view, int targetHeight) {
        animateHeight(view, 1, targetHeight, false);
    }

    /** Shrinks the view from initialHeight to nothing, then removes it from the layout. */
    public static void collapse(final View view, int initialHeight) {
        animateHeight(view, initialHeight, 0, true);
    }

    private static void animateHeight(final View view, int from, final int to, final boolean goneAtEnd) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        // The start height is set before the view is made visible, so the first frame drawn is at
        // from.
        params.height = from;
        view.setLayoutParams(params);
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(animation -> {
            params.height = (Integer) animation.getAnimatedValue();
            // On the last frame an expanding view goes back to WRAP_CONTENT, so later changes to
            // its content still resize it; the target height only drives the animation.
            if (!goneAtEnd && params.height == to) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            view.setLayoutParams(params);
            // A collapsed view is set GONE once it reaches 0, so it no longer takes part in
            // layout.
            if (goneAtEnd && params.height == to) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static int defaultTextColor(View view) {
        return ContextCompat.getColor(view.getContext(), R.color.defaultTextColor);
    }

    public static int getDefaultTextColor(View view) {
        return defaultTextColor(view);
    }

    public static int getDefaultBackgroundColor(View view) {
        return ContextCompat.getColor(view.getContext(), R.color.colorWhite);
    }

    /** The colour the button's icon is tinted with, or the default text colour when it has none. */
    public static int getTintColor(ImageButton button) {
        ColorStateList tint = ImageViewCompat.getImageTintList(button);
        // Only the tint's default colour is used; pressed or disabled colours of the tint list are
        // ignored.
        return tint != null ? tint.getDefaultColor() : defaultTextColor(button);
    }

    public static void setTextColorOrDefault(TextView view, boolean useDefault, int color) {
        // useDefault wins over color.
        view.setTextColor(useDefault ? defaultTextColor(view) : color);
    }

    public static void setBackgroundColorOrDefault(CardView card, boolean useDefault, int color) {
        card.setCardBackgroundColor(useDefault ? getDefaultBackgroundColor(card) : color);
    }

    public static void applyDefaultBackground(CardView card) {
        card.setCardBackgroundColor(getDefaultBackgroundColor(card));
    }

    public static void applyCardColor(CardView card, boolean setColor, int color) {
        // setColor true uses color; false falls back to the default background.
        setBackgroundColorOrDefault(card, !setColor, color);
    }

    /** A highlighted card takes the highlight colour; otherwise the default background. */
    public static void applyHighlight(CardView card, boolean highlighted, int highlightColor) {
        setBackgroundColorOrDefault(card, !highlighted, highlightColor);
    }

    /** The icon goes before the button's text. */
    public static void setButtonIcon(Button button, int iconRes) {
        // Resource id 0 leaves the top, right and bottom without a drawable.
        button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    /** The overflow icon, or a lock where the actions behind it are locked. */
    public static int getOverflowIcon(boolean locked) {
        // The lock comes from the app's resources, the overflow icon from the platform's.
        return locked ? R.drawable.ic_lock_black_24dp : android.R.drawable.ic_menu_more;
    }

    /**
     * Takes the opposite flag of getOverflowIcon: unlocked true gives the overflow icon.
     */
    public static int overflowOrLock(boolean unlocked) {
        return getOverflowIcon(!unlocked);
    }

    public static int getIconRes(boolean unlocked) {
        // Same as overflowOrLock.
        return getOverflowIcon(!unlocked);
    }

    /** Widens the button's touch area to the given width and extra height on each side. */
    public static TouchDelegate createTouchDelegate(View button, int width, int extra) {
        Rect bounds = new Rect();
        // The hit rect is in the parent's coordinates, so the delegate belongs on the button's
        // parent.
        button.getHitRect(bounds);
        // Each side grows by half the shortfall, never by a negative amount: a 40 px wide button
        // with width 100 grows 30 px left and 30 px right.
        int grow = Math.max(0, (width - bounds.width()) / 2);
        bounds.left -= grow;
        bounds.right += grow;
        bounds.top -= extra;
        bounds.bottom += extra;
        return new TouchDelegate(bounds, button);
    }

    /** Closes the system keyboard of the activity's focused view, when hide is set. */
    public static void hideKeyboard(Activity activity, boolean hide) {
        if (!hide) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With no focused view the decor view's window token is used, so the keyboard of that
        // window still closes.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when no input method manager is available.
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Pinch zoom for the letter list: a pinch scales the content (first child) of every row that
     * is a HorizontalScrollView, never below its natural size. Touches are not consumed, so the
     * list still scrolls.
     */
    public static View.OnTouchListener touchListener(final RecyclerView list) {
        // One detector per listener, so its gesture state carries over between the touch events of
        // this list.
        final ScaleGestureDetector detector = new ScaleGestureDetector(list.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        // Only rows attached to the list at the time of the pinch are scaled.
                        for (int i = 0; i < list.getChildCount(); i++) {
                            View row = list.getChildAt(i);
                            // Rows that are not HorizontalScrollViews, or have no child, are left
                            // as they are.
                            if (row instanceof HorizontalScrollView && ((HorizontalScrollView) row).getChildCount() > 0) {
                                View content = ((HorizontalScrollView) row).getChildAt(0);
                                // Both axes take the Y scale times the pinch factor, clamped at 1:
                                // a row at 1.5 pinched by 0.5 goes to 1, not 0.75.
                                float scale = Math.max(1f, content.getScaleY() * d.getScaleFactor());
                                content.setScaleX(scale);
                                content.setScaleY(scale);
                            }
                        }
                        // Answering true makes the detector measure the next factor from this
                        // event, so the factors compound step by step.
                        return true;
                    }
                });
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                detector.onTouchEvent(event);
                return false;
            }
        };
    }

    /**
     * The Typeface style for a style code of a phoneme description part. Codes below 0 are not
     * Typeface styles (-2 marks SAMPA text shown as IPA) and are drawn normal.
     */
    public static int toStyle(int styleCode) {
        // Codes of 0 and up are passed on unchecked, so they must already be Typeface styles.
        return styleCode < 0 ? Typeface.NORMAL : styleCode;
    }

    /**
     * The View text alignment for an alignment code (View.TEXT_ALIGNMENT_INHERIT up to
     * View.TEXT_ALIGNMENT_VIEW_END); any other code inherits the parent's alignment.
     */
    public static int toTextAlignment(int alignment) {
        // Relies on the alignment constants running without gaps, from INHERIT (0) to VIEW_END
        // (6).
        return alignment >= View.TEXT_ALIGNMENT_INHERIT && alignment <= View.TEXT_ALIGNMENT_VIEW_END
                ? alignment : View.TEXT_ALIGNMENT_INHERIT;
    }

    /** The default typeface in the style that the style code stands for (see toStyle). */
    public static Typeface toTypeface(int styleCode) {
        return Typeface.defaultFromStyle(toStyle(styleCode));
    }
}
