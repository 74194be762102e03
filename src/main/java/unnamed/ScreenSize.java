package unnamed;

/**
 * The size of the screen in pixels, as the keyboard height is worked out from it.
 */
public final class ScreenSize {
    private final int width;
    private final int height;

    /**
     * Width and height in pixels, stored as given, with no check on either.
     */
    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
