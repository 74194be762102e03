package unnamed;

public interface TextSink {
    void setTitle(CharSequence title);

    void setSubtitle(CharSequence subtitle);

    void setDescription(CharSequence description);

    void setHint(CharSequence hint);

    /**
     * Clears text set through the setters above.
     */
    void clearText();
}
