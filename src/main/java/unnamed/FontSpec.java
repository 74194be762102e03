/*
 * Extends a FontKey with a type that takes part in equality and printing.
 */
package unnamed;

public final class FontSpec extends FontKey {
	public final int type;

	public final int getType() {
		return type;
	}

	public FontSpec(int index, int font, int style, int type) {
		super(index, font, style);
		this.type = type;
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof FontSpec) {
			FontSpec fontSpec = (FontSpec) other;
			if (fontSpec.getIndex() == getIndex() && fontSpec.getFont() == getFont() && fontSpec.getStyle() == getStyle() && fontSpec.type == this.type) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashing the index alone stays consistent with equals, since equal specs always share an
		// index.
		int result = getIndex();
		return result;
	}

	@Override
	public String toString() {
		// Index 3, type 1, font 2 and style 0 print as "3 [type=1, font=2, style=0]".
		return getIndex() + " [type=" + this.type + ", font=" + getFont() + ", style=" + getStyle() + "]";
	}
}
