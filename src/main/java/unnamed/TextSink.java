package unnamed;

/**
 * The screen that takes the text a row hands on. Screens implement it, so its members must not
 * share a name with an Activity member (Activity.setTitle).
 */
public interface TextSink {
    /** Shares the text. */
    void showNotice(CharSequence title);

    // Optional requests: a screen that has nothing to do for them keeps these.
    default void setSubtitle(CharSequence subtitle) {
    }

    /** Copies the text. */
    void onTextReady(CharSequence description);

    default void setHint(CharSequence hint) {
    }

    /**
     * Clears text set through the setters above.
     */
    default void clearText() {
    }
}
