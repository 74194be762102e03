package unnamed;

/**
 * A row of keys being read from a keyboard layout: where it starts vertically and how its key
 * widths are scaled.
 */
public class KeyRow {
    public final int y;
    /**
     * Starts at 1.0, so key widths stay unscaled until setScaleX is called.
     */
    public float scaleX = 1.0f;

    public KeyRow(int y) {
        this.y = y;
    }

    public int getY() {
        return y;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }
}
