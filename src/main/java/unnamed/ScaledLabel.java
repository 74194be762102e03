/*
 * Exposes a stored count, label and scale through LayoutProperties. Its setters return stored or
 * fixed values rather than storing their arguments, except setRatio, which passes its argument to
 * the shared delegate and returns it.
 */
package unnamed;

public final class ScaledLabel implements LayoutProperties {
	public int count;

	public String label;
	public float scale;

	@Override
	public float setRatio(float scale) {
		LayoutProperties.Delegates.setRatio(this, scale);
		return scale;
	}

	@Override
	public int setMargin(int k) {
		return this.count;
	}

	@Override
	public int setCount(int k) {
		return 0;
	}

	@Override
	public float getMargin() {
		return this.scale;
	}

	public final String getLabel() {
		return this.label;
	}
}
