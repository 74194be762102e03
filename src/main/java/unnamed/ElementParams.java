package unnamed;

/**
 * One element of a keyboard layout set: the keyboard resource it names and whether proximity
 * correction is on for it.
 */
public class ElementParams {
    /**
     * The fields are public and final, so the getters and direct reads always agree.
     */
    public final int layoutId;
    public final boolean enabled;

    public ElementParams(int layoutId, boolean enabled) {
        this.layoutId = layoutId;
        this.enabled = enabled;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
