package unnamed;

/** Shows the main screen's limit dialog; returns false when it did not handle the request. */
public interface DialogHandler {

    /**
     * limitReached tells the handler whether the limit has already been hit.
     */
    boolean handle(MainViewModel model, boolean limitReached);
}
