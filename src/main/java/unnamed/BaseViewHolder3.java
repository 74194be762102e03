/*
 * Abstract RecyclerView view holder that rejects a null item view and requires each subclass to
 * expose the view it displays through getDisplayView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public abstract class BaseViewHolder3 extends RecyclerView.ViewHolder {

    public abstract View getDisplayView();

    public BaseViewHolder3(@NotNull View parent) {
        super(parent);
        Intrinsics.checkNotNull(parent, "parent");
    }

}
