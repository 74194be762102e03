/*
 * A view holder that keeps only a reference to its root view. unbind does nothing because no data
 * is ever bound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class EmptyViewHolder extends BaseViewHolder2 {
    public final View itemView;

    public EmptyViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "parent");
        this.itemView = view;
    }

    @Override
    public void unbind() {
    }
}
