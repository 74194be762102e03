package unnamed;

/**
 * One of the two roles a ComposedListener combines: the current size and padding of a keyboard
 * being built.
 */
public interface PrimaryListener {
    int getCurrentPadding();

    int getCurrentWidth();

    int getLeftPadding();

    int getRightPadding();

    /**
     * Height can only be set here. Unlike width and padding, it has no getter.
     */
    void setCurrentHeight(int currentHeight);

    void setCurrentPadding(int currentPadding);

    void setCurrentWidth(int currentWidth);
}
