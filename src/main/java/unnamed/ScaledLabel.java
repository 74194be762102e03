package unnamed;

/**
 * Label with a count and scale. The count is the same for every k and the offset is always 0.
 */
public final class ScaledLabel implements ScalableItem {
	public int count;

	public String label;
	public float scale;

	@Override
	public float adjustScale(float scale) {
		ScalableItem.DefaultImpls.applyScale(this, scale);
		return scale;
	}

	@Override
	public int getCount(int k) {
		return this.count;
	}

	@Override
	public int getOffset(int k) {
		return 0;
	}

	@Override
	public float getScale() {
		return this.scale;
	}

	public final String getLabel() {
		return this.label;
	}
}
