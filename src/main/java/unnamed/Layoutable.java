/*
 * Combines LayoutProperties and DefinitionSource. Its Delegates forward each call to
 * LayoutProperties.Delegates, and the setters return the value they were given so a call can be
 * used as an expression.
 */
package unnamed;

public interface Layoutable extends LayoutProperties, DefinitionSource {

	public static final class Delegates {
		public static float getMargin(Layoutable l) {
			return LayoutProperties.Delegates.getMargin(l);
		}

		public static int setMargin(Layoutable l, int i) {
			LayoutProperties.Delegates.setMargin(l, i);
			return i;
		}

		public static float setRatio(Layoutable l, float f) {
			LayoutProperties.Delegates.setRatio(l, f);
			return f;
		}

		public static int setCount(Layoutable l, int i) {
			LayoutProperties.Delegates.setCount(l, i);
			return i;
		}
	}
}
