/*
 * Holds plain integer size, title and inset values for Layoutable, and hands ratio and margin work
 * to Layoutable.Delegates.
 */
package unnamed;

public class TitledMenuItem implements Layoutable {

    public int width;
    public int height;
    public int title;
    public int inset;

    @Override
    public float setRatio(float ratio) {
        // After delegating, it returns the same ratio it was given.
        Layoutable.Delegates.setRatio(this, ratio);
        return ratio;
    }

    @Override
    public float getMargin() {
        return Layoutable.Delegates.getMargin(this);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public int getTitle() {
        return this.title;
    }

    @Override
    public int setMargin(int visibilityData) {
        // Returns the stored inset whatever value is passed in.
        return this.inset;
    }

    @Override
    public int setCount(int visibilityData) {
        return 0;
    }

}
