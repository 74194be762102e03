/*
 * Pairs a unicode string with an alphabet entry. Equality and hashCode use the string and the
 * alphabet's code, not the whole entry, so two symbols with equal text and equal codes match even
 * when their entries differ. toString returns getDisplayText.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnicodeSymbol2 {
	public final String unicode;
	public final AlphabetEntry2 alphabet;
	
	public UnicodeSymbol2(String unicode, AlphabetEntry2 alphabet) {
		Intrinsics.checkNotNullParameter(unicode, "unicode");
		Intrinsics.checkNotNullParameter(alphabet, "alphabet");
		this.unicode = unicode;
		this.alphabet = alphabet;
	}
	
	public final AlphabetEntry2 getAlphabet() {
		return this.alphabet;
	}
	
	public final String getDisplayText() {
		return this.unicode.length() == 1 && this.isSpecialChar(this.unicode.charAt(0)) ? "" + this.unicode : this.unicode;
	}
	
	public final String getUnicode() {
		return this.unicode;
	}
	
	/**
	 * Classifies c through TextNormalizer2.toByte and tests bits of the result: true when bit
	 * value 8 is clear, or when bit values 2 and 4 are both clear. For example, 5 gives true
	 * because 5 & 8 is 0, while 14 gives false.
	 */
	public final boolean isSpecialChar(char c) {
		byte charType = TextNormalizer2.toByte(c);
		return charType <= 127 && (this.isBit8Clear(charType) || this.isBit6Clear(charType));
	}
	
	public final boolean isBit8Clear(byte type) {
		return (type & 8) == 0;
	}
	
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof UnicodeSymbol2)) {
			return false;
		} else {
			return Intrinsics.areEqual(this.unicode, ((UnicodeSymbol2)other).unicode) && Intrinsics.areEqual(this.alphabet.getCode(), ((UnicodeSymbol2)other).alphabet.getCode());
		}
	}
	
	public final boolean isBit6Clear(byte type) {
		return (type & 6) == 0;
	}
	
	@Override
	public int hashCode() {
		// Uses the same two parts as equals, so equal symbols always hash alike.
		return this.unicode.hashCode() * 31 + this.alphabet.getCode().hashCode();
	}
	
	@Override
	public String toString() {
		return this.getDisplayText();
	}
}
