/*
 * Pairs a character with a font index. Two instances are equal when both values match, and
 * hashCode uses the character alone, so equal instances share a hash. toString gives, for example,
 * "a[font=2]" for character a in font 2.
 */
package unnamed;

public final class FontChar implements ShortcutProvider {
	public int fontIndex;
	public char character;
	
	public final char getCharacter() {
		return this.character;
	}
	
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof FontChar)) {
			return false;
		} else {
			return ((FontChar) other).character == this.character && ((FontChar) other).fontIndex == this.fontIndex && ((FontChar) other).character == this.character;
		}
	}
	
	@Override
	public int hashCode() {
		return this.character;
	}
	
	@Override
	public String toString() {
		return this.character + "[font=" + this.fontIndex + "]";
	}
}
