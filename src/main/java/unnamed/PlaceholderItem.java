package unnamed;

/**
 * Header row that carries only a string resource id as its title.
 */
public final class PlaceholderItem implements Layoutable {
    public final int initialTitleRes;
    public final int titleRes;

    public PlaceholderItem(int titleRes) {
        this.initialTitleRes = titleRes;
        this.titleRes = this.initialTitleRes;
    }

    @Override
    public float applyScale(float scale) {
        // Runs the interface default for its effects, then hands the input back unchanged; the
        // sibling size and padding methods do the same.
        Layoutable.DefaultImpls.applyScale(this, scale);
        return scale;
    }

    @Override
    public float getDefaultSize() {
        return Layoutable.DefaultImpls.getDefaultSize(this);
    }

    @Override
    public int getTitle() {
        return this.titleRes;
    }

    @Override
    public int applyIntSize(int size) {
        Layoutable.DefaultImpls.applyIntSize(this, size);
        return size;
    }

    @Override
    public int applyPadding(int padding) {
        Layoutable.DefaultImpls.applyPadding(this, padding);
        return padding;
    }
}
