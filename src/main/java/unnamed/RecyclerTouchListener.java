/*
 * A touch listener for a RecyclerView that never consumes events. It replays them on items whose
 * root view is a ColdStartHorizontalScrollView or a TouchInterceptWebView. With a
 * LinearLayoutManager it remembers in touchedPosition the item that last got a touch and keeps
 * feeding it while that item is visible. Otherwise it cancels that item's touch and sends the
 * event to the first visible item, or to whichever visible scrollable contains the touch point.
 * With a StaggeredGridLayoutManager only position 0 gets a copy of the event. hitRect is one
 * reused scratch Rect for all hit tests, and enabled decides what happens to touches outside every
 * scrollable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.lorbetix.util.view.ColdStartHorizontalScrollView;

/**
 * Forwards touch events of a {@link RecyclerView} to the horizontally scrollable views of its items.
 */
public class RecyclerTouchListener implements View.OnTouchListener {

    public final RecyclerView recyclerView;
    public boolean enabled;
    public final Rect hitRect;
    public int touchedPosition;

    public RecyclerTouchListener(RecyclerView forwardTo, boolean enabled) {
        Intrinsics.checkNotNullParameter(forwardTo, "forwardTo");
        this.recyclerView = forwardTo;
        this.enabled = enabled;
        this.hitRect = new Rect();
        this.touchedPosition = -1;
    }

    /**
     * Static accessors used by the hit-test loops below.
     */
    public static final RecyclerView.ViewHolder getViewHolderAt(RecyclerTouchListener listener, int position) {
        return listener.findViewHolder(position);
    }

    public static final View getScrollableChild(RecyclerTouchListener listener, View view) {
        return listener.asScrollable(view);
    }

    public static final boolean isEnabled(RecyclerTouchListener listener) {
        return listener.enabled;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            dispatchTouch(this.touchedPosition, event,
                    ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition(),
                   ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition());
        }

        else if (layoutManager instanceof StaggeredGridLayoutManager && event != null) {
            // Only the item at position 0 receives the event.
            RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(0);
            ScrollItemHolder scrollHolder =
                    holder instanceof ScrollItemHolder ? (ScrollItemHolder) holder : null;

            if (scrollHolder != null) {
                // Keep X, move Y to the top of the item.
                MotionEvent horizontalEvent = MotionEvent.obtain(event);
                horizontalEvent.setLocation(event.getX(), 0);

                scrollHolder.getScrollView().onTouchEvent(horizontalEvent);

                horizontalEvent.recycle();
            }
        }

        // The event is never consumed.
        return false;
    }

    public final void dispatchTouch(
            final int actionDown, final MotionEvent motion, final int firstVisible, final int lastVisible) {
        // IntRange is inclusive at both ends: with first 3 and last 6, a touched position of 6
        // counts as visible and 7 does not.
        if (actionDown != -1 && new IntRange(firstVisible, lastVisible).contains(actionDown)
                && motion != null) {
            dispatchToItemAt(actionDown, motion, firstVisible, lastVisible);
        }

        else {
            // The previously touched item, if any, gets cancelTouch before the event moves
            // elsewhere; nothing happens when no item was touched yet (-1).
            dispatchToPosition(actionDown, motion);
            View matchingView = findItemView(firstVisible);

            if (matchingView != null) {
                // The first visible item becomes the touched one before dispatch, so the next
                // event goes straight to it through dispatchToItemAt.
                setTouchedPosition(firstVisible);

                if (motion != null) {
                    dispatchToChildren(matchingView, motion, firstVisible, lastVisible, firstVisible);
                }
            }

            else {
                // Used when the first visible item's root is not one of the scrollable types.
                dispatchFallback(firstVisible, lastVisible, motion);
            }
        }
    }

    public final void dispatchToPosition(final int actionDown, final MotionEvent motion) {
        if (actionDown != -1) {
            RecyclerView.ViewHolder viewHolder = findViewHolder(actionDown);

            if (viewHolder != null) {
                TouchCancellable touchHandler = getTouchView(viewHolder);

                if (touchHandler != null) {
                    touchHandler.cancelTouch(motion);
                }
            }
        }
    }

    public final RecyclerView.ViewHolder findViewHolder(int position) {
        // -1 means no position and maps to null instead of a lookup.
        return position == -1
                ? null : this.recyclerView.findViewHolderForAdapterPosition(position);
    }

    public final View findItemView(int position) {
        RecyclerView.ViewHolder viewHolder = findViewHolder(position);

        // Returns the item's root only when the root itself is one of the two scrollable types;
        // child views inside the item are not searched.
        return viewHolder != null && viewHolder.itemView != null
                ? asScrollable(viewHolder.itemView) : null;
    }

    public final void dispatchToItemAt(
            final int actionDown, final MotionEvent motion, final int firstVisible, final int lastVisible) {
        View matchingView = findItemView(actionDown);

        if (matchingView != null) {
            int matched = dispatchToChildren(
                    matchingView, motion, firstVisible, lastVisible, actionDown);

            // Another item took the event, so the previous one is told.
            if (matched != actionDown) {
                if (matchingView instanceof TouchCancellable) {
                    ((TouchCancellable) matchingView).cancelTouch(motion);
                }
            }
        }
    }

    public final TouchCancellable asTouchView(View view) {
        if (view instanceof ColdStartHorizontalScrollView ||
                view instanceof TouchInterceptWebView) {
            return (TouchCancellable) view;
        } else {
            return null;
        }
    }

    public final View asScrollable(View view) {
        if (view instanceof ColdStartHorizontalScrollView ||
                view instanceof TouchInterceptWebView) {
            return (View) view;
        } else {
            return null;
        }
    }

    public final TouchCancellable getTouchView(RecyclerView.ViewHolder viewHolder) {
        return asTouchView(viewHolder.itemView);
    }

    public final void dispatchFallback(final int firstVisible, final int lastVisible, final MotionEvent motion) {
        if (motion != null) {
            dispatchToChildrenAt(firstVisible, lastVisible, this.hitRect, motion);
        }
    }

    public final void dispatchToChildrenAt(
            final int firstVisible, final int lastVisible, Rect hitRect, final MotionEvent motion) {
        int x = (int) motion.getX();
        int y = (int) motion.getY();
        View topScrollable = null;

        for (int i = firstVisible; i <= lastVisible; i++) {
            // With no visible items the layout manager reports -1 for both ends, so the loop would
            // look up position -1; that lookup is skipped.
            if (i == -1) {
                continue;
            }

            RecyclerView.ViewHolder holder = getViewHolderAt(this, i);
            View itemView = null;

            if (holder != null) {
                itemView = holder.itemView;
            }

            if (itemView == null) {
                continue;
            }

            View scrollable = getScrollableChild(this, itemView);

            if (scrollable != null) {
                // When disabled, the first visible scrollable is remembered so it still gets the
                // event if no item contains the point.
                if (!isEnabled(this) && topScrollable == null) {
                    topScrollable = scrollable;
                }

                scrollable.getHitRect(hitRect);

                // The first scrollable containing the point becomes the touched item, takes the
                // event and ends the search.
                if (hitRect.contains(x, y)) {
                    setTouchedPosition(i);
                    scrollable.onTouchEvent(motion);
                    return;
                }
            }

            else if (isEnabled(this)) {
                // When enabled, a touch on a non-scrollable item ends the search, and no view gets
                // the event.
                itemView.getHitRect(hitRect);

                if (hitRect.contains(x, y)) {
                    return;
                }
            }
        }

        if (!isEnabled(this) && topScrollable != null) {
            topScrollable.onTouchEvent(motion);
        }
    }

    /**
     * Sends the event to the visible item under it, or else to the given view.
     * Returns the position of the item that got it, or {@code actionDown}.
     */
    public final int dispatchToChildren(
            View view, final MotionEvent motion, final int firstVisible, final int lastVisible, final int actionDown) {
        // The given view is hit-tested first; a touch inside it is delivered to it directly at the
        // end of the method.
        view.getHitRect(this.getHitRect());
        int x = (int) motion.getX();
        int y = (int) motion.getY();

        if (!this.getHitRect().contains(x, y)) {
            View topScrollable = null;
            Rect rect = this.getHitRect();

            for (int i = firstVisible; i <= lastVisible; i++) {
                // The given view's own item is skipped, because its rect was already tested.
                if (i == actionDown) {
                    continue;
                }

                RecyclerView.ViewHolder holder = getViewHolderAt(this, i);
                View itemView = holder == null ? null : holder.itemView;

                if (itemView == null) {
                    continue;
                }

                View scrollable = getScrollableChild(this, itemView);

                if (scrollable != null) {
                    if (!isEnabled(this) && topScrollable == null) {
                        topScrollable = scrollable;
                    }

                    scrollable.getHitRect(rect);

                    if (rect.contains(x, y)) {
                        setTouchedPosition(i);
                        scrollable.onTouchEvent(motion);
                        // Returning the new position tells dispatchToItemAt to cancel the previous
                        // item.
                        return i;
                    }
                }

                else if (isEnabled(this)) {
                    itemView.getHitRect(rect);

                    if (rect.contains(x, y)) {
                        return actionDown;
                    }
                }
            }

            // When enabled, a touch outside every scrollable is dropped.
            if (isEnabled(this)) {
                return actionDown;
            }

            view = view == null ? topScrollable : view;

            // When disabled, the given view still receives events that fall outside all the
            // scrollables.
            if (view != null) {
                view.onTouchEvent(motion);
            }

            return actionDown;
        }

        view.onTouchEvent(motion);
        return actionDown;
    }

    public final Rect getHitRect() {
        return this.hitRect;
    }

    public final void setTouchedPosition(int setTo) {
        this.touchedPosition = setTo;
    }

}
