/*
 * Holds a list item's View in a field and does nothing when recycled.
 */
package unnamed;

import android.view.View;

public final class ViewHolder extends BaseViewHolder {
    public final View view;

    public ViewHolder(View v) {
        super(v);
        view = v;
    }

    @Override
    public void onRecycle() {
    }
}
