/*
 * Layout item that carries only a string resource id, used for section header titles; its setters
 * forward to Layoutable's shared delegate logic and return their argument unchanged, and getMargin
 * returns the delegate's value.
 */
package unnamed;

public final class PlaceholderItem implements Layoutable {
    public final int initialTitleRes;
    public final int titleRes;

    public PlaceholderItem(int titleRes) {
        this.initialTitleRes = titleRes;
        this.titleRes = this.initialTitleRes;
    }

    @Override
    public float setRatio(float scale) {
        Layoutable.Delegates.setRatio(this, scale);
        return scale;
    }

    @Override
    public float getMargin() {
        return Layoutable.Delegates.getMargin(this);
    }

    @Override
    public int getTitle() {
        return this.titleRes;
    }

    @Override
    public int setMargin(int size) {
        Layoutable.Delegates.setMargin(this, size);
        return size;
    }

    @Override
    public int setCount(int padding) {
        Layoutable.Delegates.setCount(this, padding);
        return padding;
    }
}
