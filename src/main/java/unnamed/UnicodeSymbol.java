/*
 * Wraps a non-null string as a SourceChar. Equality, hashing and toString all go by that string,
 * so two symbols with the same text are interchangeable as keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnicodeSymbol implements SourceChar {
	public final String unicode;

	@Override
	public String getUnicode() {
		return unicode;
	}

	public UnicodeSymbol(String unicode) {
		Intrinsics.checkNotNullParameter(unicode, "unicode");
		this.unicode = unicode;
	}

	@Override
	public String toString() {
		return getUnicode();
	}

	@Override
	public boolean equals(Object other) {
		return (other instanceof UnicodeSymbol) && Intrinsics.areEqual(((UnicodeSymbol) other).getUnicode(), getUnicode());
	}

	@Override
	public int hashCode() {
		return getUnicode().hashCode();
	}
}
