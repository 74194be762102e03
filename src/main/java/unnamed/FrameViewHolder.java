/*
 * Declares a final RecyclerView view holder with a frame-layout getter and a protected
 * constructor.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
   public FrameLayout getFrameLayout() {
      throw null;
   }

   protected FrameViewHolder() {
      super(null);
   }
}
