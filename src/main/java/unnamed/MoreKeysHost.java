/*
 * Contract for a host that shows, returns, sets and dismisses a MoreKeysPanel.
 */
package unnamed;

public interface MoreKeysHost {
    public boolean isShowingMoreKeys();
    public MoreKeysPanel getMoreKeysPanel();
    public void dismissMoreKeysPanel();
    public void setMoreKeysPanel(MoreKeysPanel panel);
}
