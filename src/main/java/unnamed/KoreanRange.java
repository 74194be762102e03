/*
 * Treats text as Korean when any character falls in the '가' to '힣' range given to CharRange2, or
 * in one of four other Jamo ranges.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KoreanRange extends CharRange2 {
	public static final KoreanRange INSTANCE = new KoreanRange();

	public KoreanRange() {
		super("Korean", '가', '힣');
	}

	/**
	 * Scans left to right and stops at the first Hangul character; an empty sequence returns
	 * false.
	 */
	public final boolean matches(CharSequence charSequence) {
		Intrinsics.checkNotNullParameter(charSequence, "$this$containsHangul");
		boolean z = false;
		int i = 0;
		while (true) {
			if (i >= charSequence.length()) {
				break;
			} else if (INSTANCE.isHangul(charSequence.charAt(i))) {
				z = true;
				break;
			} else {
				i++;
			}
		}
		return z;
	}

	/**
	 * Checks this range first, then the compatibility, plain, extended-A and range Jamo sets in
	 * turn.
	 */
	public final boolean isHangul(char c) {
		return contains(c) || KoreanCompatibilityJamo.INSTANCE.contains(c) || KoreanJamo.INSTANCE.contains(c) || KoreanExtendedAJamo.INSTANCE.contains(c) || KoreanJamoRange.INSTANCE.contains(c);
	}
}
