package unnamed;

/**
 * Shows and dismisses the more keys panel of a keyboard view.
 */
public interface MoreKeysController {
    float getScaleX();

    float getScaleY();

    void showPanel(MoreKeysPanel moreKeysPanel);

    /** Ends the panel's hold on gestures. */
    void cancel();

    /**
     * Closes the panel that is showing, whereas cancel only ends its hold on gestures.
     */
    void dismissCurrentPanel();
}
