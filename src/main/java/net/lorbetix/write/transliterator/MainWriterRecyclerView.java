/*
 * A RecyclerView that lets the holder bound at adapter position 0 take each touch event before
 * normal dispatch, when that holder is a BaseViewHolder4.
 */
package net.lorbetix.write.transliterator;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseViewHolder4;

public final class MainWriterRecyclerView extends RecyclerView {

    public MainWriterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = false;

        // findViewHolderForAdapterPosition gives null when position 0 has no laid-out holder, so
        // the instanceof test below covers that case too.
        ViewHolder holder = findViewHolderForAdapterPosition(0);

        BaseViewHolder4 bottomSpaceHolder = (holder instanceof BaseViewHolder4) ? (BaseViewHolder4) holder : null;

        if (bottomSpaceHolder != null && event != null && bottomSpaceHolder.handleTouchEvent(event)) {
            handled = true;
        }

        // Normal dispatch to children and scrolling runs only when the first holder did not claim
        // the event.
        if (!handled) {
            handled = super.dispatchTouchEvent(event);
        }

        return handled;
    }
}
