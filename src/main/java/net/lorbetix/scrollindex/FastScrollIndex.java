package net.lorbetix.scrollindex;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import unnamed.ItemPlacementListener;

/**
 * Vertical index bar with one equally weighted TextView per key. Touching it highlights the key
 * under the finger and reports it to the listener.
 */
public class FastScrollIndex extends LinearLayout {
    public TextView mActiveView;
    public String mActiveKey;

    public List<String> list;
    public final void setList(@NonNull final List<String> list) {
        this.list = list;
    }

    public final List<String> getList() {
        if (null == this.list) {
            // If this helper returns instead of throwing, the next line still stops execution with
            // a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        return this.list;
    }

    public ItemPlacementListener listener;

    public final ItemPlacementListener getListener() {
        return listener;
    }

    public final void setListener(final ItemPlacementListener listener) {
        this.listener = listener;
    }

    public FastScrollIndex(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets scroll index characters list with the default font size.
     * @param context context used to create the item views
     * @param key_Character_list set of scroll index characters
     * @see #setup(Context, List, float)
     */
    public final void setup(@NonNull final Context context, @NonNull final List<String> key_Character_list) {
        setup(context, key_Character_list, 18);
    }

    /**
     * Set scroll index characters list and font size.
     * @param context context used to create the item views
     * @param key_Character_list set of scroll index characters
     * @param charFontSize font size for scroll index floating view
     */
    public final void setup(@NonNull final Context context, @NonNull final List<String> key_Character_list, final float charFontSize) {
        removeAllViews();
        this.setOrientation(LinearLayout.VERTICAL);
        // Weight sum equals the item count and every item has weight 1 with height 0, so each row
        // gets exactly 1/n of the height.
        this.setWeightSum(key_Character_list.size());
        setList(key_Character_list);
        // mTextViews and list are replaced together, so indexes into one stay valid for the other.
        mTextViews = new TextView[key_Character_list.size()];
        int index = 0;
        for (final String character : key_Character_list) {
            TextView textView = new AppCompatTextView(context);
            {
                LayoutParams layoutParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                layoutParam.weight = 1;
                textView.setLayoutParams(layoutParam);
            }
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(charFontSize);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
            // 0.8 scale and 0.4 alpha are the dimmed state, and must match dimView so that
            // animations return to the same look.
            textView.setScaleX(0.8f);
            textView.setScaleY(0.8f);
            textView.setText(character);
            textView.setAlpha(0.4f);
            addView(textView);
            mTextViews[index++] = textView;
        }
    }

    /**
     * Selects the item at the given position in the scroll bar.
     * @param item zero-indexed position of the item to select.
     */
    public final void setActive(int item) {
        // Throws if item is outside the list set in setup.
        selectView(mTextViews[item], getList().get(item));
    }

    /**
     * Highlights the given TextView.
     * @param textView desired TextView to Highlight
     */
    public final void highlightView(@NonNull TextView textView) {
        textView.animate().alpha(1)
            .scaleX(1)
            .scaleY(1)
            .setDuration(200).start();
    }

    /**
     * Undo the highlighting of a given TextView returning it to the "normal" state.
     * @param textView desired TextView to un-highlight
     */
    public final void dimView(@NonNull TextView textView) {
        textView.animate()
            .scaleX((float) 0.8)
            .scaleY((float) 0.8)
            .alpha((float) 0.4)
            .setDuration(200)
            .start();
    }

    /**
     * Highlights a given view and dims the previously active one, unless the key is already active.
     * @param textView The TextView attempting to highlight.
     * @param key key of the item being selected.
     */
    public final void selectView(final TextView textView, final String key) {
        // Keys are compared rather than views, so repeated touches on the same key cause no
        // animation.
        if (!Intrinsics.areEqual(mActiveKey, key)) {
            mActiveKey = key;
            if (null != mActiveView) dimView(mActiveView);
            if (null != textView) highlightView(textView);
            mActiveView = textView;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(@NonNull final MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        // Height is at least 1 so the division cannot be by zero before layout.
        final int height = Math.max(1, getHeight());
        final float y = motionEvent.getY();
        // Maps y to a row. With 26 items and height 520, y = 130 gives 6.5, which is row 6.
        // Negative y is raised to 0.01 so it falls in row 0.
        final float count = mTextViews.length * Math.max(0.01f, y) / height;
        // Clamped so a y at or below the bottom edge maps to the last row. An empty list, or a
        // touch before setup, fails here.
        final int index = Math.min(mTextViews.length - 1, (int) count);
        final TextView textView = mTextViews[index];
        if (null != textView) {
            selectKey(getList().get(index), index, textView, motionEvent.getX(), y);
        }
        return true;
    }

    public TextView[] mTextViews;

    /**
     * Sets the literal TextView we are pressing/selecting. It signals via the interface.
     * @param key mActiveKey being set.
     * @param index index of the item, ZERO-INDEX BASED.
     * @param x Approximate location on the x axis that was pressed.
     * @param y Approximate location on the y of the item pressed.
     */
    public final void selectKey(final String key, final int index, final TextView textView, final float x, final float y) {
        // The listener fires only when the key changes, not on every move inside the same row.
        if (!Intrinsics.areEqual(mActiveKey, key)) {
            selectView(textView, key);
            if (null != listener) listener.onItemPlaced(index, key, x, y);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
