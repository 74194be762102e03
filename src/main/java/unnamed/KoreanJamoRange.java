/*
 * Defines one shared character range named KoreanExtendedBJamo, bounded by U+D7B0 and U+D7FB.
 */
package unnamed;

public final class KoreanJamoRange extends CharRange2 {
	public static final KoreanJamoRange INSTANCE;

	static {
		KoreanJamoRange instance = new KoreanJamoRange();
		INSTANCE = instance;
	}

	public KoreanJamoRange() {
		super("KoreanExtendedBJamo", '\ud7b0', '\ud7fb');
	}
}
