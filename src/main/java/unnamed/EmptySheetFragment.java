/*
 * Holder created with a null base argument; clearing and collapsing do nothing.
 */
package unnamed;

public final class EmptySheetFragment extends BaseItemViewHolder {

    protected EmptySheetFragment() {
        super(null);
    }

    @Override
    public void onClear() {

    }

    public final void setCollapsible(boolean enabled) {
    }
}
