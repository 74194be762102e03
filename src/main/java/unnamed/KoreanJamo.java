package unnamed;

/**
 * The Hangul Jamo block of conjoining jamo, U+1100 to U+11FF, both ends included.
 */
public final class KoreanJamo extends CharRange2 {
   public static final KoreanJamo INSTANCE = new KoreanJamo();

   public KoreanJamo() {
      // Covers 256 code points, from 0x1100 to 0x11FF.
      super("KoreanJamo", '\u1100', '\u11ff');
   }
}
