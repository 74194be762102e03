package unnamed;

/**
 * Controls the panels (more keys) shown over an embedded keyboard.
 */
public abstract class KeyboardPanelController {
    private final MoreKeysController moreKeysController;

    public KeyboardPanelController(MoreKeysController moreKeysController) {
        this.moreKeysController = moreKeysController;
    }

    /** Closes the more keys panel, which lets gesture tracking resume. */
    public void cancelAllOngoingEvents() {
        MoreKeysController controller = moreKeysController;
        // With no controller given this does nothing; the panel is dismissed before the controller
        // is cancelled.
        if (controller != null) {
            controller.dismissCurrentPanel();
            controller.cancel();
        }
    }
}
