/*
 * Turns RecyclerView.ItemAnimator's callbacks into four abstract animation hooks, choosing one by
 * comparing the a and b values of the pre- and post-layout ItemHolderInfo. a and d request a move
 * when the values differ; otherwise a calls animatePersistenceImpl and d finishes the add at once.
 * c requests a move or falls back to animateRemoveImpl, and b always goes to animateChangeImpl.
 * Each dispatch...Finished method calls its on... hook and then h on the holder, while each
 * dispatch...Starting method only calls its hook. The hooks do nothing unless a subclass overrides
 * them.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item animator that dispatches the add, remove, move and change callbacks
 * and leaves the actual animations to subclasses.
 */
public abstract class SupportItemAnimator extends RecyclerView.ItemAnimator {

    /**
     * Whether this item Animator supports change animations or not
     */
    public boolean supportsChangeAnimations = true;

    /**
     * @param supportsChangeAnimations whether change animations are supported
     */
    public void setSupportsChangeAnimations(final boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }

    @Override
    public boolean f(final RecyclerView.ViewHolder viewHolder) {
        // True when change animations are off or P0() on the holder is true; false only with them
        // on and P0() false.
        return !supportsChangeAnimations || viewHolder.P0();
    }

    /**
     * Whatever these return is returned by the overriding callback that chose them.
     */
    public abstract boolean animateChangeImpl(RecyclerView.ViewHolder old, RecyclerView.ViewHolder current,
                                              int lDelta, int tDelta, int rDelta, int bDelta);

    public abstract boolean animatePersistenceImpl(RecyclerView.ViewHolder item);

    public abstract boolean animateRemoveImpl(RecyclerView.ViewHolder item);

    public abstract boolean animateMoveImpl(RecyclerView.ViewHolder item,
                                            int fromX, int fromY, int toX, int toY);

    @Override
    public boolean a(final RecyclerView.ViewHolder viewHolder,
                     final ItemHolderInfo preLayoutInfo,
                     final ItemHolderInfo postLayoutInfo) {
        // A null pre-layout info skips the comparison and goes straight to animatePersistenceImpl;
        // when it is present, the post-layout info must be too.
        if (preLayoutInfo != null) {
            if (preLayoutInfo.a != postLayoutInfo.a || preLayoutInfo.b != postLayoutInfo.b) {
                return animateMoveImpl(viewHolder,
                    preLayoutInfo.a, preLayoutInfo.b,
                    postLayoutInfo.a, postLayoutInfo.b);
            }
        }
        return animatePersistenceImpl(viewHolder);
    }

    @Override
    public boolean c(final RecyclerView.ViewHolder viewHolder,
                     final ItemHolderInfo preLayoutInfo,
                     final ItemHolderInfo postLayoutInfo) {
        // The pre-layout info must be non-null here; the post-layout info may be null.
        final int oldLeft = preLayoutInfo.a;
        final int oldTop = preLayoutInfo.b;
        final View view0 = viewHolder.g;
        // Without post-layout info, the view's current left and top are the target.
        final int newLeft = postLayoutInfo == null
                ? view0.getLeft() : postLayoutInfo.a;
        final int newTop = postLayoutInfo == null
                ? view0.getTop() : postLayoutInfo.b;
        // Moves only when R0() is false and the position changed, first laying the view out at the
        // target with its current size; e.g. pre (0,100) with the view now at (0,40), 200 by 50,
        // gives layout(0,40,200,90) and a move from (0,100) to (0,40).
        if (!viewHolder.R0() && (oldLeft != newLeft || oldTop != newTop)) {
            view0.layout(newLeft, newTop, newLeft + view0.getWidth(), newTop + view0.getHeight());
            return animateMoveImpl(viewHolder, oldLeft, oldTop, newLeft, newTop);
        }
        // An unmoved holder, or one where R0() is true, goes to animateRemoveImpl.
        return animateRemoveImpl(viewHolder);
    }

    @Override
    public boolean d(final RecyclerView.ViewHolder viewHolder,
                     final ItemHolderInfo preLayoutInfo,
                     final ItemHolderInfo postLayoutInfo) {
        final int fromX = preLayoutInfo.a;
        final int fromY = preLayoutInfo.b;
        final int toX = postLayoutInfo.a;
        final int toY = postLayoutInfo.b;
        // Both infos must be non-null; when nothing moved, the add finishes at once and false is
        // returned, so no animation is requested.
        if (fromX == toX && fromY == toY) {
            dispatchAddFinished(viewHolder);
            return false;
        }
        return animateMoveImpl(viewHolder, fromX, fromY, toX, toY);
    }


    @Override
    public boolean b(final RecyclerView.ViewHolder oldHolder, final RecyclerView.ViewHolder newHolder,
                     final ItemHolderInfo preLayoutInfo,
                     final ItemHolderInfo postLayoutInfo
    ) {
        final int fromL = preLayoutInfo.a;
        final int fromT = preLayoutInfo.b;
        final int toL;
        final int toT;
        // When g1() is true the target equals the start, e.g. (10,20) to (10,20), so
        // animateChangeImpl gets no offset.
        if (newHolder.g1()) {
            toL = preLayoutInfo.a;
            toT = preLayoutInfo.b;
        } else {
            toL = postLayoutInfo.a;
            toT = postLayoutInfo.b;
        }

        return animateChangeImpl(oldHolder, newHolder, fromL, fromT, toL, toT);
    }

    /**
     * Empty hooks; subclasses override only the ones they need.
     */
    public void onRemoveStarting(final RecyclerView.ViewHolder item) {
    }

    public void onRemoveFinished(final RecyclerView.ViewHolder item) {
    }

    public void onAddStarting(final RecyclerView.ViewHolder item) {
    }

    public void onAddFinished(final RecyclerView.ViewHolder item) {
    }

    public void onMoveStarting(final RecyclerView.ViewHolder item) {
    }

    public void onMoveFinished(final RecyclerView.ViewHolder item) {
    }

    public void onChangeStarting(final RecyclerView.ViewHolder item, final boolean oldItem) {
    }

    public void onChangeFinished(final RecyclerView.ViewHolder item, final boolean oldItem) {
    }

    /**
     * Starting dispatchers only call the hook.
     */
    public final void dispatchAddStarting(final RecyclerView.ViewHolder item) {
        onAddStarting(item);
    }

    /**
     * Finished dispatchers call the hook first and then h with the same holder.
     */
    public final void dispatchAddFinished(final RecyclerView.ViewHolder item) {
        onAddFinished(item);
        h(item);
    }

    public final void dispatchRemoveStarting(final RecyclerView.ViewHolder item) {
        onRemoveStarting(item);
    }

    public final void dispatchRemoveFinished(final RecyclerView.ViewHolder item) {
        onRemoveFinished(item);
        h(item);
    }

    public final void dispatchMoveStarting(final RecyclerView.ViewHolder item) {
        onMoveStarting(item);
    }

    public final void dispatchMoveFinished(final RecyclerView.ViewHolder item) {
        onMoveFinished(item);
        h(item);
    }

    public final void dispatchChangeStarting(final RecyclerView.ViewHolder item, final boolean oldItem) {
        onChangeStarting(item, oldItem);
    }

    public final void dispatchChangeFinished(final RecyclerView.ViewHolder item, final boolean oldItem) {
        onChangeFinished(item, oldItem);
        h(item);
    }
}
