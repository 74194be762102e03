package unnamed;

/**
 * The Hangul Compatibility Jamo block, U+3130 to U+318F, both ends included.
 */
public final class KoreanCompatibilityJamo extends CharRange2 {
   public static final KoreanCompatibilityJamo INSTANCE = new KoreanCompatibilityJamo();

   public KoreanCompatibilityJamo() {
      // Covers 96 code points, from 0x3130 to 0x318F.
      super("KoreanCompatibilityJamo", '\u3130', '\u318f');
   }
}
